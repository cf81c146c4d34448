package com.sollavik.ancode.common.repository

fun clearPreservingLanguage(store: KeyValueStore) {
  // Keeps the app language across a full clear.
  val currentLanguage = store.getString("APP_LANGUAGE").orEmpty()
  store.clear()
  // An empty language is not rewritten, so it stays absent after the clear.
  if (currentLanguage.isNotEmpty()) store.putString("APP_LANGUAGE", currentLanguage)
}
