/*
 * Provides one shared instance that sends two background POST queries: a paged project list for a
 * company, and that company's camera account details. Each outcome goes to the shared
 * ProjectActivityPresenter. Both queries follow the same scheme: code "0000" with a parsed result,
 * the server's code and msg with null otherwise, "-1000" for a timeout or refused connection, and
 * "-1001" for other I/O errors or unparsable JSON. Absent or null fields are skipped one by one,
 * leaving the bean's own defaults.
 */
package com.zalrevo.athenadms.Model;

import android.text.TextUtils;
import android.util.Log;

import com.zalrevo.athenadms.Bean.BuildingProjectBean;
import com.zalrevo.athenadms.Bean.CompanyInfoBean;
import com.zalrevo.athenadms.Presenter.ProjectActivityPresenter;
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

public class ProjectActivityModel implements IProjectActivityModel {

	/**
	 * Holds the instance that getInstance creates on first use.
	 */
	private static ProjectActivityModel sProjectActivityModel;
	
	/**
	 * The first call creates the instance and later calls return that same object.
	 */
	public static ProjectActivityModel getInstance() {
		if (sProjectActivityModel == null) {
			sProjectActivityModel = new ProjectActivityModel();
		}
		
		return sProjectActivityModel;
	}
	
	@Override
	public void requestProject(String comId, int page, int pageSize, String name) {
		OkHttpClient okHttpClient = new OkHttpClient();
		
		FormBody.Builder builder = new FormBody.Builder();
		// Numbers are sent as decimal text, so page 2 and pageSize 10 become "2" and "10".
		builder.add("pageNo", "" + page);
		builder.add("pageSize", "" + pageSize);
		builder.add("comId", comId);
		Log.d("AppLog", "name:"+name);
		// The filter is added only for non-empty text, so null and "" both request the unfiltered
		// list. The value goes under the key "decoration".
		if(name != null && !TextUtils.isEmpty(name)){
			builder.add("decoration", name);
		}
		
		FormBody formBody = builder.build();
		
		Request.Builder requestBuilder = new Request.Builder().url(ServerConfig.sServerUrl + "/app/project/queryListForCamera").post(formBody);
		Request request = requestBuilder.build();
		
		Call call = okHttpClient.newCall(request);
		call.enqueue(new Callback() {
			
			@Override
			public void onResponse(Call call, Response response) throws IOException {
				try {
					JSONObject jsonObject = new JSONObject(response.body().string());
			  		
					Log.d("AppLog", "msg:"+jsonObject.toString());
			  		String code = jsonObject.getString("code");
			  		String msg = jsonObject.getString("msg");
					if (code.equals("0000")) {
						List<BuildingProjectBean> mList = new ArrayList<BuildingProjectBean>();
						BuildingProjectBean projectBean;

						// A success reply with a missing or null result at either level still
						// delivers an empty list, not null, unlike the non-success case below.
						if(!jsonObject.isNull("result")) {
							JSONObject jo = jsonObject.getJSONObject("result");
							if(!jo.isNull("result")){
								JSONArray jsonArray = jo.getJSONArray("result");/// 项目列表
								for(int i = 0;i<jsonArray.length();i++){
									JSONObject jb = jsonArray.getJSONObject(i);
									projectBean = new BuildingProjectBean();
									if(!jb.isNull("id")){
										projectBean.setProjectId(jb.getString("id"));
									}
									if(!jb.isNull("customerName")){
										projectBean.setCustomerName(jb.getString("customerName"));
									}
									if(!jb.isNull("cameraCount")){
										projectBean.setCameraAccount(jb.getInt("cameraCount"));
									}
									if(!jb.isNull("address")){
										projectBean.setAddress(jb.getString("address"));
									}
									if(!jb.isNull("decoration")){
										// The server's decoration field fills the bean's leader
										// name, just as cameraCount fills setCameraAccount.
										projectBean.setLeaderName(jb.getString("decoration"));
									}
									// totalItems comes from the outer page object, not the
									// element, so every bean in one page carries the same total.
									if(!jo.isNull("totalItems")){
										projectBean.setTotalItem(jo.getInt("totalItems"));
									}

									mList.add(projectBean);
								}
								ProjectActivityPresenter.getInstance().getProjectResult(code, msg, mList);
							}else{
								ProjectActivityPresenter.getInstance().getProjectResult(code, msg, mList);
							}
						}else{
							ProjectActivityPresenter.getInstance().getProjectResult(code, msg, mList);
						}

						return;
					}
					
					ProjectActivityPresenter.getInstance().getProjectResult(code, msg, null);
				} catch (JSONException e) {
					e.printStackTrace();
					// A parse failure is reported as "-1001" with no message, the same as a
					// non-timeout network error.
					ProjectActivityPresenter.getInstance().getProjectResult("-1001", null, null);
				}
			}
			
			@Override
			public void onFailure(Call call, IOException e) {
				if (e instanceof SocketTimeoutException || e instanceof ConnectException) {
					// 连接超时或连接失败
					ProjectActivityPresenter.getInstance().getProjectResult("-1000", null, null);
				} else {
					ProjectActivityPresenter.getInstance().getProjectResult("-1001", null, null);
				}
			}
		});
	}

	@Override
	public void requestCompanyInfo(String comId) {
		OkHttpClient okHttpClient = new OkHttpClient();

		FormBody.Builder builder = new FormBody.Builder();
		builder.add("id", comId);

		FormBody formBody = builder.build();

		Request.Builder requestBuilder = new Request.Builder().url(ServerConfig.sServerUrl + "/app/decorationCompany/queryOne").post(formBody);
		Request request = requestBuilder.build();

		Call call = okHttpClient.newCall(request);
		call.enqueue(new Callback() {

			@Override
			public void onResponse(Call call, Response response) throws IOException {
				try {
					JSONObject jsonObject = new JSONObject(response.body().string());

					Log.d("AppLog", "msg:"+jsonObject.toString());
					String code = jsonObject.getString("code");
					String msg = jsonObject.getString("msg");
					if (code.equals("0000")) {

						// A success reply without a result gives a null CompanyInfoBean. The
						// camera username and password are set only when present and non-null.
						if(!jsonObject.isNull("result")){
							JSONObject result = jsonObject.getJSONObject("result");
							CompanyInfoBean infoBean = new CompanyInfoBean();
							if(!result.isNull("cameraUsername")){
								infoBean.setCameraUsername(result.getString("cameraUsername"));
							}
							if(!result.isNull("cameraPassword")){
								infoBean.setCameraPassword(result.getString("cameraPassword"));
							}

							ProjectActivityPresenter.getInstance().getCompanyInfoResult(code, msg, infoBean);
						}else{
							ProjectActivityPresenter.getInstance().getCompanyInfoResult(code, msg, null);
						}
						return;
					}

					ProjectActivityPresenter.getInstance().getCompanyInfoResult(code, msg, null);
				} catch (JSONException e) {
					e.printStackTrace();
					ProjectActivityPresenter.getInstance().getCompanyInfoResult("-1001", null, null);
				}
			}

			@Override
			public void onFailure(Call call, IOException e) {
				if (e instanceof SocketTimeoutException || e instanceof ConnectException) {
					// 连接超时或连接失败
					ProjectActivityPresenter.getInstance().getCompanyInfoResult("-1000", null, null);
				} else {
					ProjectActivityPresenter.getInstance().getCompanyInfoResult("-1001", null, null);
				}
			}
		});
	}
}
