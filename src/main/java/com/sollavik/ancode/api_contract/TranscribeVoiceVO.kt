/*
 * Serializable data class holding one transcribed text string, compared by value.
 */
package com.sollavik.ancode.api_contract

import kotlinx.serialization.Serializable

@Serializable
data class TranscribeVoiceVO(
    val text: String
)
