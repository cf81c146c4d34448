/*
 * A small key-value contract, so clearPreservingLanguage can work on any store.
 */
package com.sollavik.ancode.common.repository

interface KeyValueStore {
  fun getString(key: String): String?
  fun putString(key: String, value: String)
  fun getBoolean(key: String): Boolean
  fun putBoolean(key: String, value: Boolean)
  fun remove(key: String)
  fun clear()
}
