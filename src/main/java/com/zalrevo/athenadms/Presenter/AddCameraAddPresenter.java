/*
 * Connects the add camera screen to its model. Binding requests go to the shared
 * AddCameraAddModel, and the outcome goes back to the activity's static instance if that instance
 * still exists.
 */
package com.zalrevo.athenadms.Presenter;

import com.zalrevo.athenadms.Model.AddCameraAddModel;
import com.zalrevo.athenadms.View.Activity.AddCameraAddActivity;

public class AddCameraAddPresenter {

    private static AddCameraAddPresenter sAddCameraAddPresenter;

    public static AddCameraAddPresenter getInstance(){
        if(sAddCameraAddPresenter == null){
            sAddCameraAddPresenter = new AddCameraAddPresenter();
        }

        return sAddCameraAddPresenter;
    }

    public void bindingDeviceToCompany(String companyId,String serialNumber,String deviceName){
        AddCameraAddModel.getInstance().bindingDevcieToCompany(companyId,serialNumber,deviceName);
    }
    /**
     * Returns from the model; when the activity is no longer set, the result is dropped without
     * error.
     */
    public void getBindingDeviceResult(String code,String msg){
        if (AddCameraAddActivity.sAddCameraAddActivity != null)
            AddCameraAddActivity.sAddCameraAddActivity.getBindingDeviceResult(code,msg);
    }
}
