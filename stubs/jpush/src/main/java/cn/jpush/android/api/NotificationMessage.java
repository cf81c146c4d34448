// Plain stand-in for the JPush SDK's NotificationMessage (cn.jiguang.sdk:jpush, not served): the fields the app reads.
package cn.jpush.android.api;

public class NotificationMessage {
    public String msgId;
    public String notificationTitle;
    public String notificationContent;
    /** The push's custom extras, a JSON object as text. */
    public String notificationExtras;
}
