/*
 * Contract uploading a list of image paths under a type.
 */
package com.zalrevo.athenadms.Model;

import java.util.List;

public interface IUploadModel {
    void requestUpload(String type, List<String> imageList);
}
