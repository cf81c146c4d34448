/*
 * Keeps the chat input state in observable Compose state and replaces it with state.reduce(action)
 * for each dispatched action; only dispatch can change it.
 */
package com.sollavik.ancode.feature.chat.components

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

internal class ChatInputStore(
    initialState: ChatInputState = ChatInputState(),
) {
    var state: ChatInputState by mutableStateOf(initialState)
        private set

    fun dispatch(action: ChatInputAction) {
        state = state.reduce(action)
    }
}
