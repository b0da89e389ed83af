// Stand-in for the JPush SDK's NotificationMessage: a notification as the receivers see it. notificationExtras is
// the push's extras as a JSON object string. uriActivity (the stand-in's own field) is the class name of the
// activity the push names to open on a tap; null opens the launcher activity.
package cn.jpush.android.api;

import java.io.Serializable;

public class NotificationMessage implements Serializable {
    public String msgId;
    public String notificationTitle;
    public String notificationContent;
    public String notificationExtras;
    public String uriActivity;

    @Override
    public String toString() {
        return "NotificationMessage{msgId='" + msgId + "', notificationTitle='" + notificationTitle
                + "', notificationContent='" + notificationContent + "', notificationExtras='" + notificationExtras
                + "', uriActivity='" + uriActivity + "'}";
    }
}
