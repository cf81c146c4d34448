// Plain stand-in for the JPush SDK's JPushInterface (cn.jiguang.sdk:jpush, not served): no push service; registration never completes.
package cn.jpush.android.api;

import android.content.Context;

public final class JPushInterface {
    private JPushInterface() {}

    public static void init(Context context) {}

    public static void setDebugMode(boolean debug) {}

    /** The SDK hands out a registration id once it reached its servers; this stand-in never does. */
    public static String getRegistrationID(Context context) {
        return "";
    }

    public static void setAlias(Context context, int sequence, String alias) {}

    public static void deleteAlias(Context context, int sequence) {}
}
