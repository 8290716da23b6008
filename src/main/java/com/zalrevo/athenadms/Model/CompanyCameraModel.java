/*
 * Fetches the cameras allocated to one company and turns the server's JSON into CameraBean objects
 * for the shared CompanyCameraPresenter. requestCompanyCamera posts comId asynchronously. On code
 * 0000 the callback passes the answer to cameraList, which builds the list. Any other code, or a
 * transport failure mapped to -1000 or -1001, reaches the presenter with a null list. cameraList
 * is static and package-visible, so it needs no instance.
 */
package com.zalrevo.athenadms.Model;

import android.util.Log;

import com.zalrevo.athenadms.Bean.CameraBean;
import com.zalrevo.athenadms.Presenter.CompanyCameraPresenter;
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

public class CompanyCameraModel implements ICompanyCameraModel {

    private static CompanyCameraModel sCompanyCameraModel;

    /**
     * Creates the shared instance lazily on the first call and returns the same object thereafter.
     */
    public static CompanyCameraModel getInstance() {
        if (sCompanyCameraModel == null) {
            sCompanyCameraModel = new CompanyCameraModel();
        }
        return sCompanyCameraModel;
    }

    @Override
    public void requestCompanyCamera(String comId) {
        OkHttpClient okHttpClient = new OkHttpClient();
        // comId must be non-null, because the form builder does not accept null values.
        FormBody formBody = new FormBody.Builder()
                .add("comId", comId)
                .build();
        Request request = new Request.Builder()
                .url(ServerConfig.sServerUrl + "/app/deviceAllocation/queryByComId")
                .post(formBody)
                .build();

        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.d("shiZi", "e" + e.toString());
                // On failure both msg and the list are null. Only the code tells a timeout or
                // refused connection (-1000) from other I/O errors (-1001).
                if (e instanceof SocketTimeoutException || e instanceof ConnectException) {
                    // 连接超时或连接失败
                    CompanyCameraPresenter.getInstance().getCompanyCameraResult("-1000", null, null);
                } else {
                    CompanyCameraPresenter.getInstance().getCompanyCameraResult("-1001", null, null);
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    JSONObject jsonObject = new JSONObject(response.body().string());
                    Log.d("shiZi", "json:" + jsonObject.toString());
                    String code = jsonObject.getString("code");
                    String msg = jsonObject.getString("msg");
                    // Only 0000 counts as success. Other codes pass the server's msg with a null
                    // list, so a caller can tell "no cameras" (empty list) from "failed" (null).
                    if (code.equals("0000")) {
                        List<CameraBean> cameraList = cameraList(jsonObject);
                        CompanyCameraPresenter.getInstance().getCompanyCameraResult(code, msg, cameraList);
                        // Returning here keeps the non-success call below from firing a second
                        // time for the same answer.
                        return;
                    }
                    CompanyCameraPresenter.getInstance().getCompanyCameraResult(code, msg, null);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /** The cameras of a "0000" answer's result array (empty when there is none). */
    static List<CameraBean> cameraList(JSONObject jsonObject) throws JSONException {
        List<CameraBean> cameraList = new ArrayList<>();
        // A null or missing result yields an empty list rather than null.
        if (!jsonObject.isNull("result")) {
            JSONArray jsonArray = jsonObject.getJSONArray("result");
            for (int i = 0; i < jsonArray.length(); ++i) {
                JSONObject jo = jsonArray.getJSONObject(i);
                CameraBean cameraBean = new CameraBean();
                // Each field is copied only when its key is present and non-null, so a camera
                // without name keeps a null cameraName.
                if (!jo.isNull("id")) {
                    cameraBean.setId(jo.getString("id"));
                }
                if (!jo.isNull("serialNumber")) {
                    cameraBean.setSerialNumber(jo.getString("serialNumber"));
                }
                if (!jo.isNull("name")) {
                    cameraBean.setCameraName(jo.getString("name"));
                }
                // Every array element yields a bean, even one with no usable keys, so three
                // entries always give three beans.
                cameraList.add(cameraBean);
            }
        }
        return cameraList;
    }
}
