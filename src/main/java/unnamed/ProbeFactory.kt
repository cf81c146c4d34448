/*
 * Implements a zero-argument function whose result depends on kind: it builds a fresh helper
 * object such as a fill-style Paint, a map, a Random, a UTC date formatter, a Handler or a bounded
 * queue, or probes Android internals by reflection, giving null or false when something cannot be
 * reached. Nothing is cached inside invoke, so every call repeats its work. The companion holds
 * one shared instance for each kind from 0 to 21. Several reflective kinds read values from
 * WindowManagerSpy, WindowCallbackSpy and DecorViewSpy.
 */
package unnamed

import android.content.res.Resources
import android.graphics.Paint
import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.appcompat.view.WindowCallbackWrapper
import java.lang.reflect.Field
import java.text.SimpleDateFormat
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.Random
import java.util.TimeZone
import java.util.concurrent.LinkedBlockingQueue
import kotlin.jvm.internal.Lambda
import sh.measure.android.layoutinspector.LayoutElementSerializer

class ProbeFactory(arity: Int, val kind: Int) : Lambda<Any?>(arity), Function0<Any?> {

    constructor(kind: Int, owner: Any?) : this(0, kind)

    companion object {
        val paintFactory = ProbeFactory(0, 0)

        val composeViewProbe = ProbeFactory(0, 1)

        val windowSpyProbe = ProbeFactory(0, 2)

        val spyFieldProbe = ProbeFactory(0, 3)

        val listFactory = ProbeFactory(0, 4)

        val handlerThreadFactory = ProbeFactory(0, 5)

        val mainHandlerFactory = ProbeFactory(0, 6)

        val mainHandlerProbe = ProbeFactory(0, 7)

        val layoutSerializerFactory = ProbeFactory(0, 8)

        val nullableProbe = ProbeFactory(0, 9)

        val linkedMapFactory = ProbeFactory(0, 10)

        val randomFactory = ProbeFactory(0, 11)

        val isoDateFormatterFactory = ProbeFactory(0, 12)

        val simpleDateFormatFactory = ProbeFactory(0, 13)

        val wrappedFieldProbe = ProbeFactory(0, 14)

        val callbackWrapperProbe = ProbeFactory(0, 15)

        val viewsFieldProbe = ProbeFactory(0, 16)

        val windowManagerGlobalProbe = ProbeFactory(0, 17)

        val windowManagerInstanceProbe = ProbeFactory(0, 18)

        val decorViewProbe = ProbeFactory(0, 19)

        val windowFieldProbe = ProbeFactory(0, 20)

        val tooltipTitleProbe = ProbeFactory(0, 21)
    }

    override fun invoke(): Any? {
        return when (this.kind) {
            0 -> Paint().apply { style = Paint.Style.FILL }
            // Reports whether the Compose view class resolves; any Throwable from the lookup,
            // including linkage errors, yields false.
            1 ->
                try {
                    ClassLookup.forName("androidx.compose.ui.platform.AndroidComposeView")
                    true
                } catch (ignored: Throwable) {
                    false
                }

            // Replaces the list in the window manager's views field with the one returned by the
            // spy built around the collector, and returns the collector either way; a null
            // instance or field skips the swap, and any failure is logged as a warning.
            2 -> {
                val collector = Collector()
                val windowSpy = WindowSpy(5, collector)
                try {
                    val value = WindowManagerSpy.windowManagerInstance.value
                    if (value != null) {
                        val field = WindowManagerSpy.viewsField.value as Field?
                        if (field != null) {
                            val views = field.get(value) as ArrayList<View>
                            field.set(value, windowSpy(views))
                        }
                    }
                } catch (t: Throwable) {
                    Log.w("WindowManagerSpy", t)
                }

                collector
            }

            3 -> ValueFactory.create(ValuePrinter.attributeSerializerSetup)

            4 -> LinkedHashMap<Any?, Any?>()

            // The thread is started before its looper is read, because a HandlerThread has a
            // looper only once it runs; every call starts another thread.
            5 -> {
                val handler = HandlerThread("frame_metrics")
                handler.start()

                Handler(handler.looper)
            }

            // Kinds 6 and 7 both give a new Handler on the main looper.
            6 -> Handler(Looper.getMainLooper())

            7 -> Handler(Looper.getMainLooper())

            8 -> BuiltinSerializers.wrap(LayoutElementSerializer)

            // Only NoSuchMethodError becomes null; any other error from the instance lookup
            // reaches the caller.
            9 ->
                try {
                    OptionalApi.instance
                } catch (ignored: NoSuchMethodError) {
                    null
                }

            10 -> LinkedHashMap<Any?, Any?>()

            11 -> Random()

            // Formats with eight fractional-second digits and a literal Z; the UTC zone lets it
            // format Instant values, which carry no zone of their own.
            12 ->
                DateTimeFormatter
                    .ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSSSSSS'Z'")
                    .withZone(ZoneOffset.UTC)

            // In SimpleDateFormat, S counts milliseconds, so the three millisecond digits are
            // followed by five literal zeros to give 8 fractional digits. The zone is UTC.
            13 -> SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'00000Z'", Locale.getDefault())
                .apply { timeZone = TimeZone.getTimeZone("UTC") }
            // Looks up the private mWrapped field on the wrapper class and makes it accessible; a
            // null class or any lookup failure leaves the result null.
            14 -> {
                var wrappedField: Field? = null
                val wrapperClass = WindowCallbackSpy.callbackWrapperClass.value as Class<*>?
                if (wrapperClass != null) {
                    try {
                        wrappedField = wrapperClass.getDeclaredField("mWrapped").apply { isAccessible = true }
                    } catch (ignored: Throwable) {
                    }
                }
                wrappedField
            }
            // Prefers the AndroidX wrapper class; if touching it throws, the support-library class
            // is tried by name, and null comes back when neither loads.
            15 ->
                try {
                    WindowCallbackWrapper::class.java
                } catch (t: Throwable) {
                    try {
                        Class.forName("android.support.v7.view.WindowCallbackWrapper")
                    } catch (ignored: Throwable) {
                        null
                    }
                }
            // Unlike kinds 14 and 20, a missing mViews field is not caught here, so the exception
            // reaches the caller.
            16 -> {
                val globalClass = WindowManagerSpy.windowManagerGlobalClass.value as Class<*>?
                if (globalClass != null) {
                    globalClass.getDeclaredField("mViews").apply { isAccessible = true }
                } else {
                    null
                }
            }
            17 ->
                try {
                    Class.forName("android.view.WindowManagerGlobal")
                } catch (t: Throwable) {
                    Log.w("WindowManagerSpy", t)
                    null
                }

            // getInstance is static, so it is invoked with a null receiver; reflection errors are
            // not caught here.
            18 -> {
                val globalClass = WindowManagerSpy.windowManagerGlobalClass.value as Class<*>?
                if (globalClass != null) globalClass.getMethod("getInstance").invoke(null) else null
            }
            // A failed load is logged at debug level along with the SDK level, and the result is
            // null.
            19 -> {
                val sdk = Build.VERSION.SDK_INT
                try {
                    Class.forName("com.android.internal.policy.DecorView")
                } catch (t: Throwable) {
                    Log.d(
                        "WindowSpy",
                        "Unexpected exception loading com.android.internal.policy.DecorView on API $sdk",
                        t
                    )
                    null
                }
            }
            // Only NoSuchFieldException is caught and logged, which leaves the result null.
            20 -> {
                var windowField: Field? = null
                val decorViewClass = DecorViewSpy.decorViewClass.value as Class<*>?
                if (decorViewClass != null) {
                    val sdk = Build.VERSION.SDK_INT
                    try {
                        windowField = decorViewClass.getDeclaredField("mWindow").apply { isAccessible = true }
                    } catch (e: NoSuchFieldException) {
                        Log.d("WindowSpy", "Unexpected exception retrieving $decorViewClass#mWindow on API $sdk", e)
                    }
                }
                windowField
            }
            // getIdentifier returns 0 when the system string is absent, and getString then throws
            // NotFoundException, so the title stays Tooltip.
            21 -> {
                val identifier = Resources.getSystem().getIdentifier("tooltip_popup_title", "string", "android")
                var title = "Tooltip"
                try {
                    title = Resources.getSystem().getString(identifier)
                } catch (ignored: Resources.NotFoundException) {
                }
                title
            }
            // Matches a non-empty string made only of ASCII letters, digits, underscores and
            // hyphens.
            22 -> Regex("^[a-zA-Z0-9_-]+$")
            // Kind 23 and every unknown kind give a new queue bounded at 30 elements, so offer
            // fails and put blocks once it is full.
            23 -> LinkedBlockingQueue<Any?>(30)
            else -> LinkedBlockingQueue<Any?>(30)
        }
    }
}
