package com.example.dangerouscargodriver.bean.module;

import java.io.Serializable;

/**
 * The reply envelope of every request: status 1 is success, message explains a failure, data holds
 * the payload and new_token, when not empty, replaces the stored token.
 */
public class ResponseInfo<T> implements Serializable {
    private int status;
    private String message;
    private T data;
    private String new_token;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }

    public String getNew_token() {
        return new_token;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setNew_token(String new_token) {
        this.new_token = new_token;
    }
}
