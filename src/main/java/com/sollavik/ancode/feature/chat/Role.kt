/*
 * Names who wrote a message; each constant's value and its serialized name are the same uppercase
 * string.
 */
package com.sollavik.ancode.feature.chat

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class Role(val value: String) {
    @SerialName("USER")
    User("USER"),

    @SerialName("ASSISTANT")
    Assistant("ASSISTANT"),

    @SerialName("TOOL")
    Tool("TOOL"),
}
