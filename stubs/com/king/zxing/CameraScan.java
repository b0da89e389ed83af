// Stand-in for zxing-lite's CameraScan (com.github.jenly1314:zxing-lite, whose camera part needs CameraX, not
// served here): a camera scan that reports decoded codes to its callback.
package com.king.zxing;

import com.google.zxing.Result;

public abstract class CameraScan {
    public interface OnScanResultCallback {
        boolean onScanResultCallback(Result result);
    }

    protected OnScanResultCallback callback;

    public CameraScan setOnScanResultCallback(OnScanResultCallback callback) {
        this.callback = callback;
        return this;
    }

    public abstract void startCamera();
}
