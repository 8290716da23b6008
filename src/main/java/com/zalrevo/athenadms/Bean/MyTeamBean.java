/*
 * Holds one team member's ids, name, phone and an int type code, all set through plain setters.
 */
package com.zalrevo.athenadms.Bean;

/**
 * A member of the project team; type 2 = designer, 3 = project leader, 4 = site leader.
 */
public class MyTeamBean {

    private String id;
    private String companyId;
    private String name;
    private String phone;
    /**
     * type stays 0 when never set, a value outside the codes the class comment lists.
     */
    private int type;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
