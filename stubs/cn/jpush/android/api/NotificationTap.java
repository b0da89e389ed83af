// Part of the JPush stand-in (no such class in the SDK): what the push service does when the user taps a shown
// notification. There is no push service or notification shade here, so a run or a test calls open() to play a tap.
// It sends the "cn.jpush.android.intent.NOTIFICATION_OPENED" broadcast (with "JMessageExtra") and hands the message
// to the app's JPushMessageReceiver, whose onNotifyMessageOpened opens the notification's activity.
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;
import cn.jpush.android.service.JPushMessageReceiver;

public final class NotificationTap {
    private NotificationTap() {
    }

    public static void open(Context context, NotificationMessage message) {
        String pkg = context.getPackageName();
        context.sendBroadcast(new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED").setPackage(pkg)
                .putExtra("JMessageExtra", JPushMessageReceiver.messageExtra(message)));
        context.sendBroadcast(new Intent(JPushMessageReceiver.ACTION).setPackage(pkg)
                .putExtra(JPushMessageReceiver.EXTRA_NOTIFICATION_OPENED, message));
    }
}
