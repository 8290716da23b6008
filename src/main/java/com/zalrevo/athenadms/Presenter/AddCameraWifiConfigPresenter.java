/*
 * Connects the camera Wi-Fi configuration screen to AddCameraWfiConfigModel. It passes the company
 * id and the camera username and password up to the model, and passes the model's code and message
 * back to the activity's static instance.
 */
package com.zalrevo.athenadms.Presenter;

import com.zalrevo.athenadms.Model.AddCameraWfiConfigModel;
import com.zalrevo.athenadms.View.Activity.AddCameraWifiConfigActivity;

public class AddCameraWifiConfigPresenter {

    private static AddCameraWifiConfigPresenter sAddCameraWifiConfigPresenter;

    public static AddCameraWifiConfigPresenter getInstance(){
        if(sAddCameraWifiConfigPresenter == null){
            sAddCameraWifiConfigPresenter = new AddCameraWifiConfigPresenter();
        }

        return sAddCameraWifiConfigPresenter;
    }

    public void uploadCameraAccountToServer(String companyId,String username,String password){
        AddCameraWfiConfigModel.getInstance().uploadCameraAccountToServer(companyId,username,password);
    }

    /**
     * The activity's static instance must be set when this runs, because it is used without a null
     * check.
     */
    public void getUploadCameraAccountResult(String code,String msg){
        AddCameraWifiConfigActivity.sAddCameraWifiConfigActivity.getUploadCameraAccountResult(code,msg);
    }
}
