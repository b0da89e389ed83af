// Stand-in for the com.hjq.permissions library (not served here): written from this app's calls.
package com.hjq.permissions;

import java.util.List;

/** Hears how a permission request ended. */
public interface OnPermissionCallback {

    /** [permissions] were granted; [all] is true when every requested one was. */
    void onGranted(List<String> permissions, boolean all);

    /** [permissions] were refused; [never] is true when the system won't ask again for some of them. */
    default void onDenied(List<String> permissions, boolean never) {
    }
}
