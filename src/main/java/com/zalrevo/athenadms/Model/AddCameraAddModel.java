/*
 * Binds a camera, given by serial number and an optional name, to a company by posting a form to
 * the device allocation endpoint. The OkHttp call is asynchronous. Its outcome goes to the shared
 * AddCameraAddPresenter as a code and message: the server's pair on a readable answer, or a local
 * code with null message on transport failure.
 */
package com.zalrevo.athenadms.Model;

import android.util.Log;

import com.zalrevo.athenadms.Presenter.AddCameraAddPresenter;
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

public class AddCameraAddModel {

    private static AddCameraAddModel sAddCameraAddModel;

    /**
     * Creates the shared instance lazily on the first call, and every later call returns that same
     * object.
     */
    public static AddCameraAddModel getInstance() {
        if (sAddCameraAddModel == null) {
            sAddCameraAddModel = new AddCameraAddModel();
        }
        return sAddCameraAddModel;
    }

    public void bindingDevcieToCompany(final String companyId, final String serialNumber, final String deviceName) {
        OkHttpClient okHttpClient = new OkHttpClient();
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("comId", companyId);
        builder.add("serialNumber", serialNumber);
        // A null deviceName leaves the name field out of the form, so the server receives only
        // comId and serialNumber.
        if (deviceName != null) {
            builder.add("name", deviceName);
        }
        Request request = new Request.Builder()
                .url(ServerConfig.sServerUrl + "/app/deviceAllocation/add")
                .post(builder.build())
                .build();

        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.d("AppLog", "bindingDevcieToCompany e:" + e.toString());
                // Timeouts and refused connections report -1000 and any other I/O failure reports
                // -1001. Both pass a null message.
                if (e instanceof SocketTimeoutException || e instanceof ConnectException) {
                    // 连接超时或连接失败
                    AddCameraAddPresenter.getInstance().getBindingDeviceResult("-1000", null);
                } else {
                    AddCameraAddPresenter.getInstance().getBindingDeviceResult("-1001", null);
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    // The body is read once as a string. getString throws when code or msg is
                    // missing, which sends control to the catch below.
                    JSONObject jsonObject = new JSONObject(response.body().string());
                    Log.d("AppLog", "bindingDevcieToCompany:" + jsonObject.toString());
                    String code = jsonObject.getString("code");
                    String msg = jsonObject.getString("msg");
                    AddCameraAddPresenter.getInstance().getBindingDeviceResult(code, msg);
                } catch (JSONException e) {
                    // On a malformed or incomplete answer the trace is printed and no result
                    // reaches the presenter.
                    e.printStackTrace();
                }
            }
        });
    }
}
