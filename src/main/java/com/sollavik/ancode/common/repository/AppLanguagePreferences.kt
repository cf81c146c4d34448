/*
 * Process-wide entry point that reads and writes the language setting through a store backed by
 * KVHelper.globalSettings.
 */
package com.sollavik.ancode.common.repository

object AppLanguagePreferences {
    const val SETTING_KEY = "APP_LANGUAGE"

    private val store = AppLanguagePreferencesStore(SettingsKeyValueStore(KVHelper.globalSettings))

    fun get(): AppLanguage = store.get()

    fun set(language: AppLanguage) {
        store.set(language)
    }
}
