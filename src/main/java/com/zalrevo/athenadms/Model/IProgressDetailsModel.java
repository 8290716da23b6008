/*
 * Contract requesting progress details for one procedure id string.
 */
package com.zalrevo.athenadms.Model;

public interface IProgressDetailsModel {
    void requestProgressDetails(String procId);
}
