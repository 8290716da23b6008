package com.zalrevo.athenadms.Presenter;

import com.zalrevo.athenadms.Model.UploadModel;
import com.zalrevo.athenadms.View.Activity.UploadActivity;

import java.util.List;

public class UploadPresenter {
    /**
     * Each call builds its own model; name and list go through unchanged.
     */
    public void requestUpload(String name, List<String> list) {
        new UploadModel().requestUpload(name, list);
    }

    /**
     * path is handed to the activity along with code and message.
     */
    public void getUploadResult(String code, String message, String path) {
        if (UploadActivity.sUploadActivity != null) UploadActivity.sUploadActivity.getUploadActivityResult(code, message, path);
    }
}
