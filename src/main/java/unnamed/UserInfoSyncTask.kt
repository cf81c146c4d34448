/*
 * Reads USER_INFO from the preference store and, if it differs from the shared ref's value,
 * invokes the callback and then stores the new value.
 */
package unnamed

import kotlin.jvm.internal.Ref

class UserInfoSyncTask(
    val pref: StateSource,
    val value: Ref.ObjectRef<Any?>,
    val callback: LambdaDispatch
) : Function0<Unit> {
    override fun invoke() {
        val k = "USER_INFO"
        val store = pref.store

        // Reads the stored value with the accessor matching the requested type
        val new: String? = when (String::class) {
            // The subject is always String::class, so only the String branch can match.
            Int::class -> store.getIntOrNull(k) as String?
            Long::class -> store.getLongOrNull(k) as String?
            String::class -> store.getStringOrNull(k)
            Float::class -> store.getFloatOrNull(k) as String?
            Double::class -> store.getDoubleOrNull(k) as String?
            Boolean::class -> store.getBooleanOrNull(k) as String?
            else -> ThrowUtils.throwIllegalArgumentForMessage("Invalid type!")
        }

        // Null equals null here, so a still-missing entry triggers nothing.
        if (value.element != new) {
            callback.invoke()
            value.element = new
        }
    }
}
