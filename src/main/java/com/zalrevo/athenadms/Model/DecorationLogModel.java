/*
 * Loads the data behind a decoration log in three separate requests: a customer by phone, a
 * project by customer id, and the stages of a project by project id. Each request posts one form
 * field asynchronously and reports to a new DecorationLogPresenter created in its callback. It
 * passes the server's code and message with parsed data on 0000, or -1000 or -1001 with null
 * message and data on transport failure. The ids the later requests take are what the earlier
 * answers place in CustomerBean and ProjectBean, so a full load must issue them in that order.
 */
package com.zalrevo.athenadms.Model;

import android.util.Log;

import com.zalrevo.athenadms.Bean.CustomerBean;
import com.zalrevo.athenadms.Bean.ProjectBean;
import com.zalrevo.athenadms.Bean.ProjectProcedureBean;
import com.zalrevo.athenadms.Presenter.DecorationLogPresenter;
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

/**
 * The class holds no state. Each call builds its own OkHttpClient and request, so several calls
 * can be in flight at once without sharing anything here.
 */
public class DecorationLogModel implements IDecorationLogModel {

    @Override
    public void requestCustomer(String phone) {
        OkHttpClient okHttpClient = new OkHttpClient();
        FormBody formBody = new FormBody.Builder()
                .add("phone", phone)
                .build();
        Request request = new Request.Builder()
                .url(ServerConfig.sServerUrl + "/app/customer/queryList?")
                .post(formBody)
                .build();

        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Timeouts and refused connections give -1000 and other I/O failures give -1001.
                // Message and list are null on both paths.
                if (e instanceof SocketTimeoutException || e instanceof ConnectException) {
                    // 连接超时或连接失败
                    new DecorationLogPresenter().getCustomerResult("-1000", null, null);
                } else {
                    new DecorationLogPresenter().getCustomerResult("-1001", null, null);
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    JSONObject jsonObject = new JSONObject(response.body().string());
                    String code = jsonObject.getString("code");
                    String msg = jsonObject.getString("msg");
                    // A 0000 answer carries a single customer object, not an array. It is wrapped
                    // in a one-element list, and a null result gives an empty list.
                    if (code.equals("0000")) {
                        List<CustomerBean> customerBeanList = new ArrayList<>();
                        if (!jsonObject.isNull("result")) {
                            JSONObject result = jsonObject.getJSONObject("result");
                            // A customer object without id still yields a bean, whose getId then
                            // returns null.
                            CustomerBean customerBean = new CustomerBean();
                            if (!result.isNull("id")) {
                                customerBean.setId(result.getString("id"));
                            }
                            customerBeanList.add(customerBean);
                        }
                        new DecorationLogPresenter().getCustomerResult(code, msg, customerBeanList);
                        // Returning here keeps the non-success call below from running a second
                        // time.
                        return;
                    }
                    // Any code other than 0000 passes the server's msg with a null list, while
                    // 0000 always yields a list, possibly empty.
                    new DecorationLogPresenter().getCustomerResult(code, msg, null);
                } catch (JSONException e) {
                    // A malformed body, or one lacking code or msg, only prints the trace, and no
                    // customer result is reported.
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void requestProject(String customerId) {
        OkHttpClient okHttpClient = new OkHttpClient();
        FormBody formBody = new FormBody.Builder()
                .add("cusId", customerId)
                .build();
        Request request = new Request.Builder()
                .url(ServerConfig.sServerUrl + "/app/project/query?")
                .post(formBody)
                .build();

        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Transport failures map to -1000 for timeout or refused connection and -1001
                // otherwise, with null message and project.
                if (e instanceof SocketTimeoutException || e instanceof ConnectException) {
                    // 连接超时或连接失败
                    new DecorationLogPresenter().getProjectResult("-1000", null, null);
                } else {
                    new DecorationLogPresenter().getProjectResult("-1001", null, null);
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    JSONObject jsonObject = new JSONObject(response.body().string());
                    String code = jsonObject.getString("code");
                    String msg = jsonObject.getString("msg");
                    Log.d("AppLog", "requestProject:" + jsonObject.toString());
                    // A 0000 answer with a null result sends a null project, just as a failed
                    // answer does, so only the code tells the two apart.
                    if (code.equals("0000")) {
                        if (jsonObject.isNull("result")) {
                            new DecorationLogPresenter().getProjectResult(code, msg, null);
                            return;
                        }
                        JSONObject result = jsonObject.getJSONObject("result");
                        ProjectBean projectBean = new ProjectBean();
                        // Absent id, planStartTime or planEndTime keys leave a null id or 0 times.
                        // procedureBeanList is not set here and stays null.
                        if (!result.isNull("id")) {
                            projectBean.setId(result.getString("id"));
                        }
                        if (!result.isNull("planStartTime")) {
                            projectBean.setStartTime(result.getLong("planStartTime"));
                        }
                        if (!result.isNull("planEndTime")) {
                            projectBean.setEndTime(result.getLong("planEndTime"));
                        }
                        // Returning keeps the non-success call below from also firing for the same
                        // answer.
                        new DecorationLogPresenter().getProjectResult(code, msg, projectBean);
                        return;
                    }
                    new DecorationLogPresenter().getProjectResult(code, msg, null);
                } catch (JSONException e) {
                    // Parsing errors only print the trace, and no project result is reported for
                    // this call.
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void requestProjectProcedure(String projectId) {
        OkHttpClient okHttpClient = new OkHttpClient();
        FormBody formBody = new FormBody.Builder()
                .add("proId", projectId)
                .build();
        Request request = new Request.Builder()
                .url(ServerConfig.sServerUrl + "/app/procedure/queryList?")
                .post(formBody)
                .build();

        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // -1000 marks a timeout or refused connection and -1001 any other I/O failure.
                // Message and list are null.
                if (e instanceof SocketTimeoutException || e instanceof ConnectException) {
                    // 连接超时或连接失败
                    new DecorationLogPresenter().getProjectProcedureResult("-1000", null, null);
                } else {
                    new DecorationLogPresenter().getProjectProcedureResult("-1001", null, null);
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    JSONObject jsonObject = new JSONObject(response.body().string());
                    String code = jsonObject.getString("code");
                    String msg = jsonObject.getString("msg");
                    Log.d("AppLog", "requestProjectProcedure " + jsonObject.toString());
                    // The stage list is nested: result is an object whose own result key holds the
                    // array. A null at either level yields an empty list, not null.
                    if (code.equals("0000")) {
                        List<ProjectProcedureBean> procedureBeanList = new ArrayList<ProjectProcedureBean>();
                        if (!jsonObject.isNull("result")) {
                            JSONObject jo = jsonObject.getJSONObject("result");
                            JSONArray jsonArray = jo.isNull("result") ? new JSONArray() : jo.getJSONArray("result");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject object = jsonArray.getJSONObject(i);
                                // A missing accept counts as 0 and the stage is kept. For example,
                                // five stages with one at accept 3 give a list of four.
                                int accept = object.isNull("accept") ? 0 : object.getInt("accept");
                                // accept为3的阶段已被业主驳回，不显示
                                if (accept == 3) {
                                    continue;
                                }
                                ProjectProcedureBean bean = new ProjectProcedureBean();
                                // accept is stored first and every later field only when present,
                                // so absent ones keep null or 0. showNotificationImage is never
                                // set here and stays false.
                                bean.setAccept(accept);
                                if (!object.isNull("id")) {
                                    bean.setId(object.getString("id"));
                                }
                                if (!object.isNull("proId")) {
                                    bean.setProjectId(object.getString("proId"));
                                }
                                if (!object.isNull("name")) {
                                    bean.setProcedureName(object.getString("name"));
                                }
                                if (!object.isNull("process")) {
                                    bean.setProcess(object.getInt("process"));
                                }
                                if (!object.isNull("status")) {
                                    bean.setStatus(object.getInt("status"));
                                }
                                if (!object.isNull("procStartTime")) {
                                    bean.setStartTime(object.getLong("procStartTime"));
                                }
                                if (!object.isNull("procEndTime")) {
                                    bean.setEndTime(object.getLong("procEndTime"));
                                }
                                if (!object.isNull("timeAssess")) {
                                    bean.setTimeAssess(object.getInt("timeAssess"));
                                }
                                procedureBeanList.add(bean);
                            }
                        }
                        // The list keeps the server's array order, minus the skipped stages.
                        new DecorationLogPresenter().getProjectProcedureResult(code, msg, procedureBeanList);
                        return;
                    }
                    // Non-0000 codes pass the server's msg with a null list, whereas 0000 always
                    // passes a list, possibly empty.
                    new DecorationLogPresenter().getProjectProcedureResult(code, msg, null);
                } catch (JSONException e) {
                    // A malformed answer only prints the trace, and no stage result reaches the
                    // presenter.
                    e.printStackTrace();
                }
            }
        });
    }
}
