/*
 * Connects the company camera screen to the shared CompanyCameraModel. A company id goes in, and a
 * code, message and camera list come back to the activity's static instance when one exists.
 */
package com.zalrevo.athenadms.Presenter;

import android.util.Log;

import com.zalrevo.athenadms.Bean.CameraBean;
import com.zalrevo.athenadms.Model.CompanyCameraModel;
import com.zalrevo.athenadms.View.Activity.CompanyCameraActivity;

import java.util.List;

public class CompanyCameraPresenter {

    private static CompanyCameraPresenter sCompanyCameraPresenter;

    public static CompanyCameraPresenter getInstance(){
        if(sCompanyCameraPresenter == null){
            sCompanyCameraPresenter = new CompanyCameraPresenter();
        }

        return sCompanyCameraPresenter;
    }

    public void requestCompanyCamera(String comId){
        Log.d("shiZi","requestCompanyCamera");
        CompanyCameraModel.getInstance().requestCompanyCamera(comId);
    }

    /**
     * A result is dropped without error when the activity instance is null.
     */
    public void getCompanyCameraResult(String code, String msg, List<CameraBean> cameraBeanList){
        if (CompanyCameraActivity.sCompanyCameraActivity != null)
            CompanyCameraActivity.sCompanyCameraActivity.getCompanyCameraResult(code,msg,cameraBeanList);
    }
}
