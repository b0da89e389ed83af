// Stand-in for the com.hjq.permissions library (not served here): written from this app's calls.
// Runs on Android's own permission calls: granted permissions report at once; the others are asked
// for (runtime ones with the permission dialog, the two special ones on their settings screen).
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class XXPermissions {

    private static final AtomicInteger NEXT_KEY = new AtomicInteger();

    private final Context context;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public static XXPermissions with(Fragment fragment) {
        return new XXPermissions(fragment.requireActivity());
    }

    public XXPermissions permission(String... names) {
        for (String name : names) {
            if (!permissions.contains(name)) permissions.add(name);
        }
        return this;
    }

    public static boolean isGranted(Context context, String... names) {
        for (String name : names) {
            if (!granted(context, name)) return false;
        }
        return true;
    }

    /** Asks for the permissions not yet granted and reports to [callback]. */
    public void request(OnPermissionCallback callback) {
        // Nothing here checks that the requested permissions are declared in the app manifest,
        // unlike the real XXPermissions, which checks this in debug builds and throws when one is
        // missing.
        List<String> denied = new ArrayList<>();
        for (String name : permissions) {
            if (!granted(context, name)) denied.add(name);
        }
        if (denied.isEmpty()) {
            callback.onGranted(new ArrayList<>(permissions), true);
            return;
        }
        ComponentActivity activity = findActivity(context);
        if (activity == null) {
            report(callback, null);
            return;
        }
        String key = "XXPermissions#" + NEXT_KEY.incrementAndGet();
        String special = firstSpecial(denied);
        if (special != null) {
            // A special permission is granted on its settings screen; the rest follow afterwards.
            @SuppressWarnings("unchecked")
            ActivityResultLauncher<Intent>[] launcher = new ActivityResultLauncher[1];
            launcher[0] = activity.getActivityResultRegistry().register(key,
                    new ActivityResultContracts.StartActivityForResult(), result -> {
                        launcher[0].unregister();
                        if (granted(activity, special)) {
                            request(callback);
                        } else {
                            report(callback, activity);
                        }
                    });
            launcher[0].launch(settingsIntent(activity, special));
            return;
        }
        @SuppressWarnings("unchecked")
        ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = activity.getActivityResultRegistry().register(key,
                new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                    launcher[0].unregister();
                    report(callback, activity);
                });
        launcher[0].launch(denied.toArray(new String[0]));
    }

    private void report(OnPermissionCallback callback, Activity activity) {
        List<String> yes = new ArrayList<>();
        List<String> no = new ArrayList<>();
        boolean never = false;
        for (String name : permissions) {
            if (granted(context, name)) {
                yes.add(name);
            } else {
                no.add(name);
                if (activity != null && !isSpecial(name)
                        && !ActivityCompat.shouldShowRequestPermissionRationale(activity, name)) {
                    never = true;
                }
            }
        }
        if (no.isEmpty()) {
            callback.onGranted(yes, true);
            return;
        }
        if (!yes.isEmpty()) callback.onGranted(yes, false);
        callback.onDenied(no, never);
    }

    private static final List<String> SPECIAL = Arrays.asList(
            Permission.MANAGE_EXTERNAL_STORAGE, Permission.REQUEST_INSTALL_PACKAGES);

    private static boolean isSpecial(String name) {
        return SPECIAL.contains(name);
    }

    private static String firstSpecial(List<String> names) {
        for (String name : names) {
            if (isSpecial(name)) return name;
        }
        return null;
    }

    private static boolean granted(Context context, String name) {
        if (Permission.MANAGE_EXTERNAL_STORAGE.equals(name)) {
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                    ? Environment.isExternalStorageManager()
                    : ContextCompat.checkSelfPermission(context, "android.permission.WRITE_EXTERNAL_STORAGE")
                    == PackageManager.PERMISSION_GRANTED;
        }
        if (Permission.REQUEST_INSTALL_PACKAGES.equals(name)) {
            return Build.VERSION.SDK_INT < Build.VERSION_CODES.O
                    || context.getPackageManager().canRequestPackageInstalls();
        }
        return ContextCompat.checkSelfPermission(context, name) == PackageManager.PERMISSION_GRANTED;
    }

    private static Intent settingsIntent(Context context, String name) {
        Uri uri = Uri.parse("package:" + context.getPackageName());
        if (Permission.MANAGE_EXTERNAL_STORAGE.equals(name) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, uri);
        }
        if (Permission.REQUEST_INSTALL_PACKAGES.equals(name) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, uri);
        }
        return new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri);
    }

    private static ComponentActivity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof ComponentActivity) return (ComponentActivity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
