/*
 * Fetches the document image URLs for the current customer and a document type, then passes them
 * to a new FolderPresenter together with the type, code and message. The customer id comes from
 * the "user" preferences. The POST is asynchronous, and the result arrives on an OkHttp worker
 * thread. A timeout or refused connection reports "-1000" and other transport failures report
 * "-1001", both with a null message and list.
 */
package com.zalrevo.athenadms.Model;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.zalrevo.athenadms.MyApplication;
import com.zalrevo.athenadms.Presenter.FolderPresenter;
import com.zalrevo.athenadms.Utils.ServerConfig;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FolderModel implements IFolderModel {

    /**
     * @param type 文档类型 1合同 2设计图
     */
    @Override
    public void requestImageList(final String type) {
        // customer_id defaults to an empty string when it was never saved, and the server is still
        // queried.
        SharedPreferences sp = MyApplication.getContext().getSharedPreferences("user", Context.MODE_PRIVATE);
        OkHttpClient okHttpClient = new OkHttpClient();
        FormBody formBody = new FormBody.Builder()
                .add("docType", type)
                .add("cusId", sp.getString("customer_id", ""))
                .build();
        Request request = new Request.Builder()
                .url(ServerConfig.sServerUrl + "/app/document/queryList")
                .post(formBody)
                .build();

        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.d("AppLog", "requestImageList e:" + e.toString());
                if (e instanceof SocketTimeoutException || e instanceof ConnectException) {
                    // 连接超时或连接失败
                    new FolderPresenter().getImageListResult(type, "-1000", null, null);
                } else {
                    new FolderPresenter().getImageListResult(type, "-1001", null, null);
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    JSONObject jsonObject = new JSONObject(response.body().string());
                    Log.d("AppLog", "requestImageList:" + jsonObject.toString());
                    String code = jsonObject.getString("code");
                    String msg = jsonObject.getString("msg");
                    // A list is built only for code "0000". Any other code is passed on with a
                    // null list, so the presenter can tell a failure from an empty result.
                    if (code.equals("0000")) {
                        List<String> urlList = new ArrayList<String>();
                        // A missing or null result yields an empty, non-null list, and entries
                        // without a url are skipped.
                        if (!jsonObject.isNull("result")) {
                            JSONArray jsonArray = jsonObject.getJSONArray("result");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject object = jsonArray.getJSONObject(i);
                                if (!object.isNull("url")) {
                                    // A value of "/doc/a.jpg" is stored as sServerUrl followed by
                                    // "/doc/a.jpg"; a value not starting with "/" is kept as it
                                    // is.
                                    String url = object.getString("url");
                                    // 服务器返回相对路径，加上服务器地址
                                    urlList.add(url.startsWith("/") ? ServerConfig.sServerUrl + url : url);
                                }
                            }
                        }
                        new FolderPresenter().getImageListResult(type, code, msg, urlList);
                        return;
                    }
                    new FolderPresenter().getImageListResult(type, code, msg, null);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
