/*
 * Posts a reply to a progress record and hands the outcome to the subclass's onResult, which
 * EditModel and ExtensionPromptModel use to reach their own presenters. The request carries the
 * record id, an optional progId, the reply text and the status. It runs asynchronously on OkHttp.
 */
package com.zalrevo.athenadms.Model;

import android.util.Log;

import com.zalrevo.athenadms.Bean.ProgressDetailBean;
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

/**
 * A reply to a progress record (accept 2 / reject 3), shared by the extension, check and reason
 * screens; each subclass hands the answer to its own presenter.
 */
public abstract class ProgressRecordReplyModel {

    /**
     * Called on an OkHttp worker thread, not the caller's. It receives the server's code and msg,
     * or "-1000" or "-1001" with a null message on transport failure.
     */
    protected abstract void onResult(String code, String msg);

    /**
     * bean must be non-null, since its id is read at once. Null content becomes an empty
     * replyContent.
     */
    public void request(final ProgressDetailBean bean, final String content, final int status) {
        OkHttpClient okHttpClient = new OkHttpClient();
        FormBody.Builder builder = new FormBody.Builder();
        // bean.getId() 为进度记录id；status 2同意 3拒绝
        builder.add("id", bean.getId());
        // progId is sent only when the bean has one, so the form omits the field rather than
        // carrying null.
        if (bean.getProgId() != null) {
            builder.add("progId", bean.getProgId());
        }
        builder.add("replyContent", content == null ? "" : content);
        // The int status becomes text by string concatenation, so 2 is sent as "2".
        builder.add("status", "" + status);
        Request request = new Request.Builder()
                .url(ServerConfig.sServerUrl + "/app/progressRecord/modifyById")
                .post(builder.build())
                .build();

        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.d("AppLog", "request e:" + e.toString());
                if (e instanceof SocketTimeoutException || e instanceof ConnectException) {
                    // 连接超时或连接失败
                    onResult("-1000", null);
                } else {
                    onResult("-1001", null);
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A body that isn't JSON or lacks code or msg is printed and onResult is skipped.
                try {
                    JSONObject jsonObject = new JSONObject(response.body().string());
                    Log.d("AppLog", "request:" + jsonObject.toString());
                    String code = jsonObject.getString("code");
                    String msg = jsonObject.getString("msg");
                    onResult(code, msg);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
