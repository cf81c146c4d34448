/*
 * Exposes the KVHelper settings store at top level for this package.
 */
package com.sollavik.ancode.common.repository

val globalSettings = KVHelper.globalSettings
