/*
 * Fetches a project's demand stages from the server and hands them, parsed into beans, to the
 * shared DemandLogPresenter. queryDemandLog posts the project id. The OkHttp callback then turns
 * the JSON reply into DemandStageBean objects. Each stage holds its ChangeRecordBean list, and
 * each record holds full image URLs. Network failures, non-0000 server codes and JSON parse errors
 * each end in a getDemandLogResult call with a code string, a message and either a list or null.
 * getInstance creates one static instance lazily and hands it out.
 */
package com.zalrevo.athenadms.Model;

import android.util.Log;

import com.zalrevo.athenadms.Bean.ChangeRecordBean;
import com.zalrevo.athenadms.Bean.DemandStageBean;
import com.zalrevo.athenadms.Bean.ProjectBean;
import com.zalrevo.athenadms.Presenter.DemandLogPresenter;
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

public class DemandLogModel implements IDemandLogModel {
    @Override
    public void queryDemandLog(final ProjectBean projectBean){
        // A new OkHttpClient is built for each query, so it shares no connection pool or settings
        // with other calls.
        OkHttpClient okHttpClient = new OkHttpClient();
        FormBody.Builder builder = new FormBody.Builder();
        // The project id is sent as the only form field, proId, so projectBean must not be null
        // when this is called.
        builder.add("proId",projectBean.getId());
        FormBody formBody = builder.build();
        Log.d("shiZi","proId:"+projectBean.getId());

        Request request = new Request.Builder()
                .url(ServerConfig.sServerUrl + "/app/changeRecord/queryByProId?")
                .post(formBody)
                .build();

        Call call = okHttpClient.newCall(request);
        // enqueue returns at once. The result reaches the presenter later through this callback,
        // which OkHttp runs on a worker thread rather than the main thread.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Timeouts and refused connections report -1000, and any other I/O failure reports
                // -1001. In both cases the message and the list are null.
                if (e instanceof SocketTimeoutException || e instanceof ConnectException) {
                    // 连接超时或连接失败
                    DemandLogPresenter.getInstance().getDemandLogResult("-1000", null, null);
                } else {
                    DemandLogPresenter.getInstance().getDemandLogResult("-1001", null, null);
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                JSONObject jsonObject;

                try {
                    // The body is read once as text. A reply that is not a JSON object, or that
                    // lacks code or msg, throws JSONException and ends in the -1001 report in the
                    // catch below.
                    jsonObject = new JSONObject(response.body().string());
                    String code = jsonObject.getString("code");
                    String msg = jsonObject.getString("msg");

                    Log.d("shiZi","json:"+jsonObject.toString());
                    // Only code 0000 counts as success. For any other code, the server's code and
                    // msg are passed through with a null list.
                    if(code.equals("0000")) {
                        if (!jsonObject.isNull("result")) {
                            JSONArray jsonArray = jsonObject.getJSONArray("result");
                            // An empty result array is reported the same way as a missing one:
                            // code and msg with a null list, not an empty list.
                            if (jsonArray.length() > 0) {
                                List<DemandStageBean> demandStageBeanList = new ArrayList<DemandStageBean>();
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    DemandStageBean demandStageBean = new DemandStageBean();
                                    JSONObject object = jsonArray.getJSONObject(i);
                                    // Each stage field is set only when its key is present and not
                                    // JSON null. For absent keys the setter is simply not called.
                                    if (!object.isNull("id")) {
                                        demandStageBean.setId(object.getString("id"));
                                    }

                                    if (!object.isNull("proId")) {
                                        demandStageBean.setProId(object.getString("proId"));
                                    }

                                    if (!object.isNull("name")) {
                                        demandStageBean.setName(object.getString("name"));
                                    }

                                    // procStartTime and procEndTime are read as longs and stored
                                    // as the stage's start and end times.
                                    if (!object.isNull("procStartTime")) {
                                        demandStageBean.setStartTime(object.getLong("procStartTime"));
                                    }

                                    if (!object.isNull("procEndTime")) {
                                        demandStageBean.setEndTime(object.getLong("procEndTime"));
                                    }

                                    /**
                                     * 变更记录列表
                                     */
                                    if (!object.isNull("changeRecordList")) {
                                        // When changeRecordList is absent or null,
                                        // setChangeRecordBeanList is never called for that stage.
                                        List<ChangeRecordBean> changeRecordBeanList = new ArrayList<ChangeRecordBean>();
                                        JSONArray recordJSONArray = object.getJSONArray("changeRecordList");
                                        for (int j = 0; j < recordJSONArray.length(); j++) {
                                            ChangeRecordBean changeRecordBean = new ChangeRecordBean();
                                            JSONObject recordObject = recordJSONArray.getJSONObject(j);

                                            // Change records follow the same present-and-non-null
                                            // rule. changeTime and replyTime are read as longs.
                                            if (!recordObject.isNull("id")) {
                                                changeRecordBean.setId(recordObject.getString("id"));
                                            }

                                            if (!recordObject.isNull("procId")) {
                                                changeRecordBean.setProcId(recordObject.getString("procId"));
                                            }

                                            if (!recordObject.isNull("changeContent")) {
                                                changeRecordBean.setChangeContent(recordObject.getString("changeContent"));
                                            }

                                            if (!recordObject.isNull("changeTime")) {
                                                changeRecordBean.setChangeTime(recordObject.getLong("changeTime"));
                                            }

                                            if (!recordObject.isNull("changeReply")) {
                                                changeRecordBean.setChangeReply(recordObject.getString("changeReply"));
                                            }

                                            if (!recordObject.isNull("replyTime")) {
                                                changeRecordBean.setReplyTime(recordObject.getLong("replyTime"));
                                            }

                                            /**
                                             * 图片列表
                                             */
                                            if (!recordObject.isNull("changeRecordUrls")) {
                                                // Each image path from the server is joined as-is to
                                                // ServerConfig.sServerUrl, with no separator added.
                                                // For example, /img/a.jpg becomes sServerUrl
                                                // followed by /img/a.jpg, so any leading slash has
                                                // to come from the server's path.
                                                JSONArray urlJsonArray = recordObject.getJSONArray("changeRecordUrls");
                                                List<String> urlList = new ArrayList<String>();
                                                for (int k = 0; k < urlJsonArray.length(); k++) {
                                                    urlList.add(ServerConfig.sServerUrl + urlJsonArray.getString(k));
                                                    Log.d("shiZi", "img:" + ServerConfig.sServerUrl + urlJsonArray.getString(k));
                                                }
                                                // The URL list is set only when changeRecordUrls is
                                                // present. An empty array still sets an empty list.
                                                changeRecordBean.setImageUrls(urlList);
                                            }

                                            changeRecordBeanList.add(changeRecordBean);
                                        }
                                        demandStageBean.setChangeRecordBeanList(changeRecordBeanList);
                                    }
                                    // Stages are appended in array order, so the list keeps the
                                    // server's ordering.
                                    demandStageBeanList.add(demandStageBean);
                                }

                                DemandLogPresenter.getInstance().getDemandLogResult(code, msg, demandStageBeanList);
                            } else {
                                DemandLogPresenter.getInstance().getDemandLogResult(code, msg, null);
                            }
                        } else {
                            DemandLogPresenter.getInstance().getDemandLogResult(code, msg, null);
                        }
                    } else {
                        DemandLogPresenter.getInstance().getDemandLogResult(code, msg, null);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    // Malformed JSON is reported with the same -1001 code used for non-timeout
                    // network errors, with a null message and list.
                    DemandLogPresenter.getInstance().getDemandLogResult("-1001", null, null);
                }
            }
        });

    }

    /**
     * Holds the instance handed out by getInstance. It starts null and is created on the first
     * request.
     */
    private static DemandLogModel sDemandLogModel = null;

    /**
     * Creates the instance on the first call and returns that same instance on every later call,
     * since only this method assigns the field.
     */
    public static DemandLogModel getInstance(){
        if(sDemandLogModel == null){
            sDemandLogModel = new DemandLogModel();
        }
        return sDemandLogModel;
    }
}
