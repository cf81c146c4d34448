/*
 * Wraps one SharedPreferences instance as a PreferenceStore. Reads pass through with their
 * defaults, each write opens an editor and commits it with apply, and the nullable getters check
 * contains first, so a missing key becomes null. userInfo and themeMode build change subscriptions
 * through observePreference, which seeds a shared ref with the key's current value before
 * registering a listener.
 */
package unnamed

import android.content.SharedPreferences
import kotlin.jvm.internal.Ref

/**
 * SharedPreferences-based implementation of [PreferenceStore]
 */
class SharedPreferencesStore(private val prefs: SharedPreferences) : PreferenceStore {

    override fun userInfo(converter: ValueConverter): PreferenceFlow<String> =
        observePreference("USER_INFO", DispatchThunk(18, converter, this))

    override fun themeMode(defaultValue: Int, converter: ValueConverter): PreferenceFlow<Int> =
        observePreference("THEME_MODE", ThemeObserverAction(converter, this, defaultValue, 6))

    /**
     * A missing key reads as true.
     */
    override fun getBoolean(key: String): Boolean = prefs.getBoolean(key, true)

    override fun getFloat(key: String, default: Float): Float = prefs.getFloat(key, default)

    override fun getString(key: String, default: String): String =
        prefs.getString(key, default) ?: default

    override fun putFloat(key: String, value: Float) {
        prefs.edit().putFloat(key, value).apply()
    }

    /**
     * Resetting stores false rather than removing the key, so getBooleanOrNull then returns false,
     * not null.
     */
    override fun resetBoolean(key: String) {
        prefs.edit().putBoolean(key, false).apply()
    }

    /**
     * The key is fixed to THEME_MODE, matching setThemeMode.
     */
    override fun getInt(defaultValue: Int): Int = prefs.getInt("THEME_MODE", defaultValue)

    override fun setThemeMode(mode: Int) {
        prefs.edit().putInt("THEME_MODE", mode).apply()
    }

    override fun putString(key: String, value: String) {
        prefs.edit().putString(key, value).apply()
    }

    override fun remove(key: String) {
        prefs.edit().remove(key).apply()
    }

    override fun clear() {
        prefs.edit().apply {
            // All current keys are removed in one editor and applied once.
            for (key in prefs.all.keys) {
                remove(key)
            }
            apply()
        }
    }

    override fun getStringOrNull(key: String): String? =
        if (prefs.contains(key)) prefs.getString(key, "") else null

    fun getBooleanOrNull(key: String): Boolean? =
        if (prefs.contains(key)) prefs.getBoolean(key, false) else null

    fun getIntOrNull(key: String): Int? =
        if (prefs.contains(key)) prefs.getInt(key, 0) else null

    fun getLongOrNull(key: String): Long? =
        if (prefs.contains(key)) prefs.getLong(key, 0L) else null

    fun getFloatOrNull(key: String): Float? =
        if (prefs.contains(key)) prefs.getFloat(key, 0f) else null

    /**
     * Doubles are stored as the long holding their raw bits; a missing key yields null before the
     * fallback is used.
     */
    fun getDoubleOrNull(key: String): Double? =
        if (prefs.contains(key)) Double.fromBits(prefs.getLong(key, 0.0.toRawBits())) else null

    /**
     * Registers a listener for changes to [key], starting from the key's current value.
     */
    fun observePreference(key: String, function: () -> Any?): Subscription2 {
        val ref = Ref.ObjectRef<Any?>()
        // The ref starts as the key's current value, or null if absent, and is shared with the
        // listener.
        ref.element = prefs.all[key]
        val listener = PreferenceListener(key, this, ref, function)
        prefs.registerOnSharedPreferenceChangeListener(listener)
        return Subscription2(prefs, listener)
    }
}
