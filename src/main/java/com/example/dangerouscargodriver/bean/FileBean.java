package com.example.dangerouscargodriver.bean;

/**
 * The reply of a file upload: status 1 is success and data holds the stored path.
 */
public class FileBean {
    private int status;
    private String message;
    private UploadFile data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public UploadFile getData() {
        return data;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setData(UploadFile data) {
        this.data = data;
    }
}
