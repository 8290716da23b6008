package com.zalrevo.athenadms.Bean;

/**
 * The customer of the logged-in user.
 */
public class CustomerBean {

    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
