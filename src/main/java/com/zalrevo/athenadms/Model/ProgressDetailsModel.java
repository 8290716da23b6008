/*
 * Sends a process id to the server's progress query endpoint on a background OkHttp call, turns
 * the reply's result array into ProgressDetailBean objects, and passes the outcome to a newly
 * created ProgressDetailsPresenter through getProgressDetailsResult. The presenter receives one of
 * three shapes. On code "0000" it gets the server's code and msg with the list. On any other
 * server code it gets that code and msg with a null list. On a local failure it gets "-1000"
 * (timeout or refused connection) or "-1001" (other I/O error or unparsable JSON), with a null msg
 * and list. Null fields in each element fall back to 0, an empty string or false instead of
 * failing.
 */
package com.zalrevo.athenadms.Model;

import android.util.Log;

import com.zalrevo.athenadms.Bean.ProgressDetailBean;
import com.zalrevo.athenadms.Presenter.ProgressDetailsPresenter;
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

public class ProgressDetailsModel implements IProgressDetailsModel {
    @Override
    public void requestProgressDetails(String procId) {
        // A new client is built for each request, so no connection pool or settings are shared
        // with the other models.
        final OkHttpClient okHttpClient = new OkHttpClient();
        RequestBody requestBody = new FormBody.Builder()
                .add("procId",procId)
                .build();
        // The base address is read from ServerConfig.sServerUrl at call time, so a change to it
        // affects only later requests. The procId travels as a form field in the POST body, not in
        // the query string.
        Request request = new Request.Builder()
                .url(ServerConfig.sServerUrl + "/app/progress/queryList?")
                .post(requestBody)
                .build();
        Call call = okHttpClient.newCall(request);
        // enqueue returns at once. Both callbacks run later on an OkHttp worker thread, not the
        // Android main thread, so the presenter is reached off the UI thread.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Timeouts and refused connections map to "-1000" and every other IOException maps
                // to "-1001", which lets the presenter tell an unreachable server apart from other
                // errors.
                if (e instanceof SocketTimeoutException || e instanceof ConnectException) {
                    // 连接超时或连接失败
                    new ProgressDetailsPresenter().getProgressDetailsResult("-1000", null, null);
                } else {
                    new ProgressDetailsPresenter().getProgressDetailsResult("-1001", null, null);
                }
                Log.d("AppLog", "e"+e.toString());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    String responseData = response.body().string();
                    JSONObject jsonObject = new JSONObject(responseData);
                    // getString throws when code or msg is absent, which sends the whole reply to
                    // the catch and the "-1001" result.
                    String code = jsonObject.getString("code");
                    Log.d("AppLog", "code="+code);
                    String msg = jsonObject.getString("msg");
                    Log.d("AppLog", "msg=="+msg);
                    if(code.equals("0000")){
                        JSONArray result = jsonObject.getJSONArray("result");
                        List<ProgressDetailBean> detailBeanList = new ArrayList<>();
                        ProgressDetailBean detailBean;
                        for(int i=0;i<result.length();i++){
                            JSONObject progress = result.getJSONObject(i);
                            long time = 0;
                            // JSONObject.get throws for a missing key but returns JSONObject.NULL
                            // for an explicit null, so this check covers only null values. An
                            // element lacking any of these keys aborts the whole list.
                            if(!JSONObject.NULL.equals(progress.get("created"))){
                                time = progress.getLong("created");
                            }
                            int process = 0;
                            if(!JSONObject.NULL.equals(progress.get("schedule"))){
                                process = progress.getInt("schedule");
                            }
                            int type = 0;
                            if(!JSONObject.NULL.equals(progress.get("type"))){
                                type = progress.getInt("type");
                            }
                            // This local procId hides the method parameter, so each bean receives
                            // the id from its own element rather than the one that was requested.
                            String procId = "";
                            if(!JSONObject.NULL.equals(progress.get("procId"))){
                                procId = progress.getString("procId");
                            }
                            detailBean = new ProgressDetailBean();
                            detailBean.setProjectId(procId);
                            detailBean.setType(type);
                            detailBean.setCreatedTime(time);
                            detailBean.setProcess(process);
                            // Without a progressRecord only the flag is cleared. The record fields
                            // such as id, contents, times, status and timeAssess keep whatever
                            // defaults ProgressDetailBean starts with.
                            if(JSONObject.NULL.equals(progress.get("progressRecord"))){
                                detailBean.setProgressRecord(false);
                            }else{
                                detailBean.setProgressRecord(true);
                                JSONObject progressRecord = progress.getJSONObject("progressRecord");
                                String companyContent = "";
                                if(!JSONObject.NULL.equals(progressRecord.get("promptMsg"))){
                                    companyContent = progressRecord.getString("promptMsg");
                                }
                                String id = "";
                                if(!JSONObject.NULL.equals(progressRecord.get("id"))){
                                    id = progressRecord.getString("id");
                                }
                                detailBean.setId(id);
                                long companyTime = 0;
                                if(!JSONObject.NULL.equals(progressRecord.get("promptTime"))){
                                    companyTime = progressRecord.getLong("promptTime");
                                }
                                String personalContent = "";
                                if(!JSONObject.NULL.equals(progressRecord.get("replyContent"))){
                                    personalContent = progressRecord.getString("replyContent");
                                }
                                long personalTme = 0;
                                if(!JSONObject.NULL.equals(progressRecord.get("replyTime"))){
                                    personalTme = progressRecord.getLong("replyTime");
                                }
                                int status = 0;
                                if(!JSONObject.NULL.equals(progressRecord.get("status"))){
                                    status = progressRecord.getInt("status");
                                }
                                String progId = "";
                                if(!JSONObject.NULL.equals(progressRecord.get("progId"))){
                                    progId = progressRecord.getString("progId");
                                }
                                int timeAssess = 0;
                                if(!JSONObject.NULL.equals(progressRecord.get("timeAssess"))){
                                    timeAssess = progressRecord.getInt("timeAssess");
                                }
                                detailBean.setCompanyContent(companyContent);
                                detailBean.setCompanyTime(companyTime);
                                detailBean.setPersonalContent(personalContent);
                                detailBean.setPersonalTme(personalTme);
                                detailBean.setStatus(status);
                                detailBean.setProgId(progId);
                                detailBean.setTimeAssess(timeAssess);
                            }
                            detailBeanList.add(detailBean);
                        }
                        // The return keeps the success path from also reaching the null-list call
                        // below, so the presenter is told once per reply.
                        new ProgressDetailsPresenter().getProgressDetailsResult(code, msg, detailBeanList);
                        return;
                    }
                    new ProgressDetailsPresenter().getProgressDetailsResult(code, msg, null);
                } catch (JSONException e) {
                    e.printStackTrace();
                    Log.d("AppLog", "进度详情 e:"+e.toString());
                    new ProgressDetailsPresenter().getProgressDetailsResult("-1001", null, null);
                }
            }
        });
    }
}
