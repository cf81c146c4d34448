package com.sollavik.ancode.feature.chat

import kotlinx.serialization.Serializable

/**
 * Serialization keys on the property name, so renaming audio changes the expected field.
 */
@Serializable
private data class TtsAudioData(
    val audio: String
)
