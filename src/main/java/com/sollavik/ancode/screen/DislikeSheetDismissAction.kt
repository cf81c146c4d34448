/*
 * Turns the view model's dislike-sheet dismissal into a no-argument function value.
 */
package com.sollavik.ancode.screen

import com.sollavik.ancode.feature.chat.ChatViewModel

class DislikeSheetDismissAction(private val receiver: ChatViewModel) : () -> Unit {
    override fun invoke() {
        receiver.dismissDislikeSheet()
    }
}
