package unnamed

import android.content.Context
import java.lang.ref.WeakReference

/** Holds the application context (set by Application and MainActivity) for code without a Context. */
object AppContextHolder {
    @JvmStatic
    var contextRef: WeakReference<Context>? = null

    @JvmStatic
    val applicationContext: Context
        get() = contextRef?.get() ?: throw IllegalStateException("Application context is not set")
}
