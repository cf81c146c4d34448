/*
 * Holds the string values an event `type` can take, as `const val` compile-time constants usable
 * in `when` branches.
 */
package com.sollavik.ancode.api_contract

object ChatStreamEventType {
    const val Start = "start"
    const val Think = "think"
    const val Tool = "tool"
    const val Text = "text"
    const val Delta = "delta"
    const val ClientActionRequired = "client_action_required"
    const val Complete = "complete"
    const val Error = "error"
}
