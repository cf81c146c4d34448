/*
 * Picks the language to send to a device from the app's language preference. When the preference
 * is the system default, it falls back to matching the current locale tag.
 */
package com.sollavik.ancode.bluetooth

import com.sollavik.ancode.common.repository.AppLanguage
import com.sollavik.ancode.common.repository.AppLanguagePreferences
import com.sollavik.ancode.common.util.getLocaleProvider
import com.sollavik.ancode.feature.bluetooth.ext.veepoo.model.DeviceLanguage

internal fun defaultDeviceLanguage(): DeviceLanguage = when (AppLanguagePreferences.get()) {
    AppLanguage.TRADITIONAL_CHINESE -> DeviceLanguage.CHINA_TRADITIONAL
    AppLanguage.SIMPLIFIED_CHINESE -> DeviceLanguage.CHINA
    AppLanguage.ENGLISH -> DeviceLanguage.ENGLISH
    AppLanguage.SYSTEM_DEFAULT -> systemDeviceLanguage()
}

/**
 * Matches on a trimmed, lowercased tag, and the Traditional Chinese prefixes are tested before
 * plain "zh". For example, "zh-Hant-TW" gives CHINA_TRADITIONAL, "zh-CN" gives CHINA, "en-US"
 * gives ENGLISH, and "fr" falls through to CHINA.
 */
private fun systemDeviceLanguage(): DeviceLanguage {
    val language = getLocaleProvider().language.value.trim().lowercase()
    return when {
        language.startsWith("zh-hant") ||
                language.startsWith("zh-tw") ||
                language.startsWith("zh-hk") ||
                language.startsWith("zh-mo") -> DeviceLanguage.CHINA_TRADITIONAL

        language.startsWith("zh") -> DeviceLanguage.CHINA
        language.startsWith("en") -> DeviceLanguage.ENGLISH
        else -> DeviceLanguage.CHINA
    }
}
