/*
 * Exposes ChatViewModel.dismissDislikeSheet as a no-argument function object that keeps no state
 * of its own.
 */
package com.sollavik.ancode.screen

import com.sollavik.ancode.feature.chat.ChatViewModel

private class DislikeSheetDismisser(
    private val viewModel: ChatViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.dismissDislikeSheet()
    }
}
