package com.zalrevo.athenadms.Presenter;

import com.zalrevo.athenadms.Model.UploadModel;
import com.zalrevo.athenadms.View.Activity.UploadActivity;

import java.util.List;

public class UploadPresenter {
    /**
     * Each call builds its own model; type and list go through unchanged.
     */
    public void requestUpload(String type, List<String> pathList) {
        new UploadModel().requestUpload(type, pathList);
    }

    /**
     * type is handed to the activity along with code and message.
     */
    public void getUploadResult(String code, String message, String type) {
        if (UploadActivity.sUploadActivity != null) UploadActivity.sUploadActivity.getUploadActivityResult(code, message, type);
    }
}
