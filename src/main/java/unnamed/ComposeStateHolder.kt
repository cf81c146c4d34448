/*
 * Returns a ColumnLayoutPolicy for a vertical and a horizontal value: the TOP and
 * VERTICAL_BIAS_START pair shares one instance, and any other pair gets a remembered one.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
internal fun rememberSizeState(
    verticalAlignment: NestedScrollHandler,
    horizontalAlignment: HorizontalAlignment,
): ColumnLayoutPolicy {
    return if (verticalAlignment == VerticalArrangements.TOP && horizontalAlignment == ComposeUiHelper.VERTICAL_BIAS_START) {
        ComposeStateHolder.DEFAULT
    } else {
        remember(verticalAlignment, horizontalAlignment) {
            ColumnLayoutPolicy(verticalAlignment, horizontalAlignment)
        }
    }
}

private object ComposeStateHolder {
    /**
     * Built once, so the default pair never allocates a new policy.
     */
    val DEFAULT = ColumnLayoutPolicy(VerticalArrangements.TOP, ComposeUiHelper.VERTICAL_BIAS_START)
}
