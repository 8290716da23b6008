/*
 * Wraps two asynchronous form POSTs used at login: one checks a phone and password, the other
 * looks up the customer record for a phone. Each call builds its own OkHttp client. Results reach
 * a new LoginPresenter on an OkHttp worker thread as a code, a message and the extracted fields.
 * Transport failures map to "-1000" for a timeout or refused connection and "-1001" otherwise,
 * with every other value null or zero.
 */
package com.zalrevo.athenadms.Model;

import android.util.Log;

import com.zalrevo.athenadms.Presenter.LoginPresenter;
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

public class LoginModel implements ILogin {

    /**
     * Fields are extracted only when code is "0000" and result is present. Each of id, type and
     * comId is read separately, so a result missing one still delivers the others.
     */
    @Override
    public void requestLogin(String phone, String password) {
        OkHttpClient okHttpClient = new OkHttpClient();
        FormBody formBody = new FormBody.Builder()
                .add("phone", phone)
                .add("password", password)
                .build();
        Request request = new Request.Builder()
                .url(ServerConfig.sServerUrl + "/app/user/login")
                .post(formBody)
                .build();

        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.d("AppLog", "login e:" + e.toString());
                if (e instanceof SocketTimeoutException || e instanceof ConnectException) {
                    // 连接超时或连接失败
                    new LoginPresenter().getLoginResult("-1000", null, null, 0, null);
                } else {
                    new LoginPresenter().getLoginResult("-1001", null, null, 0, null);
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // onResponse runs for any HTTP status, so only the JSON code decides success. A
                // body that isn't JSON or lacks code or msg is printed and the presenter is not
                // called.
                try {
                    JSONObject jsonObject = new JSONObject(response.body().string());
                    String code = jsonObject.getString("code");
                    String msg = jsonObject.getString("msg");
                    Log.d("AppLog", "login:" + jsonObject.toString());
                    // These defaults stay in place for any other code or absent field: null ids
                    // and type 0, which is also the type sent on transport failure.
                    String userId = null;
                    int type = 0;
                    String comId = null;
                    if (code.equals("0000") && !jsonObject.isNull("result")) {
                        JSONObject result = jsonObject.getJSONObject("result");
                        if (!result.isNull("id")) {
                            userId = result.getString("id");
                        }
                        if (!result.isNull("type")) {
                            // 用户类型 1装修公司 2业主 3平台管理员
                            type = result.getInt("type");
                        }
                        if (!result.isNull("comId")) {
                            comId = result.getString("comId");
                        }
                    }
                    new LoginPresenter().getLoginResult(code, msg, userId, type, comId);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Unlike requestLogin, this path logs nothing. A null result or a missing id leaves customerId
     * null, while the server's code and message are still passed on.
     */
    @Override
    public void requestCustomer(String phone) {
        OkHttpClient okHttpClient = new OkHttpClient();
        FormBody formBody = new FormBody.Builder()
                .add("phone", phone)
                .build();
        Request request = new Request.Builder()
                .url(ServerConfig.sServerUrl + "/app/customer/queryList?")
                .post(formBody)
                .build();

        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (e instanceof SocketTimeoutException || e instanceof ConnectException) {
                    new LoginPresenter().getCustomerResult("-1000", null, null);
                } else {
                    new LoginPresenter().getCustomerResult("-1001", null, null);
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    JSONObject jsonObject = new JSONObject(response.body().string());
                    String code = jsonObject.getString("code");
                    String msg = jsonObject.getString("msg");
                    String customerId = null;
                    // 公司人员和管理员没有业主信息，result为null
                    if (code.equals("0000") && !jsonObject.isNull("result")) {
                        JSONObject result = jsonObject.getJSONObject("result");
                        if (!result.isNull("id")) {
                            customerId = result.getString("id");
                        }
                    }
                    new LoginPresenter().getCustomerResult(code, msg, customerId);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
