/*
 * Sends the camera unbind request and the camera account lookup to the server as asynchronous form
 * POSTs, both keyed by a serial number. Each reply is parsed from JSON and handed to the
 * UnbindingCameraActivityPresenter singleton. Network failures become the local codes "-1000" for
 * a timeout or refused connection and "-1001" for any other I/O error. Results arrive on OkHttp's
 * worker thread rather than the caller's thread.
 */
package com.zalrevo.athenadms.Model;

import android.util.Log;

import com.zalrevo.athenadms.Bean.CameraAccountBean;
import com.zalrevo.athenadms.Presenter.UnbindingCameraActivityPresenter;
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

public class UnbindingCameraModel implements IunbindingCameraModel {

    /**
     * Shared instance, created on the first getInstance call and never cleared in this class.
     */
    private static UnbindingCameraModel sUnbindingCameraModel;

    public static UnbindingCameraModel getInstance(){
        if(sUnbindingCameraModel == null){
            sUnbindingCameraModel = new UnbindingCameraModel();
        }

        return sUnbindingCameraModel;
    }

    /**
     * Posts serialNumber to the remove endpoint and returns at once; the outcome reaches the
     * presenter through getUnbindCameraResult.
     */
    @Override
    public void unBindingCamera(String serialNumber) {
        Log.d("shiZi","unBindingCamera");
        // A new client is built for every call, so no connection pool or settings are shared with
        // other requests.
        OkHttpClient client = new OkHttpClient();
        FormBody.Builder params = new FormBody.Builder();
        params.add("serialNumber",serialNumber);
        FormBody formBody = params.build();

        Request request = new Request.Builder()
                .url(ServerConfig.sServerUrl + "/app/deviceAllocation/remove")
                .post(formBody)
                .build();

        // enqueue runs the request in the background, and both callbacks below run on OkHttp's
        // thread.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Only these two exception types map to "-1000"; any other IOException maps to
                // "-1001", and msg is null in both cases.
                if (e instanceof SocketTimeoutException || e instanceof ConnectException) {
                    // 连接超时或连接失败
                    UnbindingCameraActivityPresenter.getInstance().getUnbindCameraResult("-1000", null);
                } else {
                    UnbindingCameraActivityPresenter.getInstance().getUnbindCameraResult("-1001", null);
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {

                    // If "code" or "msg" is missing, getString throws JSONException, which is only
                    // printed, so the presenter gets no result for that reply.
                    JSONObject jsonObject = new JSONObject(response.body().string());
                    Log.d("shiZi","unBindingCamera result");
                    String code = jsonObject.getString("code");
                    String msg = jsonObject.getString("msg");
                    UnbindingCameraActivityPresenter.getInstance().getUnbindCameraResult(code,msg);
                }catch (JSONException ex){
                    ex.printStackTrace();
                }

            }
        });
    }

    /**
     * Looks up the camera username and password bound to serialNumber and returns at once; the
     * result comes back through getCameraAccountResult.
     */
    @Override
    public void requestCameraAccount(String serialNumber) {
        OkHttpClient client = new OkHttpClient();
        FormBody.Builder params = new FormBody.Builder();
        params.add("serialNumber",serialNumber);
        FormBody formBody = params.build();

        Request request = new Request.Builder()
                .url(ServerConfig.sServerUrl + "/app/decorationCompany/queryBySerialNumber")
                .post(formBody)
                .build();

        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (e instanceof SocketTimeoutException || e instanceof ConnectException) {
                    // 连接超时或连接失败
                    UnbindingCameraActivityPresenter.getInstance().getCameraAccountResult("-1000", null, new CameraAccountBean());
                } else {
                    UnbindingCameraActivityPresenter.getInstance().getCameraAccountResult("-1001", null, new CameraAccountBean());
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    JSONObject jsonObject = new JSONObject(response.body().string());
                    String code = jsonObject.getString("code");
                    String msg = jsonObject.getString("msg");
                    // When "result" is absent or JSON null, nothing is delivered to the presenter,
                    // whatever the code says.
                    if(!jsonObject.isNull("result")) {
                        CameraAccountBean bean = new CameraAccountBean();
                        JSONObject result = jsonObject.getJSONObject("result");
                        // A field that is missing or null is left unset on the bean, so the
                        // presenter can get a bean with only one of the two values.
                        if(!result.isNull("cameraUsername"))
                            bean.setCameraUsername(result.getString("cameraUsername"));
                        if(!result.isNull("cameraPassword"))
                            bean.setCameraPassword(result.getString("cameraPassword"));

                        UnbindingCameraActivityPresenter.getInstance().getCameraAccountResult(code,msg,bean);
                    }
                }catch (JSONException ex){
                    ex.printStackTrace();
                }

            }
        });
    }
}
