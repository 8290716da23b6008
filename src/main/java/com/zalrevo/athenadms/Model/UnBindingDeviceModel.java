/*
 * Posts two device changes keyed by serial number to the server: unbinding from a project and
 * renaming. Each method builds a form POST, enqueues it on a new OkHttpClient and returns at once.
 * The replies arrive on an OkHttp worker thread and go to the shared UnBindingDevicePresenter
 * instance: unbind results to getUnBindResult and rename results to getRenameResult. A timeout or
 * refused connection reports "-1000" and any other IOException reports "-1001", each with a null
 * message, while a JSON reply passes its code and msg through.
 */
package com.zalrevo.athenadms.Model;

import android.util.Log;

import com.zalrevo.athenadms.Presenter.UnBindingDevicePresenter;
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

public class UnBindingDeviceModel implements IUnbindingDeviceModel {

    private static UnBindingDeviceModel sUnBindingDeviceModel;

    /**
     * Creates the instance lazily on the first call; every later call returns that same object.
     */
    public static UnBindingDeviceModel getInstance() {
        if (sUnBindingDeviceModel == null) {
            sUnBindingDeviceModel = new UnBindingDeviceModel();
        }
        return sUnBindingDeviceModel;
    }

    @Override
    public void unBindingDevice(final boolean isUnBindFromProject, final String serialNumber) {
        OkHttpClient okHttpClient = new OkHttpClient();
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("serialNumber", serialNumber);
        Request request = new Request.Builder()
                .url(ServerConfig.sServerUrl + "/app/deviceAllocation/unbindProject")
                .post(builder.build())
                .build();

        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.d("AppLog", "unBindingDevice e:" + e.toString());
                if (e instanceof SocketTimeoutException || e instanceof ConnectException) {
                    // 连接超时或连接失败
                    UnBindingDevicePresenter.getInstance().getUnBindResult(isUnBindFromProject, "-1000", null);
                } else {
                    UnBindingDevicePresenter.getInstance().getUnBindResult(isUnBindFromProject, "-1001", null);
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    // The body is parsed as JSON for any HTTP status. A body without code or msg
                    // throws JSONException, which is printed and leaves the presenter without a
                    // result.
                    JSONObject jsonObject = new JSONObject(response.body().string());
                    Log.d("AppLog", "unBindingDevice:" + jsonObject.toString());
                    String code = jsonObject.getString("code");
                    String msg = jsonObject.getString("msg");
                    UnBindingDevicePresenter.getInstance().getUnBindResult(isUnBindFromProject, code, msg);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Sends newName as the name field, together with serialNumber, to modifyById. The reply's code
     * and msg go to getRenameResult.
     */
    public void rename(final String newName, final String serialNumber) {
        OkHttpClient okHttpClient = new OkHttpClient();
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("serialNumber", serialNumber);
        builder.add("name", newName);
        Request request = new Request.Builder()
                .url(ServerConfig.sServerUrl + "/app/deviceAllocation/modifyById")
                .post(builder.build())
                .build();

        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.d("AppLog", "rename e:" + e.toString());
                if (e instanceof SocketTimeoutException || e instanceof ConnectException) {
                    // 连接超时或连接失败
                    UnBindingDevicePresenter.getInstance().getRenameResult("-1000", null);
                } else {
                    UnBindingDevicePresenter.getInstance().getRenameResult("-1001", null);
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    // Parsing works as in unBindingDevice: a missing key ends in a printed
                    // JSONException and no presenter call.
                    JSONObject jsonObject = new JSONObject(response.body().string());
                    Log.d("AppLog", "rename:" + jsonObject.toString());
                    String code = jsonObject.getString("code");
                    String msg = jsonObject.getString("msg");
                    UnBindingDevicePresenter.getInstance().getRenameResult(code, msg);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
