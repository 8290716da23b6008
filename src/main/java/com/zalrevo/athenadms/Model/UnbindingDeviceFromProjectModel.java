/*
 * Asks the server to unbind a device, named by its serial number, from its project, and sends the
 * outcome to the shared UnBindingDevcieForProjectPresenter. The form POST goes to the same
 * unbindProject path that UnBindingDeviceModel uses, but the result goes to a different presenter
 * and carries no flag. unBindingDeviceFromProject returns at once. OkHttp later calls back on a
 * worker thread with either a local failure code ("-1000" for a timeout or refused connection,
 * "-1001" otherwise) or the server's code and msg.
 */
package com.zalrevo.athenadms.Model;

import android.util.Log;

import com.zalrevo.athenadms.Presenter.UnBindingDevcieForProjectPresenter;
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

public class UnbindingDeviceFromProjectModel implements IUnbindingDeviceFromProjectModel {

    private static UnbindingDeviceFromProjectModel sUnbindingDeviceFromProjectModel;

    /**
     * Lazily creates the single instance on first use and returns it on every later call.
     */
    public static UnbindingDeviceFromProjectModel getInstance() {
        if (sUnbindingDeviceFromProjectModel == null) {
            sUnbindingDeviceFromProjectModel = new UnbindingDeviceFromProjectModel();
        }
        return sUnbindingDeviceFromProjectModel;
    }

    @Override
    public void unBindingDeviceFromProject(final String serialNumber) {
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
                Log.d("AppLog", "unBindingDeviceFromProject e:" + e.toString());
                if (e instanceof SocketTimeoutException || e instanceof ConnectException) {
                    // 连接超时或连接失败
                    UnBindingDevcieForProjectPresenter.getInstance().getUnbindResult("-1000", null);
                } else {
                    UnBindingDevcieForProjectPresenter.getInstance().getUnbindResult("-1001", null);
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    // The body is read as JSON regardless of the HTTP status. If code or msg is
                    // missing, the JSONException is only printed and getUnbindResult is never
                    // called.
                    JSONObject jsonObject = new JSONObject(response.body().string());
                    Log.d("AppLog", "unBindingDeviceFromProject:" + jsonObject.toString());
                    String code = jsonObject.getString("code");
                    String msg = jsonObject.getString("msg");
                    UnBindingDevcieForProjectPresenter.getInstance().getUnbindResult(code, msg);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
