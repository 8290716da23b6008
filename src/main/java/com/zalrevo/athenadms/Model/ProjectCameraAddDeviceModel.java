/*
 * Sends a device serial number, a project id and an optional name to the device allocation
 * endpoint on a background call. It passes the server's code and msg unchanged to the shared
 * ProjectCameraAddDevicePresenter through getBindDeviceResult. Local failures use "-1000" for a
 * timeout or refused connection and "-1001" for other I/O errors or an unparsable reply, each with
 * a null msg.
 */
package com.zalrevo.athenadms.Model;

import com.zalrevo.athenadms.Presenter.ProjectCameraAddDevicePresenter;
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

public class ProjectCameraAddDeviceModel implements IProjectCameraAddDeviceModel {

	private static ProjectCameraAddDeviceModel sProjectCameraAddDeviceModel;
	
	/**
	 * Creates the instance on first use and returns the same one afterwards.
	 */
	public static ProjectCameraAddDeviceModel getInstance() {
		if (sProjectCameraAddDeviceModel == null) {
			sProjectCameraAddDeviceModel = new ProjectCameraAddDeviceModel();
		}
		
		return sProjectCameraAddDeviceModel;
	}
	
	@Override
	public void bindDeviceToProject(String deviceSn, String projectId, String deviceName) {
		OkHttpClient okHttpClient = new OkHttpClient();
		
		FormBody.Builder builder = new FormBody.Builder();
		builder.add("serialNumber", deviceSn);
		builder.add("proId", projectId);
		
		// Only null omits the name field; an empty string is still sent.
		if (deviceName != null) {
			builder.add("name", deviceName);
		}
		
		FormBody formBody = builder.build();
		
		Request.Builder requestBuilder = new Request.Builder().url(ServerConfig.sServerUrl + "/app/deviceAllocation/modifyById").post(formBody);
		Request request = requestBuilder.build();
		
		Call call = okHttpClient.newCall(request);
		call.enqueue(new Callback() {
			
			@Override
			public void onResponse(Call call, Response response) throws IOException {
				try {
					JSONObject jsonObject = new JSONObject(response.body().string());
					
					String code = jsonObject.getString("code");
					String msg = jsonObject.getString("msg");
					
					// The code is not checked here, so success and server-side rejection reach the
					// presenter the same way, and the presenter must inspect the code.
					ProjectCameraAddDevicePresenter.getInstance().getBindDeviceResult(code, msg);
				} catch (JSONException e) {
					e.printStackTrace();
					ProjectCameraAddDevicePresenter.getInstance().getBindDeviceResult("-1001", null);
				}
				
			}
			
			@Override
			public void onFailure(Call call, IOException e) {
				if (e instanceof SocketTimeoutException || e instanceof ConnectException) {
					// 连接超时或连接失败
					ProjectCameraAddDevicePresenter.getInstance().getBindDeviceResult("-1000", null);
				} else {
					ProjectCameraAddDevicePresenter.getInstance().getBindDeviceResult("-1001", null);
				}
			}
		});
	}

}
