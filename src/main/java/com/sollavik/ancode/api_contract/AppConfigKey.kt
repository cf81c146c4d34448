/*
 * String keys for app configuration entries, grouped into chat feature switches and web or
 * redirect settings, with each constant's value spelled exactly like its name.
 */
package com.sollavik.ancode.api_contract

object AppConfigKey {
    const val CHAT_ENABLED = "CHAT_ENABLED"
    const val CHAT_TTS_ENABLED = "CHAT_TTS_ENABLED"
    const val CHAT_STT_ENABLED = "CHAT_STT_ENABLED"
    const val CHAT_IMAGE_ENABLED = "CHAT_IMAGE_ENABLED"
    const val CHAT_DOCUMENT_ENABLED = "CHAT_DOCUMENT_ENABLED"

    /**
     * The keys from here down name URLs, plus one switch that turns B_SIDE redirection on.
     */
    const val WEB_BASE_URL = "WEB_BASE_URL"
    const val ENABLE_B_SIDE_REDIRECT = "ENABLE_B_SIDE_REDIRECT"
    const val B_SIDE_REDIRECT_URL = "B_SIDE_REDIRECT_URL"
    const val WX_OPEN_LAUNCH_URL = "WX_OPEN_LAUNCH_URL"
    const val B_SIDE_COOPERATION_APPLY_URL = "B_SIDE_COOPERATION_APPLY_URL"

}
