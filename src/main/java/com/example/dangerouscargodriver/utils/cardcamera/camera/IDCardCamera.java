package com.example.dangerouscargodriver.utils.cardcamera.camera;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

/**
 * Takes a photo of one side of an ID card in CameraActivity. The photo comes back in the
 * caller's onActivityResult with result code RESULT_CODE; getImagePath reads its file path.
 */
public class IDCardCamera {

    public static final int TYPE_IDCARD_FRONT = 1;
    public static final int TYPE_IDCARD_BACK = 2;
    public static final int REQUEST_CODE = 0x12;
    /** 17: the result code of a taken photo. */
    public static final int RESULT_CODE = 0x11;
    static final String TAKE_TYPE = "take_type";
    static final String IMAGE_PATH = "image_path";

    private final Activity activity;
    private final Fragment fragment;

    private IDCardCamera(Activity activity, Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    public static IDCardCamera create(Activity activity) {
        return new IDCardCamera(activity, null);
    }

    public static IDCardCamera create(Fragment fragment) {
        return new IDCardCamera(null, fragment);
    }

    /** Opens the camera screen for the front (TYPE_IDCARD_FRONT) or back (TYPE_IDCARD_BACK). */
    public void openCamera(int type) {
        if (activity != null) {
            Intent intent = new Intent(activity, CameraActivity.class).putExtra(TAKE_TYPE, type);
            activity.startActivityForResult(intent, REQUEST_CODE);
        } else if (fragment != null) {
            Intent intent = new Intent(fragment.requireContext(), CameraActivity.class).putExtra(TAKE_TYPE, type);
            fragment.startActivityForResult(intent, REQUEST_CODE);
        }
    }

    /** The file path of the photo in a result of the camera screen, null when there is none. */
    public static String getImagePath(Intent data) {
        return data == null ? null : data.getStringExtra(IMAGE_PATH);
    }
}
