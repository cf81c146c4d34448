/*
 * Maps each device language to the numbers sent in commands (commandCode, settingLanguageCode and
 * languageGroup) and to the number a device reports back (respCode). settingLanguageCode defaults
 * to commandCode and languageGroup defaults to 1, so most entries set only commandCode and
 * respCode. The companion turns a reported group or response code back into an entry.
 * fromResponseCode may return null, while fromSdkResponseCode always yields an entry.
 */
package com.sollavik.ancode.feature.bluetooth.ext.veepoo.model

/** Languages a device can be set to, with their command and response codes. */
enum class DeviceLanguage(
    val displayName: String,
    internal val commandCode: Int,
    internal val settingLanguageCode: Int = commandCode,
    internal val languageGroup: Int = 1,
    internal val respCode: Int,
) {
    CHINA(displayName = "简体中文", commandCode = 1, languageGroup = 0, respCode = 1),
    /**
     * This entry shares commandCode 1 with CHINA and is told apart from it by settingLanguageCode
     * 12 and respCode 2.
     */
    CHINA_TRADITIONAL(displayName = "繁體中文", commandCode = 1, settingLanguageCode = 12, languageGroup = 0, respCode = 2),
    JAPAN(displayName = "日本語", commandCode = 3, respCode = 3),
    KOREA(displayName = "한국어", commandCode = 4, respCode = 4),
    /**
     * Command and response numbering differ: ENGLISH sends 2 but reports 5, while JAPAN uses 3 for
     * both.
     */
    ENGLISH(displayName = "English", commandCode = 2, respCode = 5),
    DEUTSCH(displayName = "Deutsch", commandCode = 5, respCode = 7),
    RUSSIA(displayName = "Русский", commandCode = 6, respCode = 16),
    SPANISH(displayName = "Español", commandCode = 7, respCode = 11),
    ITALIA(displayName = "Italiano", commandCode = 8, respCode = 8),
    FRENCH(displayName = "Français", commandCode = 9, respCode = 6),
    VIETNAM(displayName = "Tiếng Việt", commandCode = 10, respCode = 23),
    PORTUGUESA(displayName = "Português", commandCode = 11, respCode = 10),
    THAI(displayName = "ไทย", commandCode = 13, respCode = 19),
    POLISH(displayName = "Polski", commandCode = 14, respCode = 15),
    SWEDISH(displayName = "Svenska", commandCode = 15, respCode = 17),
    TURKISH(displayName = "Türkçe", commandCode = 16, respCode = 18),
    DUTCH(displayName = "Nederlands", commandCode = 17, respCode = 19),
    CZECH(displayName = "Čeština", commandCode = 18, respCode = 20),
    ARABIC(displayName = "العربية", commandCode = 19, respCode = 21),
    HUNGARY(displayName = "Magyar", commandCode = 20, respCode = 22),
    GREEK(displayName = "Ελληνικά", commandCode = 21, respCode = 23),
    ROMANIAN(displayName = "Română", commandCode = 22, respCode = 24),
    SLOVAK(displayName = "Slovenčina", commandCode = 23, respCode = 25),
    INDONESIAN(displayName = "Bahasa Indonesia", commandCode = 24, respCode = 26),
    BRAZIL_PORTUGAL(displayName = "Português (Brasil)", commandCode = 25, respCode = 27),
    CROATIAN(displayName = "Hrvatski", commandCode = 26, respCode = 28),
    LITHUANIAN(displayName = "Lietuvių", commandCode = 27, respCode = 29),
    UKRAINE(displayName = "Українська", commandCode = 28, respCode = 30),
    HINDI(displayName = "हिन्दी", commandCode = 29, respCode = 31),
    HEBREW(displayName = "עברית", commandCode = 30, respCode = 32),
    DANISH(displayName = "Dansk", commandCode = 31, respCode = 33),
    PERSIAN(displayName = "فارسی", commandCode = 32, respCode = 34),
    FINNISH(displayName = "Suomi", commandCode = 33, respCode = 35),
    MALAY(displayName = "Bahasa Melayu", commandCode = 34, respCode = 36);

    companion object {
        /**
         * Only groups 0 and 1 resolve, to CHINA and ENGLISH; every other group gives null, even
         * though most entries carry the default group 1.
         */
        internal fun fromLanguageGroup(group: Int): DeviceLanguage? =
            when (group) {
                0 -> CHINA
                1 -> ENGLISH
                else -> null
            }

        /**
         * find scans in declaration order and returns the first entry whose respCode matches, or
         * null when none does.
         */
        internal fun fromResponseCode(code: Int): DeviceLanguage? =
            entries.find { it.respCode == code }

        /** Falls back to English for unknown response codes. */
        internal fun fromSdkResponseCode(code: Int): DeviceLanguage = fromResponseCode(code) ?: ENGLISH
    }
}
