// Stand-in for the reveal library's core (com.svenjacobs.reveal:reveal-core, no Android artifact served): called members only.
package com.svenjacobs.reveal

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

typealias Key = Any

/** Which revealable is shown; reveal and hide switch it. */
class RevealState {
    var currentKey: Key? by mutableStateOf(null)
        private set

    val isVisible: Boolean get() = currentKey != null

    /**
     * Sets the key at once with no transition, while the library animates the overlay in and out.
     */
    suspend fun reveal(key: Key) {
        currentKey = key
    }

    suspend fun hide() {
        currentKey = null
    }
}

@Composable
fun rememberRevealState(): RevealState = remember { RevealState() }

sealed interface RevealShape {
    data object Circle : RevealShape
    data object Rect : RevealShape
}

enum class RevealOverlayArrangement { Start, End, Top, Bottom }

class RevealOverlayScope internal constructor(private val box: BoxScope) {
    /**
     * Aligns to fixed spots inside a full-width box at the top of the overlay, not beside the
     * revealed element as the library does.
     */
    fun Modifier.align(horizontalArrangement: RevealOverlayArrangement): Modifier = with(box) {
        this@align.align(
            when (horizontalArrangement) {
                RevealOverlayArrangement.Start -> Alignment.TopStart
                RevealOverlayArrangement.End -> Alignment.TopEnd
                RevealOverlayArrangement.Top -> Alignment.TopCenter
                RevealOverlayArrangement.Bottom -> Alignment.BottomCenter
            }
        )
    }
}

/** Marks an element as revealable under key; the stand-in draws no cut-out around it. */
@Suppress("UNUSED_PARAMETER")
fun Modifier.revealable(
    key: Key,
    state: RevealState,
    shape: RevealShape = RevealShape.Rect,
    padding: PaddingValues = PaddingValues(),
    borderStroke: BorderStroke? = null,
    onClick: ((Key) -> Unit)? = null,
): Modifier = this

/** Draws content and, while a key is revealed, a dimming overlay with that key's overlay content. */
@Composable
fun Reveal(
    modifier: Modifier = Modifier,
    onOverlayClick: (Key) -> Unit = {},
    revealState: RevealState,
    overlayContent: @Composable RevealOverlayScope.(Key) -> Unit = {},
    content: @Composable () -> Unit,
) {
    Box(modifier) {
        content()
        val key = revealState.currentKey
        if (key != null) {
            Box(
                Modifier.matchParentSize()
                    .background(Color.Black.copy(alpha = 0.5f))
                    .clickable { onOverlayClick(key) }
            ) {
                Box(Modifier.fillMaxWidth()) { RevealOverlayScope(this).overlayContent(key) }
            }
        }
    }
}
