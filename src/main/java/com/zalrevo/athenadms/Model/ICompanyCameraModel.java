/*
 * Contract for requesting camera data by a single company id string.
 */
package com.zalrevo.athenadms.Model;

public interface ICompanyCameraModel {
    void requestCompanyCamera(String companyId);
}
