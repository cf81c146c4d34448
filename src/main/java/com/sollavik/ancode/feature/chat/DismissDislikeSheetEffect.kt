/*
 * Closes the dislike sheet by clearing its target message id.
 */
package com.sollavik.ancode.feature.chat

import unnamed.ChatEffectCollector

internal suspend fun ChatEffectCollector.dismissDislikeSheet() {
    updateState {
        state.copy(dislikeTargetMessageId = null)
    }
}
