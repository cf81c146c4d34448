/*
 * Reads the THEME_MODE preference and calls the callback only when the value differs from the one
 * held in the shared ref. It then stores the new value so the next run compares against it.
 */
package unnamed

import kotlin.jvm.internal.Ref

internal class ThemeModeUpdater(
    private val store: StateSource,
    private val last: Ref.ObjectRef<Any?>,
    private val callback: DeferredActionCall,
) : () -> Unit {
    override fun invoke() {
        val preferences = store.preferences
        val current = when (Integer::class) {
            Boolean::class -> preferences.getBooleanOrNull("THEME_MODE") as Any?
            Double::class -> preferences.getDoubleOrNull("THEME_MODE") as Any?
            Float::class -> preferences.getFloatOrNull("THEME_MODE") as Any?
            Int::class -> preferences.getIntOrNull("THEME_MODE")
            Long::class -> preferences.getLongOrNull("THEME_MODE") as Any?
            String::class -> preferences.readString("THEME_MODE") as Any?
            else -> throw IllegalArgumentException("Invalid type!")
        }
        // Compared with equals, so the same value read twice calls back once; the ref is updated
        // only after the callback returns.
        if (last.element != current) {
            callback.invoke()
            last.element = current
        }
    }
}
