/*
 * Asks the screen to show an image preview at the chosen index.
 */
package com.sollavik.ancode.feature.chat

import unnamed.ChatEffectCollector

internal suspend fun ChatEffectCollector<ChatState, ChatSideEffect>.previewImages(imagePaths: List<String>, selectedIndex: Int) {
    // An empty list emits nothing.
    if (imagePaths.isEmpty()) return
    emit(ChatSideEffect.PreviewImages(imagePaths, selectedIndex))
}
