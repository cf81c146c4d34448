/*
 * Constant string tags for chat message content kinds, usable in annotations and when-branches.
 */
package com.sollavik.ancode.api_contract

object ChatMessageContentType {
    const val Text = "text"
    const val Think = "think"
    const val Tool = "tool"
}
