/*
 * Installs gesture detection by giving detectGestures two RecordCardHandler instances, tagged 0
 * for onLongPress and 1 for onOpen.
 */
package com.sollavik.ancode.screen

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import unnamed.ChatSession
import unnamed.Offset
import unnamed.detectGestures

internal class MapTrackRecordsScreenCardGestures(
	private val onLongPress: () -> Unit,
	private val onOpen: () -> Unit,
) : PointerInputEventHandler {
    override suspend fun ChatSession.invoke() {
        detectGestures(
            this,
            RecordCardHandler(0, onLongPress),
            null,
            RecordCardHandler(1, onOpen),
            5
        )
    }

    // Gesture callbacks dispatched by RecordCardHandler
    companion object {
        /**
         * The offset is ignored; only the stored callback runs, and handleTap below does the same.
         */
        fun handleLongPress(onLongPress: () -> Unit, offset: Offset) {
            onLongPress()
        }

        fun handleTap(onOpen: () -> Unit, offset: Offset) {
            onOpen()
        }
    }
}
