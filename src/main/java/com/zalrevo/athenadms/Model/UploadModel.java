/*
 * Uploads picked files as one multipart form to the document upload path and reports the outcome
 * to a new UploadPresenter. requestUpload reads the customer id from the "user" preferences and
 * adds the document type. It then adds each file path as a "files" part, enqueues the POST and
 * returns. The callback runs later on an OkHttp worker thread. The type passed in is handed back
 * with every result, so the presenter receives it whichever way the call ends.
 */
package com.zalrevo.athenadms.Model;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.zalrevo.athenadms.MyApplication;
import com.zalrevo.athenadms.Presenter.UploadPresenter;
import com.zalrevo.athenadms.Utils.ServerConfig;

import java.io.File;
import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.URLConnection;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class UploadModel implements IUploadModel {

    @Override
    public void requestUpload(final String type, final List<String> uploadingPaths) {
        OkHttpClient okHttpClient = new OkHttpClient();
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // MyApplication.getContext() is set in MyApplication.onCreate, so this needs the
        // application to be created first. A missing customer_id is sent as an empty string.
        SharedPreferences sp = MyApplication.getContext().getSharedPreferences("user", Context.MODE_PRIVATE);
        // docType 1合同 2设计图
        builder.addFormDataPart("docType", type);
        builder.addFormDataPart("cusId", sp.getString("customer_id", ""));

        // 图片文件
        if (uploadingPaths != null) {
            for (String path : uploadingPaths) {
                File file = new File(path);
                // The MIME type is guessed from the file name alone, with image/jpeg used when the
                // name gives no match. For example, "plan.png" is sent as image/png.
                String contentType = URLConnection.guessContentTypeFromName(file.getName());
                builder.addFormDataPart("files", file.getName(),
                        RequestBody.create(MediaType.parse(contentType != null ? contentType : "image/jpeg"), file));
            }
        }
        Request request = new Request.Builder()
                .url(ServerConfig.sServerUrl + "/app/document/upload")
                .post(builder.build())
                .build();

        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.d("AppLog", "requestUpload e:" + e.toString());
                if (e instanceof SocketTimeoutException || e instanceof ConnectException) {
                    // 连接超时或连接失败
                    new UploadPresenter().getUploadResult("-1000", null, type);
                } else {
                    new UploadPresenter().getUploadResult("-1001", null, type);
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    JSONObject jsonObject = new JSONObject(response.body().string());
                    Log.d("AppLog", "requestUpload:" + jsonObject.toString());
                    String code = jsonObject.getString("code");
                    String msg = jsonObject.getString("msg");
                    // Like the failure path, the success path passes type back so the presenter
                    // knows which kind of document the reply is for.
                    new UploadPresenter().getUploadResult(code, msg, type);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
