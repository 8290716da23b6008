/*
 * Requests one page of decoration companies, optionally filtered by name, and parses the paged
 * answer into CompanyInfoBean objects for the shared CompanyPresenter. It reports a success flag
 * rather than a raw code: true with totals and the list on 0000, and false with zero totals and a
 * null list otherwise. On transport failure the message is a localized timeout text from
 * MyApplication's context for timeouts and refused connections, and null for other errors.
 */
package com.zalrevo.athenadms.Model;

import android.text.TextUtils;
import android.util.Log;

import com.zalrevo.athenadms.Bean.CompanyInfoBean;
import com.zalrevo.athenadms.MyApplication;
import com.zalrevo.athenadms.Presenter.CompanyPresenter;
import com.zalrevo.athenadms.R;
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

public class CompanyModel implements ICompanyModel {

    private static CompanyModel sCompanyModel;

    /**
     * Creates the shared instance lazily on the first call and returns that same object on every
     * later call.
     */
    public static CompanyModel getInstance() {
        if (sCompanyModel == null) {
            sCompanyModel = new CompanyModel();
        }
        return sCompanyModel;
    }

    /**
     * @param pageSize 每页条数（搜索时为公司总数，可能为0）
     * @param name     搜索的公司名称，可为空
     */
    @Override
    public void requestCompanyList(int page, int pageSize, String name) {
        OkHttpClient okHttpClient = new OkHttpClient();
        FormBody.Builder builder = new FormBody.Builder();
        // Integers travel as form strings, so page 2 with pageSize 10 sends pageNo=2 and
        // pageSize=10.
        builder.add("pageNo", "" + page);
        builder.add("pageSize", "" + pageSize);
        // A null or empty name leaves the name field out, so the request then carries only the two
        // paging fields.
        if (name != null && !TextUtils.isEmpty(name)) {
            builder.add("name", name);
        }
        Request request = new Request.Builder()
                .url(ServerConfig.sServerUrl + "/app/decorationCompany/queryList")
                .post(builder.build())
                .build();

        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.d("AppLog", "requestCompanyList e:" + e.toString());
                // msg stays null unless the failure is a timeout or refused connection. The
                // presenter then receives false, null, 0, 0, null.
                String msg = null;
                if (e instanceof SocketTimeoutException || e instanceof ConnectException) {
                    // 连接超时或连接失败
                    msg = MyApplication.getContext().getString(R.string.socket_time_out);
                }
                CompanyPresenter.getInstance().getCompanyListInfoResult(false, msg, 0, 0, null);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    JSONObject jsonObject = new JSONObject(response.body().string());
                    Log.d("AppLog", "requestCompanyList:" + jsonObject.toString());
                    String code = jsonObject.getString("code");
                    String msg = jsonObject.getString("msg");
                    // The answer nests twice: an outer result object holds totalItems, totalPages
                    // and an inner result array of companies.
                    if (code.equals("0000")) {
                        List<CompanyInfoBean> list = new ArrayList<CompanyInfoBean>();
                        // Totals start at 0 and the list starts empty, so a 0000 answer without
                        // result still reports success with nothing in it.
                        int totalItems = 0;
                        int totalPages = 0;
                        if (!jsonObject.isNull("result")) {
                            JSONObject jo = jsonObject.getJSONObject("result");
                            if (!jo.isNull("totalItems")) {
                                totalItems = jo.getInt("totalItems");
                            }
                            if (!jo.isNull("totalPages")) {
                                totalPages = jo.getInt("totalPages");
                            }
                            if (!jo.isNull("result")) {
                                JSONArray jsonArray = jo.getJSONArray("result");// 公司列表
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject jb = jsonArray.getJSONObject(i);
                                    // Missing or null keys are skipped, leaving null strings and a
                                    // 0 cameraCount. The JSON key name fills companyName.
                                    CompanyInfoBean infoBean = new CompanyInfoBean();
                                    if (!jb.isNull("id")) {
                                        infoBean.setId(jb.getString("id"));
                                    }
                                    if (!jb.isNull("name")) {
                                        infoBean.setCompanyName(jb.getString("name"));
                                    }
                                    if (!jb.isNull("cameraCount")) {
                                        infoBean.setCameraCount(jb.getInt("cameraCount"));
                                    }
                                    if (!jb.isNull("cameraUsername")) {
                                        infoBean.setCameraUsername(jb.getString("cameraUsername"));
                                    }
                                    if (!jb.isNull("cameraPassword")) {
                                        infoBean.setCameraPassword(jb.getString("cameraPassword"));
                                    }
                                    list.add(infoBean);
                                }
                            }
                        }
                        // Returning after the success report keeps the failure call below from
                        // also running for the same answer.
                        CompanyPresenter.getInstance().getCompanyListInfoResult(true, msg, totalItems, totalPages, list);
                        return;
                    }
                    // Non-0000 answers pass the server's msg with false, zero totals and a null
                    // list.
                    CompanyPresenter.getInstance().getCompanyListInfoResult(false, msg, 0, 0, null);
                } catch (JSONException e) {
                    // If the body cannot be parsed, or code or msg is missing, only the trace is
                    // printed and CompanyPresenter hears nothing.
                    e.printStackTrace();
                }
            }
        });
    }
}
