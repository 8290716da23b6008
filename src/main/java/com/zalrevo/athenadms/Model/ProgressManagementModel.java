/*
 * Wraps four background POST queries against the server, each parsing its JSON reply and handing
 * the result to a newly created ProgressManagementPresenter. They look up a customer by phone, a
 * project by customer id, the procedures of a project, and the ids of stages that carry a progress
 * record with status 1. Replies share one envelope of code, msg and result, where "0000" means
 * success. On failure the customer, project and procedure queries report "-1000" for a timeout or
 * refused connection and "-1001" for other I/O errors. The customer and project ids these parsers
 * extract are the values the next query takes as input, though no method here calls another.
 */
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
        // One client per call, so nothing is shared between the four queries.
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

                // Only SocketTimeoutException and ConnectException count as "-1000"; other
                // IOExceptions, such as an unknown host, report "-1001".
                if (e instanceof SocketTimeoutException || e instanceof ConnectException) {
                    // 连接超时或连接失败
                    new ProgressManagementPresenter().getCustomerResult("-1000", null, null);
                } else {
                    // 其他异常
                    new ProgressManagementPresenter().getCustomerResult("-1001", null, null);
                }

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                 try {
                     String responseData = response.body().string();
                     JSONObject jsonObject = new JSONObject(responseData);
                     // The code is compared as text, so only the exact string "0000" takes the
                     // success branch. Every other value goes to the null-result call further
                     // down.
                     String code = jsonObject.getString("code");
                     Log.d("AppLog", "code="+code);
                     String msg = jsonObject.getString("msg");
                     Log.d("AppLog", "msg=="+msg);
                     if(code.equals("0000")){
                         List<CustomerBean> customerBeanList = new ArrayList<>();
                         CustomerBean customerBean;

                         // On success, an explicit null or absent result yields a null list rather
                         // than an empty one.
                         if(jsonObject.isNull("result")){
                             new ProgressManagementPresenter().getCustomerResult(code, msg, null);
                             return;
                         }
                         // The result is a single object, so the list handed on holds at most one
                         // CustomerBean, carrying only the id.
                         JSONObject result = jsonObject.getJSONObject("result");
                         customerBean = new CustomerBean();
                         String cusId = result.getString("id");
                         customerBean.setId(cusId);
                         customerBeanList.add(customerBean);

                         new ProgressManagementPresenter().getCustomerResult(code, msg, customerBeanList);
                         return;
                     }
                     new ProgressManagementPresenter().getCustomerResult(code, msg, null);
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
                    new ProgressManagementPresenter().getProjectResult("-1000", null, null);
                } else {
                    // 其他异常
                    new ProgressManagementPresenter().getProjectResult("-1001", null, null);
                }
                Log.d("AppLog", "e"+e.toString());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    // A response body can be read only once, so its text is kept in responseData
                    // before parsing.
                    String responseData = response.body().string();
                    JSONObject jsonObject = new JSONObject(responseData);
                    String code = jsonObject.getString("code");
                    String msg = jsonObject.getString("msg");
                    Log.d("AppLog", "requestProject:"+jsonObject.toString());
                    if(code.equals("0000")){
                        // As with the customer query, a null result on success reaches the
                        // presenter as a null ProjectBean.
                        if(jsonObject.isNull("result")){
                            new ProgressManagementPresenter().getProjectResult(code, msg, null);
                            return;
                        }
                        // Reading result as a string and parsing it again gives an object with the
                        // same content that getJSONObject would return.
                        String result = jsonObject.getString("result");
                        JSONObject project = new JSONObject(result);
                        long startTime = 0;
                        long endTime = 0;
                        String id = "";
                        // Plan times default to 0 and the id to an empty string when the server
                        // sends null or omits the key, since isNull is true in both cases.
                        if(!project.isNull("planStartTime")){
                            startTime = project.getLong("planStartTime");
                        }
                        if(!project.isNull("planEndTime")){
                            endTime = project.getLong("planEndTime");
                        }
                        if(!project.isNull("id")){
                            id = project.getString("id");
                        }

                        ProjectBean projectBean = new ProjectBean();
                        projectBean.setId(id);
                        projectBean.setStartTime(startTime);
                        projectBean.setEndTime(endTime);
                        new ProgressManagementPresenter().getProjectResult(code, msg, projectBean);
                        return;
                    }
                    new ProgressManagementPresenter().getProjectResult(code, msg, null);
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
                    new ProgressManagementPresenter().getProjectProcedureResult("-1000", null, null);
                } else {
                    // 其他异常
                    new ProgressManagementPresenter().getProjectProcedureResult("-1001", null, null);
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
                            new ProgressManagementPresenter().getProjectProcedureResult(code, msg, null);
                            return;
                        }

                        // Here result is a wrapper object whose own "result" key holds the
                        // procedure array, so two levels are unpacked.
                        String result = jsonObject.getString("result");
                        JSONObject resultObject = new JSONObject(result);
                        JSONArray jsonArray = resultObject.getJSONArray("result");

                        List<ProjectProcedureBean> projectProcedureBeanList = new ArrayList<ProjectProcedureBean>();
                        ProjectProcedureBean projectProcedureBean;
                        // Elements become beans in array order, and sortProcedureList later keeps
                        // that order within each accept group.
                        for(int i = 0;i<jsonArray.length();i++){
                            projectProcedureBean = new ProjectProcedureBean();
                            JSONObject procedure = jsonArray.getJSONObject(i);
                            // These fields are read without null checks. A missing key, or a null
                            // where a number is expected, throws and abandons the whole list.
                            String id = procedure.getString("id");
                            String proId = procedure.getString("proId");
                            Log.d("AppLog", "pro id="+projectId);
                            String name = procedure.getString("name");
                            int process = procedure.getInt("process");
                            int status = procedure.getInt("status");
                            long startTime = procedure.getLong("procStartTime");
                            long endTime = procedure.getLong("procEndTime");
                            int accept = procedure.getInt("accept");
                            Log.d("AppLog", "name:"+name+"accept:"+accept);
                            // Procedures with accept 3 are dropped before they are stored.
                            // timeAssess is read only for the kept ones, so a dropped entry need
                            // not carry that key.
                            if(accept != 3){
                                int timeAssess = procedure.getInt("timeAssess");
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
                        // The kept procedures pass through sortProcedureList, so the presenter
                        // sees the accept 1 entries last.
                        new ProgressManagementPresenter().getProjectProcedureResult(code, msg, sortProcedureList(projectProcedureBeanList));
                        return;
                    }
                    new ProgressManagementPresenter().getProjectProcedureResult(code, msg, null);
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
                    // The list is filled only on a "0000" reply, and getNoticeResult is called
                    // only on that path.
                    List<String> stageIdList = new ArrayList<String>();
                    Log.d("AppLog", "msg:"+jsonObject.toString());

//	            	获取进度列表
                    if(code.equals("0000")){
                        String result = jsonObject.getString("result");
                        JSONObject resultObject = new JSONObject(result);
                        JSONArray jsonArray = resultObject.getJSONArray("result");

                        // A stage is collected once if at least one of its progress entries has a
                        // non-null progressRecord whose status is 1. For example, stage A with
                        // statuses [0, 1] and stage B with [0, 2] give ["A"].
                        for(int i = 0;i<jsonArray.length();i++){
                            JSONObject jo = jsonArray.getJSONObject(i);
                            JSONArray ja = jo.getJSONArray("progressList");
                            String stageId = jo.getString("id");

//	                    	获取是否有status为1的进度，有则记录该阶段
                            int stop = 0;
                            for(int j=0;j<ja.length();j++){
                                JSONObject progress = ja.getJSONObject(j);
                                // Entries whose progressRecord is null are skipped, while a record
                                // lacking status throws and ends parsing for every stage.
                                if(!JSONObject.NULL.equals(progress.get("progressRecord"))){
                                    JSONObject progressRecord = progress.getJSONObject("progressRecord");
                                    int status = progressRecord.getInt("status");
                                    // break stops scanning this stage at the first match, since
                                    // one match is enough to add its id.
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
                        // The list may be empty when no stage qualifies. getNoticeResult receives
                        // only the ids, without code or msg.
                        new ProgressManagementPresenter().getNoticeResult(stageIdList);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * Moves every procedure with accept 1 to the end while keeping the relative order within both
     * groups, and returns a new list without changing the input. Example: entries a, b, c, d with
     * accepts [0, 1, 2, 1] come back as a, c, b, d. An empty input gives an empty list.
     */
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
