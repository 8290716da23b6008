/*
 * Posts a company's camera cloud user name and password to the company update endpoint as the
 * fields id, cameraUsername and cameraPassword. The server's code and message then go to the
 * shared AddCameraWifiConfigPresenter. The path matches the other models: an asynchronous OkHttp
 * call, local codes -1000 and -1001 for transport failures, and the server's own code on a parsed
 * answer.
 */
package com.zalrevo.athenadms.Model;

import android.util.Log;

import com.zalrevo.athenadms.Presenter.AddCameraWifiConfigPresenter;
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
 * Uploads the company's camera cloud account (company id, user name, password) to the server.
 */
public class AddCameraWfiConfigModel implements IAddCameraWifiConfigModel {

    private static AddCameraWfiConfigModel sAddCameraWfiConfigModel;

    /**
     * Creates the shared instance lazily on the first call and returns that same object
     * afterwards.
     */
    public static AddCameraWfiConfigModel getInstance() {
        if (sAddCameraWfiConfigModel == null) {
            sAddCameraWfiConfigModel = new AddCameraWfiConfigModel();
        }
        return sAddCameraWfiConfigModel;
    }

    @Override
    public void uploadCameraAccountToServer(final String companyId, final String username, final String password) {
        OkHttpClient okHttpClient = new OkHttpClient();
        FormBody.Builder builder = new FormBody.Builder();
        // The company id goes under the key id, not comId as in the device allocation requests.
        // All three values are added unchecked, and FormBody does not accept null values.
        builder.add("id", companyId);
        builder.add("cameraUsername", username);
        builder.add("cameraPassword", password);
        Request request = new Request.Builder()
                .url(ServerConfig.sServerUrl + "/app/decorationCompany/modifyById")
                .post(builder.build())
                .build();

        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.d("AppLog", "uploadCameraAccountToServer e:" + e.toString());
                // -1000 marks a timeout or refused connection and -1001 any other I/O failure. The
                // message is null on both paths.
                if (e instanceof SocketTimeoutException || e instanceof ConnectException) {
                    // 连接超时或连接失败
                    AddCameraWifiConfigPresenter.getInstance().getUploadCameraAccountResult("-1000", null);
                } else {
                    AddCameraWifiConfigPresenter.getInstance().getUploadCameraAccountResult("-1001", null);
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    // OkHttp runs this callback on a worker thread, so the presenter is called off
                    // the Android main thread.
                    JSONObject jsonObject = new JSONObject(response.body().string());
                    Log.d("AppLog", "uploadCameraAccountToServer:" + jsonObject.toString());
                    String code = jsonObject.getString("code");
                    String msg = jsonObject.getString("msg");
                    AddCameraWifiConfigPresenter.getInstance().getUploadCameraAccountResult(code, msg);
                } catch (JSONException e) {
                    // A malformed answer only prints the trace, and the presenter receives nothing
                    // for this call.
                    e.printStackTrace();
                }
            }
        });
    }
}
