/*
 * Marks the chat coach step finished unless in preview, then suspends on revealState.reveal().
 */
package com.sollavik.ancode.screen

import com.sollavik.ancode.common.repository.CoachSettings
import unnamed.RevealableState

suspend fun revealChat(isPreview: Boolean, revealState: RevealableState) {
    if (!isPreview) {
        CoachSettings.finish("chat")
    }
    revealState.reveal()
}
