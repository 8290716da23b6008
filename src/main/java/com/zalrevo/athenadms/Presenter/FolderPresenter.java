/*
 * Asks a new FolderModel for the image paths of one type, and passes them back to the folder
 * activity along with the type.
 */
package com.zalrevo.athenadms.Presenter;

import com.zalrevo.athenadms.Model.FolderModel;
import com.zalrevo.athenadms.View.Activity.FolderActivity;

import java.util.List;

public class FolderPresenter {
    public void requestImageList(String type){
        FolderModel model=new FolderModel();
        model.requestImageList(type);
    }

    /**
     * The type is echoed back, so the activity can tell which request a list answers.
     */
    public void getImageListResult(String type,String code,String message,List<String> pathList){
        if (FolderActivity.sFolderActivity != null) FolderActivity.sFolderActivity.getImageListResult(type,code,message,pathList);
    }
}
