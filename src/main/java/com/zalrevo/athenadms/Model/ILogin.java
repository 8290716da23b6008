/*
 * Contract for a username-password login and a customer lookup.
 */
package com.zalrevo.athenadms.Model;

public interface ILogin {
    void requestLogin(String username, String password);
    void requestCustomer(String username);
}
