/*
 * Submits user feedback as a multipart form. The form holds the user id from the "user"
 * preferences, the free text, the selected questions joined into one string, and each image as a
 * file part. One shared instance comes from getInstance. The request runs asynchronously, and its
 * result goes to the shared FeedBackActivityPresenter. That result is the server's code and msg,
 * or "-1000" for a timeout or refused connection and "-1001" for other I/O failures.
 */
package com.zalrevo.athenadms.Model;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.zalrevo.athenadms.Bean.FeedBackQuestionBean;
import com.zalrevo.athenadms.MyApplication;
import com.zalrevo.athenadms.Presenter.FeedBackActivityPresenter;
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

public class FeedBackActivityModel implements IFeedBackActivityModel {

    /**
     * Created lazily by getInstance and kept afterwards. The class holds no other state, so every
     * upload builds its own client and request.
     */
    private static FeedBackActivityModel sFeedBackActivityModel;

    public static FeedBackActivityModel getInstance() {
        if (sFeedBackActivityModel == null) {
            sFeedBackActivityModel = new FeedBackActivityModel();
        }
        return sFeedBackActivityModel;
    }

    @Override
    public void uploadFeedBackQuestion(final List<FeedBackQuestionBean> questionBeanList, final String content, final List<String> uploadingPaths) {
        OkHttpClient okHttpClient = new OkHttpClient();
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // The user id is read under "user_id" and is sent as an empty string when no id has been
        // stored.
        SharedPreferences sp = MyApplication.getContext().getSharedPreferences("user", Context.MODE_PRIVATE);
        // 只提交勾选的问题
        StringBuilder question = new StringBuilder();
        if (questionBeanList != null) {
            // Texts of selected questions are joined by commas, with none before the first. From
            // A, B and C with A and C selected, the part is "A,C". With none selected, or a null
            // list, it is empty.
            for (FeedBackQuestionBean bean : questionBeanList) {
                if (bean.isSelect()) {
                    if (question.length() > 0) {
                        question.append(",");
                    }
                    question.append(bean.getQuestion());
                }
            }
        }
        builder.addFormDataPart("userId", sp.getString("user_id", ""));
        builder.addFormDataPart("content", content == null ? "" : content);
        builder.addFormDataPart("question", question.toString());

        // 图片文件
        if (uploadingPaths != null) {
            for (String path : uploadingPaths) {
                File file = new File(path);
                // As in the other uploads, the MIME type comes from the extension and defaults to
                // image/jpeg.
                String contentType = URLConnection.guessContentTypeFromName(file.getName());
                builder.addFormDataPart("files", file.getName(),
                        RequestBody.create(MediaType.parse(contentType != null ? contentType : "image/jpeg"), file));
            }
        }
        Request request = new Request.Builder()
                .url(ServerConfig.sServerUrl + "/app/feedback/add")
                .post(builder.build())
                .build();

        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.d("AppLog", "uploadFeedBackQuestion e:" + e.toString());
                if (e instanceof SocketTimeoutException || e instanceof ConnectException) {
                    // 连接超时或连接失败
                    FeedBackActivityPresenter.getInstance().getResult("-1000", null);
                } else {
                    FeedBackActivityPresenter.getInstance().getResult("-1001", null);
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Runs on an OkHttp worker thread. A body that isn't JSON or lacks code or msg is
                // only printed, and the presenter is not told.
                try {
                    JSONObject jsonObject = new JSONObject(response.body().string());
                    Log.d("AppLog", "uploadFeedBackQuestion:" + jsonObject.toString());
                    String code = jsonObject.getString("code");
                    String msg = jsonObject.getString("msg");
                    FeedBackActivityPresenter.getInstance().getResult(code, msg);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
