// Stand-in for the JPush SDK's JPushMessageReceiver: the base of the app's push receiver (registered in the manifest
// for ACTION). It turns the stand-in's broadcasts into the callbacks the app overrides. The default
// onNotifyMessageOpened opens the notification's activity (NotificationMessage.uriActivity, else the launcher
// activity) with the tapped notification as the "JMessageExtra" JSON extra: {"msg_id", "n_title", "n_content",
// "n_extras"}, n_extras holding the extras JSON string.
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class JPushMessageReceiver extends BroadcastReceiver {
    public static final String ACTION = "cn.jpush.android.intent.RECEIVE_MESSAGE";
    public static final String EXTRA_ALIAS_RESULT = "cn.jpush.android.ALIAS_RESULT";
    public static final String EXTRA_NOTIFICATION_OPENED = "cn.jpush.android.NOTIFICATION_OPENED";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.hasExtra(EXTRA_ALIAS_RESULT)) {
            onAliasOperatorResult(context, (JPushMessage) intent.getSerializableExtra(EXTRA_ALIAS_RESULT));
        } else if (intent.hasExtra(EXTRA_NOTIFICATION_OPENED)) {
            onNotifyMessageOpened(context,
                    (NotificationMessage) intent.getSerializableExtra(EXTRA_NOTIFICATION_OPENED));
        }
    }

    public void onAliasOperatorResult(Context context, JPushMessage message) {
    }

    public void onTagOperatorResult(Context context, JPushMessage message) {
    }

    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
        Intent open = message.uriActivity != null
                ? new Intent().setClassName(context.getPackageName(), message.uriActivity)
                : context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (open == null) {
            return;
        }
        open.putExtra("JMessageExtra", messageExtra(message));
        open.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(open);
    }

    /** The "JMessageExtra" JSON of a notification, as the opened activity and the opened broadcast carry it. */
    public static String messageExtra(NotificationMessage message) {
        try {
            return new JSONObject().put("msg_id", message.msgId).put("n_title", message.notificationTitle)
                    .put("n_content", message.notificationContent).put("n_extras", message.notificationExtras)
                    .toString();
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
