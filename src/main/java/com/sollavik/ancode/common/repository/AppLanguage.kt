/*
 * Lists the languages the app can be set to, each with a locale tag where null means follow the
 * system, and turns stored strings back into entries, folding Hong Kong and Taiwan values into
 * Traditional Chinese.
 */
package com.sollavik.ancode.common.repository

enum class AppLanguage(val localeTag: String?) {
    SYSTEM_DEFAULT(null),
    SIMPLIFIED_CHINESE("zh-CN"),
    TRADITIONAL_CHINESE("zh-Hant"),
    ENGLISH("en");

    companion object {
        /**
         * Legacy names must match exactly, while zh-HK and zh-TW match after trimming and ignoring
         * case, so " ZH-tw " gives TRADITIONAL_CHINESE; null or unknown input gives
         * SYSTEM_DEFAULT.
         */
        fun fromStoredValue(value: String?): AppLanguage {
            // Legacy Hong Kong / Taiwan values map to Traditional Chinese.
            if (value == "TRADITIONAL_CHINESE_HK" || value == "TRADITIONAL_CHINESE_TW") {
                return TRADITIONAL_CHINESE
            }
            val normalizedValue = value?.trim()
            if (normalizedValue.equals("zh-HK", ignoreCase = true) ||
                normalizedValue.equals("zh-TW", ignoreCase = true)
            ) {
                return TRADITIONAL_CHINESE
            }
            // Entry names match the untrimmed value case-sensitively, so "english" or " ENGLISH"
            // falls back to SYSTEM_DEFAULT.
            return entries.firstOrNull { it.name == value } ?: SYSTEM_DEFAULT
        }

        /**
         * Runs the same two legacy checks as fromStoredValue; true tells the caller to rewrite the
         * stored string.
         */
        internal fun isLegacyTraditionalValue(value: String?): Boolean {
            if (value == "TRADITIONAL_CHINESE_HK" || value == "TRADITIONAL_CHINESE_TW") return true
            val normalizedValue = value?.trim()
            return normalizedValue.equals("zh-HK", ignoreCase = true) ||
                normalizedValue.equals("zh-TW", ignoreCase = true)
        }
    }
}
