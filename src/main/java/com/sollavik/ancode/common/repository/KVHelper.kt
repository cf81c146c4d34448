package com.sollavik.ancode.common.repository

import unnamed.CommonUtils
import unnamed.SettingsProvider
import unnamed.StateSource

object KVHelper {
  internal val globalSettings: SettingsProvider = StateSource(CommonUtils.getPreferences())
  private val keyValueStore: KeyValueStore = SettingsKeyValueStore(globalSettings)
  fun clear() {
    // Goes through the store wrapper so the app language survives the clear.
    clearPreservingLanguage(keyValueStore)
  }
}
