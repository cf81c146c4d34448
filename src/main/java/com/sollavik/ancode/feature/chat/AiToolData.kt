package com.sollavik.ancode.feature.chat

import kotlinx.serialization.json.JsonObject

/**
 * One tool call of an assistant reply: the tool's name and what the card shows (args, result,
 * and for on-device actions actionId and status).
 */
data class AiToolData(
    val name: String,
    val content: JsonObject,
)
