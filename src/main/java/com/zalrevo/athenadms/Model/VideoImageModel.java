/*
 * Fetches the data the video image screen needs from the server: the cameras for a company and
 * project, the company's camera account, and a customer's project with its planned start and end
 * times. Each method sends an asynchronous form POST and parses the JSON reply into beans, then
 * passes the server's code and msg plus the beans to a VideoImagePresenter. Local codes "-1000"
 * (timeout or refused connection) and "-1001" (other I/O errors) report network failures. All
 * presenter calls happen on OkHttp's callback thread.
 */
package com.zalrevo.athenadms.Model;

import android.util.Log;

import com.zalrevo.athenadms.Bean.CameraBean;
import com.zalrevo.athenadms.Bean.CompanyInfoBean;
import com.zalrevo.athenadms.Bean.ProjectBean;
import com.zalrevo.athenadms.Presenter.VideoImagePresenter;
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

public class VideoImageModel implements IVideoImageModel {

    /**
     * Shared instance, created lazily by getInstance.
     */
    private static VideoImageModel sVideoImageModel;

    public static VideoImageModel getInstance(){
        if(sVideoImageModel == null){
            sVideoImageModel = new VideoImageModel();
        }

        return sVideoImageModel;
    }

    /**
     * Sends comId and projectId and reports a list of CameraBean through getCameraListResult.
     */
    @Override
    public void requestCameraList(String comId, String projectId) {
        OkHttpClient client = new OkHttpClient();
        // The server field for the project is "proId", not projectId.
        FormBody body = new FormBody.Builder()
                .add("comId",comId)
                .add("proId",projectId)
                .build();
        Request request = new Request.Builder()
                .url(ServerConfig.sServerUrl + "/app/deviceAllocation/queryComIdAndProId?")
                .post(body)
                .build();

        Log.d("shiZi","comId="+comId+" projectId="+projectId);
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // On failure both msg and the list are null, so a consumer must check the code
                // before it uses the list.
                if (e instanceof SocketTimeoutException || e instanceof ConnectException) {
                    // 连接超时或连接失败
                    VideoImagePresenter.getInstance().getCameraListResult("-1000",null,null);
                } else {
                    VideoImagePresenter.getInstance().getCameraListResult("-1001",null,null);
                }
                Log.d("shiZi","e"+e.toString());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                try {

                    // response.body().string() reads the whole body and can only be called once
                    // per response.
                    JSONObject jsonObject = new JSONObject(response.body().string());
                    String code = jsonObject.getString("code");
                    Log.d("shiZi","code="+code);
                    String msg = jsonObject.getString("msg");
                    Log.d("shiZi","msg=="+msg);
                    Log.d("shiZi","json:"+jsonObject.toString());


                    List<CameraBean> cameraList = new ArrayList<>();
                    // The list is built without checking code. If "result" is missing, null or not
                    // an array, JSONException is thrown and caught, and no result is delivered.
                    JSONArray jsonArray = jsonObject.getJSONArray("result");
                    // Each element becomes one bean, in server order. For example,
                    // [{"serialNumber":"A","name":"x"},{"id":"7"}] gives two beans: the first has
                    // serial and name but no id, the second only id.
                    for(int i=0;i<jsonArray.length();++i){
                        JSONObject jo = jsonArray.getJSONObject(i);
                        CameraBean cameraBean = new CameraBean();

                        if(!jo.isNull("serialNumber")){
                            cameraBean.setSerialNumber(jo.getString("serialNumber"));
                        }
                        if(!jo.isNull("name")){
                            String name = jo.getString("name");
                            cameraBean.setCameraName(name);
                        }
                        if(!jo.isNull("id"))
                            cameraBean.setId(jo.getString("id"));

                        cameraList.add(cameraBean);
                    }
                    // Results go through a VideoImagePresenter built here, not the one from
                    // getInstance.
                    new VideoImagePresenter().getCameraListResult(code,msg,cameraList);
                }catch (JSONException e){
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * Posts the company id under the field name "id" and reports a CompanyInfoBean through
     * getCompanyInfoResult.
     */
    @Override
    public void requestCompanyInfo(String comId) {
        OkHttpClient client = new OkHttpClient();
        FormBody.Builder params = new FormBody.Builder();
        params.add("id",comId);

        FormBody formBody = params.build();

        Request request = new Request.Builder()
                .url(ServerConfig.sServerUrl + "/app/decorationCompany/queryOne")
                .post(formBody)
                .build();

        client.newCall(request).enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        if (e instanceof SocketTimeoutException || e instanceof ConnectException) {
                            // 连接超时或连接失败
                            VideoImagePresenter.getInstance().getCompanyInfoResult("-1000",null,null);
                        } else {
                            VideoImagePresenter.getInstance().getCompanyInfoResult("-1001",null,null);
                        }
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        try {
                            JSONObject jsonObject = new JSONObject(response.body().string());
                            Log.d("shiZi","com info");
                            String code = jsonObject.getString("code");
                            String msg = jsonObject.getString("msg");
                            // Only "0000" is treated as success. Any other code is passed through
                            // with a null bean, so the view can show msg.
                            if(code.equals("0000")){
                                // Success with a null or absent "result" also yields a null bean,
                                // and the consumer cannot tell it apart from an error by the bean
                                // alone.
                                if(!jsonObject.isNull("result")){
                                    JSONObject result = jsonObject.getJSONObject("result");
                                    CompanyInfoBean companyInfoBean = new CompanyInfoBean();
                                    // As in the account lookup, missing credentials are left unset
                                    // on the bean.
                                    if(!result.isNull("cameraUsername"))
                                        companyInfoBean.setCameraUsername(result.getString("cameraUsername"));
                                    if(!result.isNull("cameraPassword")){
                                        companyInfoBean.setCameraPassword(result.getString("cameraPassword"));
                                    }
                                    VideoImagePresenter.getInstance().getCompanyInfoResult(code,msg,companyInfoBean);
                                }else {
                                    VideoImagePresenter.getInstance().getCompanyInfoResult(code,msg,null);
                                }

                            }else{
                                VideoImagePresenter.getInstance().getCompanyInfoResult(code,msg,null);
                            }

                        }catch (JSONException e){
                            e.printStackTrace();
                        }
                    }
        });
    }

    /**
     * Posts customerId as "cusId" and reports one ProjectBean through getProjectResult.
     */
    @Override
    public void requestProject(String customerId) {
        OkHttpClient client = new OkHttpClient();
        FormBody body = new FormBody.Builder()
                .add("cusId",customerId)
                .build();
        Request request = new Request.Builder()
                .url(ServerConfig.sServerUrl + "/app/project/query?")
                .post(body)
                .build();

        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // On failure the presenter gets the local code with null msg and bean.
                if(e instanceof SocketTimeoutException || e instanceof ConnectException)
                    VideoImagePresenter.getInstance().getProjectResult("-1000",null,null);
                else
                    VideoImagePresenter.getInstance().getProjectResult("-1001",null,null);
                Log.d("shiZi","e"+e.toString());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    JSONObject jsonObject = new JSONObject(response.body().string());
                    String code = jsonObject.getString("code");
                    String msg = jsonObject.getString("msg");
                    Log.d("shiZi","getProjectId:"+jsonObject.toString());
                    // The bean is built only when the code is "0000" and "result" is present.
                    // Every other reply gets a null bean.
                    if(code.equals("0000")){
                        if(!jsonObject.isNull("result")) {
                            // With org.json, getString returns the JSON text of a nested object,
                            // so re-parsing it works whether "result" is an object or a string
                            // holding JSON.
                            String result = jsonObject.getString("result");
                            JSONObject jo = new JSONObject(result);
                            // Absent fields keep these defaults. For example,
                            // {"id":"p1","planStartTime":1000} gives id "p1", start 1000 and end
                            // 0, and a reply without "id" gives an empty id.
                            long startTime=0;
                            long endTime=0;
                            String projectId = "";
                            if(!jo.isNull("planStartTime")) {
                                // getLong throws JSONException for a value that is not numeric,
                                // and then nothing is delivered.
                                startTime = jo.getLong("planStartTime");
                            }
                            if(!jo.isNull("planEndTime")) {
                                endTime = jo.getLong("planEndTime");
                            }
                            if(!jo.isNull("id"))
                                projectId = jo.getString("id");

                            ProjectBean projectBean = new ProjectBean();
                            projectBean.setId(projectId);
                            projectBean.setStartTime(startTime);
                            projectBean.setEndTime(endTime);
                            new VideoImagePresenter().getProjectResult(code,msg,projectBean);
                        }else {
                            new VideoImagePresenter().getProjectResult(code,msg,null);
                        }
                    }else {
                        new VideoImagePresenter().getProjectResult(code,msg,null);
                    }

                }catch (JSONException e){
                    e.printStackTrace();
                }
            }
        });
    }
}
