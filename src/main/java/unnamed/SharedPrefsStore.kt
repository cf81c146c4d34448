/*
 * Key-value store backed by SharedPreferences. Reads go straight to prefs with caller defaults,
 * and writes use the edit extension, which applies asynchronously. observeKey registers a change
 * listener seeded with the key's current raw value and returns a holder wrapping prefs and the
 * listener. itemAt and itemFor observe the theme mode and user info keys through it.
 */
package unnamed

import android.content.SharedPreferences
import androidx.core.content.edit
import kotlin.jvm.internal.Ref

class SharedPrefsStore(val prefs: SharedPreferences) : ItemProvider3 {
    override fun itemAt(i: Int, source: ItemDetectionXml): ThemeFlow {
        return observeKey(
            key = "THEME_MODE",
            reader = DispatchLambda(source, this, i, 6)
        )
    }

    override fun itemFor(source: ItemDetectionXml): ThemeFlow {
        return observeKey(
            key = "USER_INFO",
            reader = SwitchLambda(4, source, this)
        )
    }

    override fun clear() {
        val editor = prefs.edit()
        // Removes every stored key through one editor, so a single apply covers them all.
        prefs.all.keys.forEach { editor.remove(it) }
        editor.apply()
    }


    fun observeKey(
        key: String,
        reader: () -> Any?
    ): MultiTypeHolder2 {
        val lastRef = Ref.ObjectRef<Any?>()
        // The shared reference starts with the key's current raw value and is handed to the
        // listener.
        lastRef.element = prefs.all[key]
        val listener = PrefsChangeListener(key, this, lastRef, reader)
        // SharedPreferences keeps listeners only by weak reference, so the returned holder's
        // reference keeps this one reachable.
        prefs.registerOnSharedPreferenceChangeListener(listener)
        return MultiTypeHolder2(prefs, listener)
    }

    override fun getString(key: String, default: String?): String? =
        prefs.getString(key, default) ?: default

    override fun getFloat(key: String, default: Float): Float =
        prefs.getFloat(key, default)

    /**
     * Load theme mode
     */
    override fun getInt(default: Int): Int {
        return prefs.getInt(
            "THEME_MODE",
            default
        )
    }

    override fun getBoolean(key: String, default: Boolean): Boolean {
        return prefs.getBoolean(key, default)
    }

    /**
     * Save theme mode
     */
    override fun saveThemeMode(mode: Int) {
        prefs.edit {
            putInt("THEME_MODE", mode)
        }
    }

    override fun putString(key: String, value: String) {
        prefs.edit {
            putString(key, value)
        }
    }

    override fun putFloat(key: String, value: Float) {
        prefs.edit {
            putFloat(key, value)
        }
    }

    override fun putBoolean(key: String, value: Boolean) {
        prefs.edit {
            putBoolean(key, value)
        }
    }

    override fun remove(key: String) {
        prefs.edit {
            remove(key)
        }
    }

    /**
     * The OrNull readers check contains first, so their placeholder defaults are never returned
     * for missing keys.
     */
    fun getFloatOrNull(key: String): Float? =
        if (prefs.contains(key)) prefs.getFloat(key, 0f) else null

    fun getIntOrNull(key: String): Int? =
        if (prefs.contains(key)) prefs.getInt(key, 0) else null

    fun getBooleanOrNull(key: String): Boolean? =
        if (prefs.contains(key)) prefs.getBoolean(key, false) else null

    fun getLongOrNull(key: String): Long? =
        if (prefs.contains(key)) prefs.getLong(key, 0L) else null

    fun getDoubleOrNull(key: String): Double? =
        if (prefs.contains(key)) prefs.getLong(key, 0.0.toRawBits()).let { Double.fromBits(it) } else null


    override fun readString(key: String): String? =
        if (prefs.contains(key)) prefs.getString(key, "") else null
}
