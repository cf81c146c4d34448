/*
 * Supplies the current language tag wrapped in a Language value.
 */
package com.sollavik.ancode.common.util

interface LocaleProvider {
    val language: Language
}
