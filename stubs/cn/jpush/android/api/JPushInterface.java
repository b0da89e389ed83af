// Stand-in for the JPush SDK's JPushInterface: there is no push service here. setAlias succeeds at once and reports
// its result (errorCode 0) to the app's JPushMessageReceiver by a broadcast (JPushMessageReceiver.ACTION, in the
// app's own package). deleteAlias drops the alias and reports nothing: the app's receiver stores every successful
// result's alias, and a delete has none to store.
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;
import cn.jpush.android.service.JPushMessageReceiver;

public class JPushInterface {
    private JPushInterface() {
    }

    public static void setAlias(Context context, int sequence, String alias) {
        context.sendBroadcast(new Intent(JPushMessageReceiver.ACTION).setPackage(context.getPackageName())
                .putExtra(JPushMessageReceiver.EXTRA_ALIAS_RESULT, new JPushMessage(alias, sequence, 0)));
    }

    public static void deleteAlias(Context context, int sequence) {
    }
}
