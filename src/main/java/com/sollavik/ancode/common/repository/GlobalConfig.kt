/*
 * Gives typed views over a string map of configuration, read again on every access: URL getters
 * return trimmed values or empty, webBaseUrl falls back to DEFAULT_WEB_BASE_URL, and each flag
 * parses common boolean spellings with its own default.
 */
package com.sollavik.ancode.common.repository

data class GlobalConfig(
    val values: Map<String, String> = emptyMap(),
) {
    val bSideCooperationApplyUrl: String
        get() = value("B_SIDE_COOPERATION_APPLY_URL")

    val bSideRedirectUrl: String
        get() = value("B_SIDE_REDIRECT_URL")

    val webBaseUrl: String
        get() = value("WEB_BASE_URL").ifBlank { DEFAULT_WEB_BASE_URL }

    val isBSideEntryEnabled: Boolean
        get() = isEnabled("ENABLE_B_SIDE_REDIRECT", default = false)

    val isChatEnabled: Boolean
        get() = isEnabled("CHAT_ENABLED", default = true)

    val isChatImageEnabled: Boolean
        get() = isEnabled("CHAT_IMAGE_ENABLED", default = true)

    val isChatDocumentEnabled: Boolean
        get() = isEnabled("CHAT_DOCUMENT_ENABLED", default = true)

    /**
     * Has no key of its own and is true whenever CHAT_ENABLED resolves to false.
     */
    val isChatTextOnly: Boolean
        get() = !isChatEnabled

    val isChatSttEnabled: Boolean
        get() = isEnabled("CHAT_STT_ENABLED", default = true)

    val isChatTtsEnabled: Boolean
        get() = isEnabled("CHAT_TTS_ENABLED", default = true)

    private fun value(key: String): String = values[key]?.trim().orEmpty()

    /**
     * Trims and lowercases before matching, so " Yes " is true, while "2" or a missing key yields
     * default.
     */
    private fun isEnabled(
        key: String,
        default: Boolean = false,
    ): Boolean = when (values[key]?.trim()?.lowercase()) {
        "1", "true", "on", "yes" -> true
        "0", "false", "off", "no" -> false
        else -> default
    }
}
