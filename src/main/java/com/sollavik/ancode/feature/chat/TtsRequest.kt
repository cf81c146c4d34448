/*
 * Serializable data model wrapping a single text string for kotlinx.serialization encoding.
 */
package com.sollavik.ancode.feature.chat

import kotlinx.serialization.Serializable

@Serializable
internal data class TtsRequest(val text: String)
