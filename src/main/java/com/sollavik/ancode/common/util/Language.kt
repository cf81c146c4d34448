package com.sollavik.ancode.common.util

/**
 * Language information from the [LocaleProvider].
 *
 * @param value the language tag
 */
data class Language(val value: String)
