/*
 * Holds the Android notice channel id, with LEGACY_IDS listed alongside it.
 */
package com.sollavik.ancode.api_contract

object NoticePushChannel {
    const val ANDROID_ID = "notice_messages_v3"
    val LEGACY_IDS = listOf("notice_messages_v2", "notice_messages")
}
