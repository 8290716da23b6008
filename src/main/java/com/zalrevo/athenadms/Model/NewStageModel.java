/*
 * Sends a stage's verdict to the server. requestCheckPass and requestReject both POST the stage id
 * to the same procedure update endpoint; they differ only in the accept value and, for a
 * rejection, the reason text. Each call is asynchronous with its own OkHttp client. Its result
 * goes to a new NewStagePresenter through a method for that verdict. Transport failures report
 * "-1000" for a timeout or refused connection and "-1001" otherwise, with a null message.
 */
package com.zalrevo.athenadms.Model;

import android.util.Log;

import com.zalrevo.athenadms.Presenter.NewStagePresenter;
import com.zalrevo.athenadms.Utils.ServerConfig;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class NewStageModel implements INewStageModel {

    @Override
    public void requestCheckPass(final String procId) {
        OkHttpClient okHttpClient = new OkHttpClient();
        FormBody.Builder builder = new FormBody.Builder();
        // The id carries procId as given. accept "2" marks this request as a pass, against "3" in
        // requestReject.
        builder.add("id", procId);
        builder.add("accept", "2");
        Request request = new Request.Builder()
                .url(ServerConfig.sServerUrl + "/app/procedure/modifyById")
                .post(builder.build())
                .build();

        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.d("AppLog", "requestCheckPass e:" + e.toString());
                if (e instanceof SocketTimeoutException || e instanceof ConnectException) {
                    // 连接超时或连接失败
                    new NewStagePresenter().getCheckPassResult("-1000", null);
                } else {
                    new NewStagePresenter().getCheckPassResult("-1001", null);
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The server's code and msg are passed through unchanged, and success is judged
                // only from them, not from the HTTP status.
                try {
                    JSONObject jsonObject = new JSONObject(response.body().string());
                    Log.d("AppLog", "requestCheckPass:" + jsonObject.toString());
                    String code = jsonObject.getString("code");
                    String msg = jsonObject.getString("msg");
                    new NewStagePresenter().getCheckPassResult(code, msg);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void requestReject(final String procId, final String rejectContent) {
        OkHttpClient okHttpClient = new OkHttpClient();
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("id", procId);
        builder.add("accept", "3");
        // A null reason is sent as an empty string, so a rejection always carries the
        // rejectContent field.
        builder.add("rejectContent", rejectContent == null ? "" : rejectContent);
        Request request = new Request.Builder()
                .url(ServerConfig.sServerUrl + "/app/procedure/modifyById")
                .post(builder.build())
                .build();

        // Failures go to getRejectResult rather than getCheckPassResult, so the presenter can tell
        // which verdict failed.
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.d("AppLog", "requestReject e:" + e.toString());
                if (e instanceof SocketTimeoutException || e instanceof ConnectException) {
                    // 连接超时或连接失败
                    new NewStagePresenter().getRejectResult("-1000", null);
                } else {
                    new NewStagePresenter().getRejectResult("-1001", null);
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A body that isn't JSON or lacks code or msg is printed and getRejectResult is
                // never called, so no answer is delivered.
                try {
                    JSONObject jsonObject = new JSONObject(response.body().string());
                    Log.d("AppLog", "requestReject:" + jsonObject.toString());
                    String code = jsonObject.getString("code");
                    String msg = jsonObject.getString("msg");
                    new NewStagePresenter().getRejectResult(code, msg);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
