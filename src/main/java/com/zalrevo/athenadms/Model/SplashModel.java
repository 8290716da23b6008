/*
 * Logs a user in with phone and password and reports the result to a new SplashPresenter, adding
 * the user id when the login succeeds. requestLogin builds a form POST and enqueues it, so it
 * returns at once and the outcome arrives later on an OkHttp worker thread. A failed call maps to
 * "-1000" for a timeout or refused connection and to "-1001" for any other IOException, both with
 * a null message and a null id.
 */
package com.zalrevo.athenadms.Model;

import android.util.Log;

import com.zalrevo.athenadms.Presenter.SplashPresenter;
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

public class SplashModel implements ISplashModel {

    @Override
    public void requestLogin(String phone, String pwd) {
        OkHttpClient okHttpClient = new OkHttpClient();
        FormBody formBody = new FormBody.Builder()
                .add("phone", phone)
                .add("password", pwd)
                .build();
        Request request = new Request.Builder()
                .url(ServerConfig.sServerUrl + "/app/user/login")
                .post(formBody)
                .build();

        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (e instanceof SocketTimeoutException || e instanceof ConnectException) {
                    // 连接超时或连接失败
                    new SplashPresenter().getLoginResult("-1000", null, null);
                } else {
                    new SplashPresenter().getLoginResult("-1001", null, null);
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    JSONObject jsonObject = new JSONObject(response.body().string());
                    String code = jsonObject.getString("code");
                    String msg = jsonObject.getString("msg");
                    Log.d("AppLog", "splash login:" + jsonObject.toString());
                    String userId = null;
                    // The id is read only when the code is "0000" and result is present and not
                    // null. For example, a reply with code "0000" and result {"id":"42"} yields
                    // "42". Any other code, or a null result or id, leaves userId null.
                    if (code.equals("0000") && !jsonObject.isNull("result")) {
                        JSONObject result = jsonObject.getJSONObject("result");
                        if (!result.isNull("id")) {
                            userId = result.getString("id");
                        }
                    }
                    new SplashPresenter().getLoginResult(code, msg, userId);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
