/*
 * Handles two camera requests to the server: requestProjectCamera fetches the cameras allocated to
 * a company's project, and uploadCameraAccount stores a company's camera cloud account. A single
 * shared instance comes from getInstance. Each call builds its own OkHttp client, runs
 * asynchronously, and reports to the shared ProjectCameraActivityPresenter on an OkHttp worker
 * thread. Transport failures report "-1000" for a timeout or refused connection and "-1001"
 * otherwise, with a null message and null data.
 */
package com.zalrevo.athenadms.Model;

import android.util.Log;

import com.zalrevo.athenadms.Bean.CameraBean;
import com.zalrevo.athenadms.Presenter.ProjectCameraActivityPresenter;
import com.zalrevo.athenadms.Utils.ServerConfig;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class ProjectCameraActivityModel implements IProjectCameraModel {

    /**
     * Created lazily on the first getInstance call and reused afterwards. It holds no per-request
     * state.
     */
    private static ProjectCameraActivityModel sProjectCameraActivityModel;

    public static ProjectCameraActivityModel getInstance() {
        if (sProjectCameraActivityModel == null) {
            sProjectCameraActivityModel = new ProjectCameraActivityModel();
        }
        return sProjectCameraActivityModel;
    }

    /**
     * 获取项目的摄像头列表
     */
    @Override
    public void requestProjectCamera(String comId, String proId) {
        OkHttpClient okHttpClient = new OkHttpClient();
        FormBody formBody = new FormBody.Builder()
                .add("comId", comId)
                .add("proId", proId)
                .build();
        Request request = new Request.Builder()
                .url(ServerConfig.sServerUrl + "/app/deviceAllocation/queryComIdAndProId?")
                .post(formBody)
                .build();

        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.d("shiZi", "e" + e.toString());
                if (e instanceof SocketTimeoutException || e instanceof ConnectException) {
                    // 连接超时或连接失败
                    ProjectCameraActivityPresenter.getInstance().getProjectCameraResult("-1000", null, null);
                } else {
                    ProjectCameraActivityPresenter.getInstance().getProjectCameraResult("-1001", null, null);
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A body that isn't JSON or lacks code or msg is printed, and the presenter hears
                // nothing.
                try {
                    JSONObject jsonObject = new JSONObject(response.body().string());
                    Log.d("shiZi", "json:" + jsonObject.toString());
                    String code = jsonObject.getString("code");
                    String msg = jsonObject.getString("msg");
                    // Only a "0000" code leads to parsing, and the whole response object is handed
                    // to CompanyCameraModel.cameraList. Any other code reaches the presenter with
                    // a null list.
                    if (code.equals("0000")) {
                        List<CameraBean> cameraList = CompanyCameraModel.cameraList(jsonObject);
                        ProjectCameraActivityPresenter.getInstance().getProjectCameraResult(code, msg, cameraList);
                        return;
                    }
                    ProjectCameraActivityPresenter.getInstance().getProjectCameraResult(code, msg, null);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 上传公司的摄像头云账号
     *
     * @param comId    公司id
     * @param username 摄像头云账号
     * @param password 摄像头云账号密码
     */
    @Override
    public void uploadCameraAccount(String comId, String username, String password) {
        OkHttpClient okHttpClient = new OkHttpClient();
        // The company id is posted under the key "id", not "comId" as in requestProjectCamera,
        // with the account name and password beside it.
        FormBody formBody = new FormBody.Builder()
                .add("id", comId)
                .add("cameraUsername", username)
                .add("cameraPassword", password)
                .build();
        Request request = new Request.Builder()
                .url(ServerConfig.sServerUrl + "/app/decorationCompany/modifyById")
                .post(formBody)
                .build();

        // Failure codes go to getUploadCameraAccountResult, which keeps them apart from the camera
        // list result.
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.d("shiZi", "e" + e.toString());
                if (e instanceof SocketTimeoutException || e instanceof ConnectException) {
                    // 连接超时或连接失败
                    ProjectCameraActivityPresenter.getInstance().getUploadCameraAccountResult("-1000", null);
                } else {
                    ProjectCameraActivityPresenter.getInstance().getUploadCameraAccountResult("-1001", null);
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Unlike the camera query, this reply is not logged and carries no data. Only code
                // and msg reach the presenter, whatever the code.
                try {
                    JSONObject jsonObject = new JSONObject(response.body().string());
                    String code = jsonObject.getString("code");
                    String msg = jsonObject.getString("msg");
                    ProjectCameraActivityPresenter.getInstance().getUploadCameraAccountResult(code, msg);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
