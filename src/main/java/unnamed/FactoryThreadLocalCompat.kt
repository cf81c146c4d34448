package unnamed

import android.content.Context
import com.splendo.kaluga.base.ApplicationHolder

/** The application context stored once per process by Application.onCreate; Kaluga's ApplicationHolder holds it. */
object FactoryThreadLocalCompat {
    @JvmStatic
    var appContext: Context?
        get() = ApplicationHolder.applicationContext
        set(value) {
            ApplicationHolder.applicationContext = value
        }
}
