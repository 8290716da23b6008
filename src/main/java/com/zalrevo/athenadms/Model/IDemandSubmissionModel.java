/*
 * Contract submitting content and local image paths for an id.
 */
package com.zalrevo.athenadms.Model;

import java.util.List;

public interface IDemandSubmissionModel {
    void requestSubmissionWithImages(String id, String content, List<String> uploadingPaths);
}
