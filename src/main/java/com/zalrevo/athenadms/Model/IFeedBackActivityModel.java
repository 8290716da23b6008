/*
 * Contract uploading selected feedback questions, free text content, and local image paths.
 */
package com.zalrevo.athenadms.Model;

import com.zalrevo.athenadms.Bean.FeedBackQuestionBean;

import java.util.List;

public interface IFeedBackActivityModel {
    void uploadFeedBackQuestion(List<FeedBackQuestionBean> feedBackQuestionBeanList, String content, List<String> uploadingPaths);
}
