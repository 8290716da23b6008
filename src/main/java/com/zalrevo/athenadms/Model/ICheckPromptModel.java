/*
 * One request method taking a progress detail bean, content and status.
 */
package com.zalrevo.athenadms.Model;

import com.zalrevo.athenadms.Bean.ProgressDetailBean;

public interface ICheckPromptModel {
    void request(ProgressDetailBean progressDetailBean, String content, int status);
}
