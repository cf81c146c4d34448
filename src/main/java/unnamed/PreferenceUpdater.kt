/*
 * Compares the stored USER_INFO string with the cached copy and fires the change callback only
 * when they differ, then updates the cache.
 */
package unnamed

import kotlin.jvm.internal.Ref

class PreferenceUpdater(
    private val owner: KvSettingsImpl,
    private val cachedValue: Ref.ObjectRef<String?>,
    private val onChange: SwitchFunction02
) : () -> Unit {
    override fun invoke() {
        val newValue = owner.store.getStringOrNull("USER_INFO")
        if (cachedValue.element != newValue) {
            onChange.invoke()
            cachedValue.element = newValue
        }
    }
}
