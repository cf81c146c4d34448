// Stand-in for the reveal library's balloon shape (com.svenjacobs.reveal:reveal-shapes, not served): called members only.
package com.svenjacobs.reveal.shapes.balloon

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The side of the balloon its arrow points from. */
class Arrow private constructor(val edge: Int) {
    companion object {
        fun start(): Arrow = Arrow(0)
        fun end(): Arrow = Arrow(1)
        fun top(): Arrow = Arrow(2)
        fun bottom(): Arrow = Arrow(3)
    }
}

/** A rounded bubble around content; the stand-in draws no arrow. */
@Suppress("UNUSED_PARAMETER")
@Composable
fun Balloon(
    arrow: Arrow,
    backgroundColor: Color,
    modifier: Modifier = Modifier,
    elevation: Dp = 0.dp,
    content: @Composable () -> Unit,
) {
    Surface(modifier = modifier, shape = RoundedCornerShape(8.dp), color = backgroundColor, shadowElevation = elevation) {
        content()
    }
}
