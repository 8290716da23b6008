/*
 * Contract requesting an image list selected by a type string.
 */
package com.zalrevo.athenadms.Model;

public interface IFolderModel {
    void requestImageList(String type);
}
