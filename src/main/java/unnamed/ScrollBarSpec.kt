/*
 * Describes a scroll bar's colour, thickness, side and end margins, and optional window insets,
 * with defaults of 3, 6 and 12 dp. DEFAULT sets only the colour.
 */
package unnamed

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Immutable
data class ScrollBarSpec(
    val color: Color,
    val size: Dp = 3.dp,
    val sideMargin: Dp = 6.dp,
    val endsMargin: Dp = 12.dp,
    val windowInsets: WindowInsets? = null,
) {
    companion object {
        @JvmField
        val DEFAULT = ScrollBarSpec(Color(0xB2888888))
    }
}
