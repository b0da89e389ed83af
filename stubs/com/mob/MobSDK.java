// Stand-in for the Mob SDK's MobSDK (the base of ShareSDK): holds the application context, which MobProvider sets
// when the app starts (the SDK starts itself this way; the app never calls an init).
package com.mob;

import android.content.Context;

public final class MobSDK {
    private static volatile Context context;

    private MobSDK() {
    }

    public static Context getContext() {
        return context;
    }

    static void setContext(Context context) {
        MobSDK.context = context;
    }
}
