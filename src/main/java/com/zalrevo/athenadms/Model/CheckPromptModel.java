package com.zalrevo.athenadms.Model;

import android.util.Log;

import com.zalrevo.athenadms.Bean.ProgressDetailBean;
import com.zalrevo.athenadms.Presenter.CheckPromptPresenter;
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

public class CheckPromptModel implements ICheckPromptModel {

    @Override
    public void request(final ProgressDetailBean bean, final String content, final int status) {
        OkHttpClient okHttpClient = new OkHttpClient();
        FormBody.Builder builder = new FormBody.Builder();
        // bean.getId() 为进度记录id；status 2同意 3拒绝
        builder.add("id", bean.getId());
        if (bean.getProgId() != null) {
            builder.add("progId", bean.getProgId());
        }
        builder.add("replyContent", content == null ? "" : content);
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
                    new CheckPromptPresenter().getResult("-1000", null);
                } else {
                    new CheckPromptPresenter().getResult("-1001", null);
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    JSONObject jsonObject = new JSONObject(response.body().string());
                    Log.d("AppLog", "request:" + jsonObject.toString());
                    String code = jsonObject.getString("code");
                    String msg = jsonObject.getString("msg");
                    new CheckPromptPresenter().getResult(code, msg);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
