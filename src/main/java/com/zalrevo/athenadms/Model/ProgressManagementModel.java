package com.zalrevo.athenadms.Model;

import android.util.Log;

import com.zalrevo.athenadms.Bean.CustomerBean;
import com.zalrevo.athenadms.Bean.ProjectBean;
import com.zalrevo.athenadms.Bean.ProjectProcedureBean;
import com.zalrevo.athenadms.Presenter.ProgressManagementPresenter;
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
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProgressManagementModel implements IProgressManagementModel {
    @Override
    public void requestCustomer(String phone) {
        final OkHttpClient okHttpClient = new OkHttpClient();
        RequestBody requestBody = new FormBody.Builder()
                .add("phone",phone)
                .build();
        Request request = new Request.Builder()
                .url(ServerConfig.sServerUrl + "/app/customer/queryList?")
                .post(requestBody)
                .build();
        Call call = okHttpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

                if (e instanceof SocketTimeoutException || e instanceof ConnectException) {
                    // 连接超时或连接失败
                    ProgressManagementPresenter progressManagementPresenter1 = new ProgressManagementPresenter();
                    progressManagementPresenter1.getCustomerResult("-1000", null, null);
                } else {
                    // 其他异常
                    ProgressManagementPresenter progressManagementPresenter1 = new ProgressManagementPresenter();
                    progressManagementPresenter1.getCustomerResult("-1001", null, null);
                }

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                 try {
                     String responseData = response.body().string();
                     JSONObject jsonObject = new JSONObject(responseData);
                     String code = jsonObject.getString("code");
                     Log.d("AppLog", "code="+code);
                     String msg = jsonObject.getString("msg");
                     Log.d("AppLog", "msg=="+msg);
                     if(code.equals("0000")){
                         List<CustomerBean> customerBeanList = new ArrayList<>();
                         CustomerBean customerBean;

                         if(jsonObject.isNull("result")){
                             ProgressManagementPresenter progressManagementPresenter = new ProgressManagementPresenter();
                             progressManagementPresenter.getCustomerResult(code, msg, null);
                             return;
                         }
                         JSONObject result = jsonObject.getJSONObject("result");
                         customerBean = new CustomerBean();
                         String cusId = result.getString("id");
                         customerBean.setId(cusId);
                         customerBeanList.add(customerBean);

                         ProgressManagementPresenter progressManagementPresenter = new ProgressManagementPresenter();
                         progressManagementPresenter.getCustomerResult(code, msg, customerBeanList);
                         return;
                     }
                     ProgressManagementPresenter progressManagementPresenter = new ProgressManagementPresenter();
                     progressManagementPresenter.getCustomerResult(code, msg, null);
                 } catch (JSONException e) {
                     e.printStackTrace();
                 }
            }
        });
    }

    @Override
    public void requestProject(String cusId) {
        final OkHttpClient okHttpClient = new OkHttpClient();
        RequestBody requestBody = new FormBody.Builder()
                .add("cusId",cusId)
                .build();
        Log.d("AppLog", "cusId="+cusId);
        Request request = new Request.Builder()
                .url(ServerConfig.sServerUrl + "/app/project/query?")
                .post(requestBody)
                .build();
        Call call = okHttpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (e instanceof SocketTimeoutException || e instanceof ConnectException) {
                    // 连接超时或连接失败
                    ProgressManagementPresenter progressManagementPresenter1 = new ProgressManagementPresenter();
                    progressManagementPresenter1.getProjectResult("-1000", null, null);
                } else {
                    // 其他异常
                    ProgressManagementPresenter progressManagementPresenter1 = new ProgressManagementPresenter();
                    progressManagementPresenter1.getProjectResult("-1001", null, null);
                }
                Log.d("AppLog", "e"+e.toString());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    String responseData = response.body().string();
                    JSONObject jsonObject = new JSONObject(responseData);
                    String code = jsonObject.getString("code");
                    String msg = jsonObject.getString("msg");
                    Log.d("AppLog", "requestProject:"+jsonObject.toString());
                    if(code.equals("0000")){
                        if(jsonObject.isNull("result")){
                            ProgressManagementPresenter progressManagementPresenter = new ProgressManagementPresenter();
                            progressManagementPresenter.getProjectResult(code, msg, null);
                            return;
                        }
                        String result = jsonObject.getString("result");
                        JSONObject jsonObject1 = new JSONObject(result);
                        long startTime = 0;
                        long endTime = 0;
                        String id = "";
                        if(!jsonObject1.isNull("planStartTime")){
                            startTime = jsonObject1.getLong("planStartTime");
                        }
                        if(!jsonObject1.isNull("planEndTime")){
                            endTime = jsonObject1.getLong("planEndTime");
                        }
                        if(!jsonObject1.isNull("id")){
                            id = jsonObject1.getString("id");
                        }

                        ProjectBean projectBean = new ProjectBean();
                        projectBean.setId(id);
                        projectBean.setStartTime(startTime);
                        projectBean.setEndTime(endTime);
                        ProgressManagementPresenter progressManagementPresenter = new ProgressManagementPresenter();
                        progressManagementPresenter.getProjectResult(code, msg, projectBean);
                        return;
                    }
                    ProgressManagementPresenter progressManagementPresenter = new ProgressManagementPresenter();
                    progressManagementPresenter.getProjectResult(code, msg, null);
                } catch (JSONException e) {
                    Log.d("AppLog", "requestProject e:"+e.toString());
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void requestProjectProcedure(String projectId) {
        Log.d("AppLog", "p id="+projectId);
        final OkHttpClient okHttpClient = new OkHttpClient();
        RequestBody requestBody = new FormBody.Builder()
                .add("proId",projectId)
                .build();
        Request request = new Request.Builder()
                .url(ServerConfig.sServerUrl + "/app/procedure/queryList?")
                .post(requestBody)
                .build();
        Call call = okHttpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (e instanceof SocketTimeoutException || e instanceof ConnectException) {
                    // 连接超时或连接失败
                    ProgressManagementPresenter progressManagementPresenter1 = new ProgressManagementPresenter();
                    progressManagementPresenter1.getProjectProcedureResult("-1000", null, null);
                } else {
                    // 其他异常
                    ProgressManagementPresenter progressManagementPresenter1 = new ProgressManagementPresenter();
                    progressManagementPresenter1.getProjectProcedureResult("-1001", null, null);
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    String responseData = response.body().string();
                    JSONObject jsonObject = new JSONObject(responseData);
                    String code = jsonObject.getString("code");
                    String msg = jsonObject.getString("msg");
                    Log.d("AppLog", "requestProjectProcedure "+jsonObject.toString());
                    if(code.equals("0000")){
                        if(jsonObject.isNull("result")){
                            ProgressManagementPresenter progressManagementPresenter = new ProgressManagementPresenter();
                            progressManagementPresenter.getProjectProcedureResult(code, msg, null);
                            return;
                        }

                        String s = jsonObject.getString("result");
                        JSONObject jsonObject1 = new JSONObject(s);
                        JSONArray jsonArray = jsonObject1.getJSONArray("result");

                        List<ProjectProcedureBean> projectProcedureBeanList = new ArrayList<ProjectProcedureBean>();
                        ProjectProcedureBean projectProcedureBean;
                        for(int i = 0;i<jsonArray.length();i++){
                            projectProcedureBean = new ProjectProcedureBean();
                            JSONObject jsonObject2 = jsonArray.getJSONObject(i);
                            String id = jsonObject2.getString("id");
                            String proId = jsonObject2.getString("proId");
                            Log.d("AppLog", "pro id="+projectId);
                            String name = jsonObject2.getString("name");
                            int process = jsonObject2.getInt("process");
                            int status = jsonObject2.getInt("status");
                            long startTime = jsonObject2.getLong("procStartTime");
                            long endTime = jsonObject2.getLong("procEndTime");
                            int accept = jsonObject2.getInt("accept");
                            Log.d("AppLog", "name:"+name+"accept:"+accept);
                            if(accept != 3){
                                int timeAssess = jsonObject2.getInt("timeAssess");
                                projectProcedureBean.setId(id);
                                projectProcedureBean.setProjectId(proId);
                                projectProcedureBean.setProcedureName(name);
                                projectProcedureBean.setProcess(process);
                                projectProcedureBean.setStatus(status);
                                projectProcedureBean.setStartTime(startTime);
                                projectProcedureBean.setEndTime(endTime);
                                projectProcedureBean.setAccept(accept);
                                projectProcedureBean.setTimeAssess(timeAssess);

                                projectProcedureBeanList.add(projectProcedureBean);
                            }

                        }
                        ProgressManagementPresenter progressManagementPresenter = new ProgressManagementPresenter();
                        progressManagementPresenter.getProjectProcedureResult(code, msg, sortProcedureList(projectProcedureBeanList));
                        return;
                    }
                    ProgressManagementPresenter progressManagementPresenter = new ProgressManagementPresenter();
                    progressManagementPresenter.getProjectProcedureResult(code, msg, null);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void queryNotice(String proId) {
        Log.d("AppLog", "发送");
        final OkHttpClient okHttpClient = new OkHttpClient();
        RequestBody requestBody = new FormBody.Builder()
                .add("proId",proId)
                .build();
        Request request = new Request.Builder()
                .url(ServerConfig.sServerUrl + "/app/progress/queryListAll?")
                .post(requestBody)
                .build();
        Call call = okHttpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    String responseData = response.body().string();
                    JSONObject jsonObject = new JSONObject(responseData);
                    String code = jsonObject.getString("code");
                    String msg = jsonObject.getString("msg");
                    List<String> stageIdList = new ArrayList<String>();
                    Log.d("AppLog", "msg:"+jsonObject.toString());

//	            	获取进度列表
                    if(code.equals("0000")){
                        String s = jsonObject.getString("result");
                        JSONObject jsonObject1 = new JSONObject(s);
                        JSONArray jsonArray = jsonObject1.getJSONArray("result");

                        for(int i = 0;i<jsonArray.length();i++){
                            JSONObject jo = jsonArray.getJSONObject(i);
                            JSONArray ja = jo.getJSONArray("progressList");
                            String stageId = jo.getString("id");

//	                    	获取是否有status为1的进度，有则记录该阶段
                            int stop = 0;
                            for(int j=0;j<ja.length();j++){
                                JSONObject jo1 = ja.getJSONObject(j);
                                if(!JSONObject.NULL.equals(jo1.get("progressRecord"))){
                                    JSONObject jo2 = jo1.getJSONObject("progressRecord");
                                    int status = jo2.getInt("status");
                                    if(status == 1){
                                        stop = 1;
                                        break;
                                    }
                                }
                            }
                            if(stop == 1){
                                stop = 0;
                                stageIdList.add(stageId);
                            }
                        }
                        ProgressManagementPresenter progressManagementPresenter = new ProgressManagementPresenter();
                        progressManagementPresenter.getNoticeResult(stageIdList);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

    }

    private  List<ProjectProcedureBean> sortProcedureList(List<ProjectProcedureBean> projectProcedureBeanList) {
        List<ProjectProcedureBean> endList = new ArrayList<>();
        List<ProjectProcedureBean> frontList = new ArrayList<>();
        for(int i = 0;i<projectProcedureBeanList.size();i++){
            if(projectProcedureBeanList.get(i).getAccept() == 1){
                endList.add(projectProcedureBeanList.get(i));
            }else{
                frontList.add(projectProcedureBeanList.get(i));
            }
        }

        List<ProjectProcedureBean> mProcedureBeanList = new ArrayList<>();
        if(frontList.size()>0){
            mProcedureBeanList.addAll(frontList);
        }
        if(endList.size()>0){
            mProcedureBeanList.addAll(endList);
        }
        return mProcedureBeanList;
    }
}
