package com.zalrevo.athenadms.Model;

public interface ICompanyModel {
    void requestCompanyList(int page, int code, String name);
}
