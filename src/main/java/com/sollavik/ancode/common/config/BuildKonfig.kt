package com.sollavik.ancode.common.config

/**
 * Build settings (the Gradle BuildKonfig plugin generated this object; the Maven build keeps it here).
 * The server address is a setting, read when used: system property `ancode.server.url`, else this machine.
 */
object BuildKonfig {
    val SERVER_API_URL: String get() = System.getProperty("ancode.server.url") ?: "http://127.0.0.1:18080"
    val BUILD_VERSION: String get() = System.getProperty("ancode.build.version") ?: "1.0.0"
    val BUILD_TYPE: String get() = System.getProperty("ancode.build.type") ?: "debug"
    val JPUSH_APP_KEY: String get() = System.getProperty("ancode.jpush.app.key") ?: ""
    val WX_APP_ID: String get() = System.getProperty("ancode.wx.app.id") ?: ""
    val WX_PAY_APP_ID: String get() = System.getProperty("ancode.wx.pay.app.id") ?: ""
}

/** The REST base URL for Ktorfit: paths have no leading slash, so it ends in '/'. */
val serverApiBaseUrl: String
    get() = BuildKonfig.SERVER_API_URL.trimEnd('/') + "/"
