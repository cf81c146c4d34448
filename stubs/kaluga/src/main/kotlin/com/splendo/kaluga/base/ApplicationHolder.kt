// Stand-in for Kaluga's ApplicationHolder (com.splendo.kaluga:base, not served): holds the application context.
package com.splendo.kaluga.base

import android.content.Context

object ApplicationHolder {
    /** Set once from Application.onCreate() (or a test) before any permission is built. */
    @Volatile
    var applicationContext: Context? = null
}
