/*
 * Reads and writes the app language under AppLanguagePreferences.SETTING_KEY in any KeyValueStore.
 */
package com.sollavik.ancode.common.repository

class AppLanguagePreferencesStore(private val store: KeyValueStore) {
    fun get(): AppLanguage {
        val storedValue = store.getString(AppLanguagePreferences.SETTING_KEY)
        val language = AppLanguage.fromStoredValue(storedValue)
        // Rewrite legacy values in their current form.
        if (AppLanguage.isLegacyTraditionalValue(storedValue)) {
            set(language)
        }
        return language
    }

    fun set(language: AppLanguage) {
        // Stores the enum name rather than the locale tag, so a read of "zh-TW" is rewritten as
        // "TRADITIONAL_CHINESE" and later reads skip the rewrite.
        store.putString(AppLanguagePreferences.SETTING_KEY, language.name)
    }
}
