/*
 * Runs three independent form POSTs that lead to a project's team. The first turns a phone number
 * into a customer id, the second turns a customer id into a ProjectBean, and the third turns a
 * project id into a list of MyTeamBean members. Each call is asynchronous and reports through its
 * own method on a newly constructed MyTeamFragmentPresenter, from the OkHttp worker thread. The
 * methods share no state, so feeding one result into the next request is left to the caller.
 * Network failures map to -1000 for timeouts or refused connections and to -1001 otherwise.
 */
package com.zalrevo.athenadms.Model;

import android.util.Log;

import com.zalrevo.athenadms.Bean.MyTeamBean;
import com.zalrevo.athenadms.Bean.ProjectBean;
import com.zalrevo.athenadms.Presenter.MyTeamFragmentPresenter;
import com.zalrevo.athenadms.Utils.ServerConfig;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MyTeamModel implements IMyTeamModel {

    @Override
    public void requestCustomerId(String mPhone) {
        // A new OkHttpClient per call, so no connection pool is shared.
        OkHttpClient okHttpClient = new OkHttpClient();
        // The phone number is sent as the phone field.
        FormBody formBody  = new FormBody.Builder()
                .add("phone", mPhone)
                .build();
        Request request = new Request.Builder()
                .url(ServerConfig.sServerUrl + "/app/customer/queryList?")
                .post(formBody)
                .build();

        Call call = okHttpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // getCustomerIdResult takes (msg, code, id), while the other two callbacks take
                // the code first. So the failure code goes in the second slot here.
                if (e instanceof SocketTimeoutException || e instanceof ConnectException) {
                    //判断超时或连接异常
                    new MyTeamFragmentPresenter().getCustomerIdResult(null, "-1000", null);
                } else {
                    new MyTeamFragmentPresenter().getCustomerIdResult(null, "-1001", null);
                }
                Log.d("shiZi", "e"+e.toString());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                JSONObject jsonObject;
                try {
                    // A body that is not JSON, or that lacks code or msg, throws JSONException.
                    // The catch only prints the stack trace, so the presenter gets no result in
                    // that case.
                    jsonObject = new JSONObject(response.body().string());
                    String code = jsonObject.getString("code");
                    String msg = jsonObject.getString("msg");

                    // On 0000, the customer id is read from result.id, and a null result gives a
                    // null id. Any other code passes the server's msg and code with a null id.
                    if( code.equals("0000") ) {
                        if (!jsonObject.isNull("result")) {
                            // result must be an object with an id key here. Otherwise
                            // getJSONObject or getString throws into the catch.
                            String customerId = jsonObject.getJSONObject("result").getString("id");
                            new MyTeamFragmentPresenter().getCustomerIdResult(msg, code, customerId);
                        } else {
                            new MyTeamFragmentPresenter().getCustomerIdResult(msg, code, null);
                        }
                    } else {
                        new MyTeamFragmentPresenter().getCustomerIdResult(msg, code, null);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void requestProjectId(String customerId) {
        OkHttpClient okHttpClient = new OkHttpClient();
        // The customer id goes out as cusId.
        FormBody formBody  = new FormBody.Builder()
                .add("cusId", customerId)
                .build();
        Request request = new Request.Builder()
                .url(ServerConfig.sServerUrl + "/app/project/query?")
                .post(formBody)
                .build();
        Call call = okHttpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (e instanceof SocketTimeoutException || e instanceof ConnectException) {
                    //判断超时或连接异常
                    new MyTeamFragmentPresenter().getProjectIdResult("-1000", null, null);
                } else {
                    new MyTeamFragmentPresenter().getProjectIdResult("-1001", null, null);
                }
                Log.d("shiZi", "e"+e.toString());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                JSONObject jsonObject;
                try {
                    jsonObject = new JSONObject(response.body().string());
                    String code = jsonObject.getString("code");
                    String msg = jsonObject.getString("msg");
                    Log.d("shiZi", "getProjectId:" + jsonObject.toString());

                    if( code.equals("0000") ) {
                        if (!jsonObject.isNull("result")) {
                            // result is read as text and parsed again. For an object value,
                            // getString returns its JSON text, so this yields the same fields
                            // getJSONObject would.
                            String result = jsonObject.getString("result");
                            JSONObject object = new JSONObject(result);
                            // The plan times default to 0 and the id to an empty string when their
                            // keys are absent or null, so a ProjectBean is still built when the
                            // server omits them.
                            long startTime = 0;
                            long endTime = 0;
                            String projectId = "";

                            if (!object.isNull("planStartTime")) {
                                /**
                                 * 计划开始时间
                                 */
                                startTime = object.getLong("planStartTime");
                            }
                            if (!object.isNull("planEndTime")) {
                                /**
                                 * 计划结束时间
                                 */
                                endTime = object.getLong("planEndTime");
                            }

                            if(!object.isNull("id")) {
                                projectId = object.getString("id");
                            }

                            // Only the id and the planned start and end times are copied into the
                            // bean.
                            ProjectBean projectBean = new ProjectBean();
                            projectBean.setId(projectId);
                            projectBean.setStartTime(startTime);
                            projectBean.setEndTime(endTime);

                            new MyTeamFragmentPresenter().getProjectIdResult(code, msg, projectBean);
                        } else {
                            new MyTeamFragmentPresenter().getProjectIdResult(code, msg, null);
                        }
                    } else {
                        new MyTeamFragmentPresenter().getProjectIdResult(code, msg, null);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void requestTeam(String mProjectId) {
        OkHttpClient okHttpClient = new OkHttpClient();
        // The project id goes out as proId.
        FormBody formBody  = new FormBody.Builder()
                .add("proId", mProjectId)
                .build();
        Request request = new Request.Builder()
                .url(ServerConfig.sServerUrl + "/app/decorationTeam/queryListByProId?")
                .post(formBody)
                .build();
        Call call = okHttpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (e instanceof SocketTimeoutException || e instanceof ConnectException) {
                    //判断超时或连接异常
                    new MyTeamFragmentPresenter().getTeamResult("-1000", null, null);
                } else {
                    new MyTeamFragmentPresenter().getTeamResult("-1001", null, null);
                }
                Log.d("shiZi", "e"+e.toString());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                JSONObject jsonObject;
                try {
                    jsonObject = new JSONObject(response.body().string());
                    String code = jsonObject.getString("code");
                    String msg = jsonObject.getString("msg");
                    Log.d("shiZi", "msg:" + jsonObject.toString());

                    // The list is created before the code check but is passed only on 0000 with a
                    // non-null result. There, an empty array yields an empty list, while the other
                    // paths pass null.
                    List<MyTeamBean> teamBeanList = new ArrayList<MyTeamBean>();

                    if( code.equals("0000") ) {
                        if (!jsonObject.isNull("result")) {
                            JSONArray jsonArray = jsonObject.getJSONArray("result");
                            for (int i = 0; i < jsonArray.length(); i++) {

                                JSONObject object = jsonArray.getJSONObject(i);
                                MyTeamBean myTeamBean = new MyTeamBean();

                                // Each member field is set only when its key is present and not
                                // JSON null.
                                if (!object.isNull("id")) {
                                    //id
                                    myTeamBean.setId(object.getString("id"));
                                }

                                if (!object.isNull("comId")) {
                                    //公司id
                                    myTeamBean.setCompanyId(object.getString("comId"));
                                }

                                if (!object.isNull("name")) {
                                    //姓名
                                    myTeamBean.setName(object.getString("name"));
                                }

                                if (!object.isNull("phone")) {
                                    //电话
                                    myTeamBean.setPhone(object.getString("phone"));
                                }

                                // module is read as an int and stored via setType, so a
                                // non-numeric value throws into the catch.
                                if (!object.isNull("module")) {
                                    //团队成员所属的模块
                                    myTeamBean.setType(object.getInt("module"));
                                }

                                // Members are appended in array order, keeping the server's
                                // ordering.
                                teamBeanList.add(myTeamBean);
                            }

                            new MyTeamFragmentPresenter().getTeamResult(code, msg, teamBeanList);
                        } else {
                            new MyTeamFragmentPresenter().getTeamResult(code, msg, null);
                        }
                    } else {
                        new MyTeamFragmentPresenter().getTeamResult(code, msg, null);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
