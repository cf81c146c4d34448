package unnamed

import android.content.Context

/** The application context stored once per process by Application.onCreate. */
object FactoryThreadLocalCompat {
    @JvmStatic
    var appContext: Context? = null
}
