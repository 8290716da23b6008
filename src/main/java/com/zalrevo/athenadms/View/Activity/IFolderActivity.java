package com.zalrevo.athenadms.View.Activity;

import java.util.List;

public interface IFolderActivity {

    /**
     * get Image List Result
     */
    public void getImageListResult(String code, String msg, String date, List<String> imageList);

    /**
     * get updateImageList Result
     */
    public void updateImageList(String code, List<String> imageList);
}
