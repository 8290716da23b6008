/*
 * Asks the server to send a verification code to a phone number and hands the reply to a new
 * VerificationCodePresenter. requestCode posts the phone as a form field and returns at once, and
 * the result arrives later on an OkHttp worker thread. A timeout or refused connection reports
 * "-1000" and any other IOException reports "-1001", each with a null message, while a JSON reply
 * passes its code and msg through.
 */
package com.zalrevo.athenadms.Model;

import android.util.Log;

import com.zalrevo.athenadms.Presenter.VerificationCodePresenter;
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

public class VerificationCodeModel {

    public void requestCode(final String phone) {
        OkHttpClient okHttpClient = new OkHttpClient();
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("phone", phone);
        Request request = new Request.Builder()
                .url(ServerConfig.sServerUrl + "/app/user/sendCode")
                .post(builder.build())
                .build();

        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.d("AppLog", "requestCode e:" + e.toString());
                if (e instanceof SocketTimeoutException || e instanceof ConnectException) {
                    // 连接超时或连接失败
                    new VerificationCodePresenter().getCodeResult("-1000", null);
                } else {
                    new VerificationCodePresenter().getCodeResult("-1001", null);
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    // The body is parsed as JSON whatever the HTTP status is. A missing code or
                    // msg ends in a printed JSONException and no presenter call.
                    JSONObject jsonObject = new JSONObject(response.body().string());
                    Log.d("AppLog", "requestCode:" + jsonObject.toString());
                    String code = jsonObject.getString("code");
                    String msg = jsonObject.getString("msg");
                    new VerificationCodePresenter().getCodeResult(code, msg);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
