@file:OptIn(org.jetbrains.compose.resources.InternalResourceApi::class)

package com.sollavik.ancode.resources

import org.jetbrains.compose.resources.getResourceUri
import org.jetbrains.compose.resources.readResourceBytes


object Res {

  /**
   * Returns a URI string for the asset: the app's assets, then the instrumentation context's, then
   * the class path; throws MissingResourceException when none of the three lookups finds it.
   */
  fun getUri(path: String): String = getResourceUri("composeResources/com.sollavik.ancode.resources/$path")

  suspend fun readBytes(path: String): ByteArray = readResourceBytes("composeResources/com.sollavik.ancode.resources/$path")

  object string

  object plurals

  object array

  object drawable

  object font
}
