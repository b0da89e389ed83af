/*
 * Holds a login token and a bind_sign string, set and read through plain accessors.
 */
package com.example.dangerouscargodriver.bean;

public class LogInInfo {
    private String token;
    private String bind_sign;

    @Override
    public String toString() {
        return "LogInInfo{" +
                "token='" + token + '\'' +
                '}';
    }

    public String getBind_sign() {
        return bind_sign;
    }

    public String getToken() {
        return token;
    }

    public void setBind_sign(String bind_sign) {
        this.bind_sign = bind_sign;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
