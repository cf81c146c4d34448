/*
 * Serializable data model holding one audio string, usable with kotlinx.serialization formats.
 */
package com.sollavik.ancode.feature.chat

import kotlinx.serialization.Serializable

@Serializable
internal data class TtsAudioData(
    val audio: String
)
