/*
 * Builds app-wide observable settings over the package-named private SharedPreferences, and clears
 * them through the KeyValueStore adapter while keeping the app language.
 */
package com.sollavik.ancode.common.repository

import com.russhwolf.settings.ObservableSettings
import com.russhwolf.settings.SharedPreferencesSettings
import unnamed.AppContextHolder

object KVHelper {
  internal val globalSettings: ObservableSettings = SharedPreferencesSettings(AppContextHolder.applicationContext.let { it.getSharedPreferences(it.packageName + "_preferences", 0) })
  private val keyValueStore: KeyValueStore = SettingsKeyValueStore(globalSettings)
  fun clear() {
    clearPreservingLanguage(keyValueStore)
  }
}
