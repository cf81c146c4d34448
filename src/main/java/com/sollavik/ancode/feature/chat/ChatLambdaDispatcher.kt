/*
 * Wraps an integer selector and one captured value as a single-argument function, forwarding both,
 * plus the argument, to one of four functions.
 */
package com.sollavik.ancode.feature.chat

import com.sollavik.ancode.common.repository.GlobalConfig
import kotlin.jvm.internal.Ref
import unnamed.StateUpdate

// Routes one of several state-reducer lambdas of ChatViewModel by selector.
class ChatLambdaDispatcher(
    @JvmField val selector: Int,
    @JvmField val captured: Any?,
) : Function1<Any?, Any?> {
    /**
     * Any selector other than 0, 1 or 2 reaches the last branch, and mismatched argument types
     * throw ClassCastException.
     */
    override fun invoke(state: Any?): Any? = when (selector) {
        0 -> filterAttachmentsForConfig(captured as GlobalConfig, state as StateUpdate)
        1 -> applyReplySession(captured as ChatStreamResult, state as StateUpdate)
        2 -> withNewConversation(captured as ChatViewModel, state as StateUpdate)
        else -> handleStreamEvent(captured as Ref.ObjectRef<String>, state as StateUpdate)
    }
}
