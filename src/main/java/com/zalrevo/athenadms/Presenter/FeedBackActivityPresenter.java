/*
 * Uploads feedback through the shared FeedBackActivityModel: the chosen question beans, a free
 * text and image paths. The code and message go back to the feedback activity when it exists.
 */
package com.zalrevo.athenadms.Presenter;

import com.zalrevo.athenadms.Bean.FeedBackQuestionBean;
import com.zalrevo.athenadms.Model.FeedBackActivityModel;
import com.zalrevo.athenadms.View.Activity.FeedBackActivity;

import java.util.List;

public class FeedBackActivityPresenter {

    private static FeedBackActivityPresenter sFeedBackActivityPresenter;

    public static FeedBackActivityPresenter getInstance(){
        if(sFeedBackActivityPresenter == null){
            sFeedBackActivityPresenter = new FeedBackActivityPresenter();
        }

        return sFeedBackActivityPresenter;
    }

    public void uploadFeedBackQuestion(List<FeedBackQuestionBean> beanList, String content, List<String> pathList){
        FeedBackActivityModel.getInstance().uploadFeedBackQuestion(beanList, content, pathList);
    }

    public void getResult(String code,String msg){
        if (FeedBackActivity.sFeedBackActivity != null) FeedBackActivity.sFeedBackActivity.getUploadFeedBackResult(code,msg);
    }
}
