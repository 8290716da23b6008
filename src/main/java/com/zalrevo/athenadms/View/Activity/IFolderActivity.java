package com.zalrevo.athenadms.View.Activity;

import java.util.List;

public interface IFolderActivity {

    /**
     * get Image List Result
     */
    public void getImageListResult(String type, String code, String msg, List<String> imageList);

    /**
     * get updateImageList Result
     */
    public void updateImageList(String type, List<String> imageList);
}
