// Stand-in for zxing-lite's DefaultCameraScan: there is no camera here, so startCamera shows nothing in the preview
// view and no frame is ever decoded: the callback is never called.
package com.king.zxing;

import androidx.camera.view.PreviewView;
import androidx.fragment.app.FragmentActivity;

public class DefaultCameraScan extends CameraScan {
    public DefaultCameraScan(FragmentActivity activity, PreviewView previewView) {
    }

    @Override
    public void startCamera() {
    }
}
