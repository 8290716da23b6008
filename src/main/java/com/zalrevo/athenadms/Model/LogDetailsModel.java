/*
 * Loads the progress log entries for one procedure and passes them to a LogDetailsPresenter as
 * ProgressDetailBean objects. requestProgressDetails posts procId. The asynchronous OkHttp
 * callback reads each entry's top-level fields, using defaults for missing values. When a
 * progressRecord object is attached, it also copies the record's company prompt, personal reply,
 * status and time assessment. Each result goes to a newly constructed LogDetailsPresenter rather
 * than a shared instance.
 */
package com.zalrevo.athenadms.Model;

import android.util.Log;

import com.zalrevo.athenadms.Bean.ProgressDetailBean;
import com.zalrevo.athenadms.Presenter.LogDetailsPresenter;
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

public class LogDetailsModel implements IProgressDetailsModel {
    /**
     * 请求施工进度日志详情的数据
     * @param procId
     */
    @Override
    public void requestProgressDetails(String procId) {
        // A fresh OkHttpClient per request, so nothing is pooled across calls.
        OkHttpClient okHttpClient = new OkHttpClient();
        // procId is sent as the only form field.
        FormBody formBody  = new FormBody.Builder()
                .add("procId", procId)
                .build();

        Request request = new Request.Builder()
                .url(ServerConfig.sServerUrl + "/app/progress/queryList?")
                .post(formBody)
                .build();

        Call call = okHttpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Timeouts and refused connections report -1000 and other I/O errors -1001, both
                // with a null message and list. The exception is then logged.
                if (e instanceof SocketTimeoutException || e instanceof ConnectException) {
                    // 连接超时或连接失败
                    new LogDetailsPresenter().getProgressDetailsResult("-1000", null, null);
                } else {
                    new LogDetailsPresenter().getProgressDetailsResult("-1001", null, null);
                }
                Log.d("shiZi", "e"+e.toString());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    // code and msg are required. A missing key throws JSONException, and the catch
                    // below only logs it, so no presenter result is produced in that case.
                    JSONObject jsonObject = new JSONObject(response.body().string());
                    String code = jsonObject.getString("code");
                    String msg = jsonObject.getString("msg");
                    Log.d("shiZi", "msg:" + jsonObject.toString());

                    // For any code other than 0000, the server's code and msg go to the presenter
                    // with a null list.
                    if( code.equals("0000") ) {
                        /**
                         * 获取返回的数据数组
                         */
                        JSONArray jsonArray = jsonObject.getJSONArray("result");
                        // A missing or null result array makes getJSONArray throw into the catch.
                        // An empty array gives an empty list here, not null.
                        List<ProgressDetailBean> progressDetailBeanList = new ArrayList<ProgressDetailBean>();

                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject object = jsonArray.getJSONObject(i);
                            // These defaults keep the bean fields filled when a key is absent or
                            // JSON null: 0 for the time and the numbers, empty strings for the
                            // ids.
                            long createdTime = 0;
                            int process = 0;
                            int type = 0;
                            String id = "";
                            String projectId = "";

                            if (!object.isNull("created")) {
                                createdTime = object.getLong("created");
                            }

                            // The schedule value is stored as the bean's process.
                            if (!object.isNull("schedule")) {
                                process = object.getInt("schedule");
                            }

                            if (!object.isNull("type")) {
                                type = object.getInt("type");
                            }

                            if (!object.isNull("id")) {
                                id = object.getString("id");
                            }

                            // The entry's procId is stored through setProjectId.
                            if (!object.isNull("procId")) {
                                projectId = object.getString("procId");
                            }


                            ProgressDetailBean progressDetailBean = new ProgressDetailBean();
                            progressDetailBean.setId(id);
                            progressDetailBean.setProjectId(projectId);
                            progressDetailBean.setType(type);
                            progressDetailBean.setCreatedTime(createdTime);
                            progressDetailBean.setProcess(process);

                            // The progressRecord flag tells consumers whether the record fields
                            // were filled. Without a record, only the top-level fields are set.
                            if(!object.isNull("progressRecord")) {
                                progressDetailBean.setProgressRecord(true);
                                JSONObject progressRecordJSONObject = object.getJSONObject("progressRecord");

                                String companyCheckContent = "";
                                long companyCheckTime = 0;
                                String personalReplyContent = "";
                                long personalReplyTime = 0;
                                int status = 0;
                                String progId = "";
                                int assessTimeInt = 0;

                                // Inside the record, each key is read with get, which throws when
                                // the key is absent. So all seven keys must exist, and only an
                                // explicit JSON null falls back to the default.
                                if (!JSONObject.NULL.equals(progressRecordJSONObject.get("promptMsg"))) {
                                    companyCheckContent = progressRecordJSONObject.getString("promptMsg");
                                }

                                if (!JSONObject.NULL.equals(progressRecordJSONObject.get("promptTime"))) {
                                    companyCheckTime = progressRecordJSONObject.getLong("promptTime");
                                }

                                if (!JSONObject.NULL.equals(progressRecordJSONObject.get("replyContent"))) {
                                    personalReplyContent = progressRecordJSONObject.getString("replyContent");
                                }

                                if (!JSONObject.NULL.equals(progressRecordJSONObject.get("replyTime"))) {
                                    personalReplyTime = progressRecordJSONObject.getLong("replyTime");
                                }

                                if (!JSONObject.NULL.equals(progressRecordJSONObject.get("status"))) {
                                    status = progressRecordJSONObject.getInt("status");
                                }

                                if (!JSONObject.NULL.equals(progressRecordJSONObject.get("progId"))) {
                                    progId = progressRecordJSONObject.getString("progId");
                                }

                                if (!JSONObject.NULL.equals(progressRecordJSONObject.get("timeAssess"))) {
                                    assessTimeInt = progressRecordJSONObject.getInt("timeAssess");
                                }

                                // promptMsg and promptTime become the company content and time.
                                // replyContent and replyTime become the personal content and time.
                                progressDetailBean.setCompanyContent(companyCheckContent);
                                progressDetailBean.setCompanyTime(companyCheckTime);
                                progressDetailBean.setPersonalContent(personalReplyContent);
                                progressDetailBean.setPersonalTme(personalReplyTime);
                                progressDetailBean.setStatus(status);
                                progressDetailBean.setProgId(progId);
                                progressDetailBean.setTimeAssess(assessTimeInt);
                            } else {
                                progressDetailBean.setProgressRecord(false);
                            }

                            // Entries are appended in array order, keeping the server's ordering.
                            progressDetailBeanList.add(progressDetailBean);
                        }

                        // The list is passed even when empty, alongside the server's code and msg.
                        new LogDetailsPresenter().getProgressDetailsResult(code, msg, progressDetailBeanList);
                    } else {
                        new LogDetailsPresenter().getProgressDetailsResult(code, msg, null);
                    }


                } catch (JSONException e) {
                    e.printStackTrace();
                    Log.d("shiZi", "日志进度详情 e:"+e.toString());
                }

            }
        });
    }

}
