/*
 * A draggable circular back button that floats over its container, follows the finger inside an
 * inset rectangle and, when released, slides horizontally to the nearer side. The position lives
 * in two pixel offsets held in state. The drag handler writes them, the offset modifier reads them
 * at placement, and a launched effect clamps them whenever the container resizes.
 * snapToNearestEdge runs the settle animation and stores its job, so a new drag or snap can cancel
 * it. After settling, currentBias turns the offsets into fractions that are passed to
 * onBiasChange. The icon vector is built on first use and then cached.
 */
package com.sollavik.ancode.common.ui_components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.graphics.vector.group
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.back
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.stringResource
import org.jetbrains.compose.ui.tooling.preview.Preview
import kotlin.math.roundToInt

/**
 * Biases are fractions from 0 to 1 of the free range, and values outside that are clamped.
 * initialBiasX 1 means the right inset and initialBiasY 0.6 means 60% of the way down.
 * onBiasChange fires only when a settle animation finishes, never during a drag, so an interrupted
 * settle reports nothing.
 */
@Composable
fun DraggableEdgeSnapBackButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    initialBiasX: Float = 1f,
    initialBiasY: Float = 0.6f,
    fabSize: Dp = 52.dp,
    edgeInset: Dp = 12.dp,
    verticalInset: Dp = 12.dp,
    onBiasChange: (Float, Float) -> Unit = { _, _ -> },
) {
    // BoxWithConstraints supplies maxWidth and maxHeight, and filling the incoming size makes
    // those bounds the whole area the button can travel across.
    BoxWithConstraints(modifier = modifier.fillMaxSize()) {
        val density = LocalDensity.current
        // The scope is tied to the composition, so a settle animation launched in it is cancelled
        // when the button leaves composition.
        val scope: CoroutineScope = rememberCoroutineScope()
        val layoutDirection = LocalLayoutDirection.current
        val interactionSource = remember { MutableInteractionSource() }
        // Sizes are converted to pixels because offsets, drag deltas and the snap threshold are
        // all in pixels.
        val maxWpx: Float = with(density) { maxWidth.toPx() }
        val maxHpx: Float = with(density) { maxHeight.toPx() }
        val fabPx: Float = with(density) { fabSize.toPx() }
        val edgePx: Float = with(density) { edgeInset.toPx() }
        val verticalPx: Float = with(density) { verticalInset.toPx() }
        // Free horizontal travel is the width minus the button and one inset on each side. For 400
        // px width, a 52 px button and 12 px insets this is 400 - 52 - 24 = 324. A container too
        // small for the button and its insets gives 0, which pins the button at the left inset.
        val rangeX: Float = (maxWpx - fabPx - edgePx * 2f).coerceAtLeast(0f)
        // The vertical range is worked out the same way, with verticalInset above and below.
        val rangeY: Float = (maxHpx - fabPx - 2f * verticalPx).coerceAtLeast(0f)
        // remember has no keys, so the initial bias is applied only on first composition and later
        // changes to it are ignored. With rangeX 324 and bias 1, offsetX starts at 324. Offsets
        // stay in pixels, so a resize keeps the pixel value rather than the bias.
        val offsetX: MutableFloatState = remember { mutableFloatStateOf(initialBiasX.coerceIn(0f, 1f) * rangeX) }
        val offsetY: MutableFloatState = remember { mutableFloatStateOf(initialBiasY.coerceIn(0f, 1f) * rangeY) }
        // Holds the running snap animation and is shared by the drag handler and
        // snapToNearestEdge, so a drag start or a new snap can cancel it before it writes offsetX
        // again.
        val settleJob: MutableState<Job?> = remember { mutableStateOf(null) }
        // Always forwards to the latest callback, so a running handler never calls a stale one.
        val latestOnBiasChange = rememberUpdatedState(onBiasChange)
        // Remembered without keys, so it stays the same instance across recompositions and does
        // not force the drag handler below to be rebuilt when the caller passes a new lambda.
        val stableOnBiasChange: (Float, Float) -> Unit = remember { { x, y -> latestOnBiasChange.value(x, y) } }
        // Restarts whenever rangeX or rangeY changes and clamps the stored offsets into the new
        // range. For example, offsetX 324 becomes 200 when rangeX shrinks to 200, but stays 324
        // when rangeX grows to 500.
        LaunchedEffect(
            rangeX,
            rangeY,
            remember(rangeX, rangeY) { ClampOffsetLambda(rangeX, rangeY, offsetX, offsetY) }
        )
        // clickable uses no indication, so a tap shows no ripple. The drag detector takes over
        // only after movement passes touch slop, which leaves short taps to onClick.
        Box(
            modifier = Modifier
                .size(fabSize)
                .offset {
                    // The lambda form of offset reads the state during placement, so each drag
                    // frame moves the button without recomposing. The inset is added here: edgePx
                    // 12 plus offsetX 324 gives x 336.
                    IntOffset(
                        x = (edgePx + offsetX.floatValue).roundToInt(),
                        y = (verticalPx + offsetY.floatValue).roundToInt()
                    )
                }
                .pointerInput(
                    rangeX,
                    rangeY,
                    remember(scope, rangeX, fabPx, maxWpx, rangeY, stableOnBiasChange) {
                        // The handler captures the ranges, sizes and callback, so it is rebuilt
                        // when any of them changes. rangeX and rangeY are also pointerInput keys,
                        // so gesture detection restarts with the new bounds.
                        DragHandlerLambda(settleJob, scope, rangeX, fabPx, maxWpx, stableOnBiasChange, offsetX, rangeY, offsetY)
                    }
                )
                .shadow(8.dp, CircleShape)
                .clip(CircleShape)
                .background(MaterialTheme.colorScheme.surface.copy(alpha = 0.92f))
                .clickable(interactionSource = interactionSource, indication = null, onClick = onClick)
                .border(1.dp, MaterialTheme.colorScheme.outline.copy(alpha = 0.12f), CircleShape),
            contentAlignment = Alignment.Center
        ) {
            Icon(
                imageVector = RemoveRegular,
                contentDescription = stringResource(Res.string.back),
                // Mirror the icon in right-to-left layouts.
                modifier = Modifier.graphicsLayer {
                    if (layoutDirection == LayoutDirection.Rtl) {
                        // graphicsLayer scales around the layer centre by default, so the flipped
                        // icon stays in the same place.
                        scaleX = -1f
                    }
                },
                tint = MaterialTheme.colorScheme.onSurface
            )
        }
    }
}

@Preview
@Composable
fun DraggableEdgeSnapBackButtonPreview() {
    ThemePreviewContainer {
        // The default biases place the button at the right inset, 60% of the way down.
        DraggableEdgeSnapBackButton(onClick = {})
    }
}

/** Cancels any running settle animation and starts a new one towards the nearest horizontal edge. */
internal fun snapToNearestEdge(
    scope: CoroutineScope,
    settleJob: MutableState<Job?>,
    rangeX: Float,
    fabPx: Float,
    maxWpx: Float,
    onBiasChange: (Float, Float) -> Unit,
    offsetX: MutableFloatState,
    rangeY: Float,
    offsetY: MutableFloatState,
) {
    // Cancelling first means two animations never write offsetX at once; the cancelled one also
    // skips its onBiasChange call.
    settleJob.value?.cancel()
    // The job is stored so the next drag start or snap can cancel it.
    settleJob.value = scope.launch(
        block = SnapToEdgeLambda(rangeX, fabPx, maxWpx, onBiasChange, offsetX, rangeY, offsetY)
    )
}

/** Current position as a fraction of the draggable range; 0.5 when the range is empty. */
internal fun currentBias(
    rangeX: Float,
    rangeY: Float,
    offsetX: MutableFloatState,
    offsetY: MutableFloatState,
): Pair<Float, Float> {
    // The fraction is offset divided by range, for example 162 / 324 = 0.5. coerceIn keeps an
    // offset lying outside the range within 0..1, and the zero check avoids dividing by zero.
    val biasX = if (rangeX <= 0f) 0.5f else (offsetX.floatValue / rangeX).coerceIn(0f, 1f)
    val biasY = if (rangeY <= 0f) 0.5f else (offsetY.floatValue / rangeY).coerceIn(0f, 1f)
    return biasX to biasY
}

/**
 * Cache filled on the first read of RemoveRegular and reused after that.
 */
private var removeRegularIcon: ImageVector? = null

private val RemoveRegular: ImageVector
    get() {
        // Returning the cached vector means the path list is built only once.
        removeRegularIcon?.let { return it }
        // The square viewport of 1312.8 units is scaled to a default size of 24 dp.
        return ImageVector.Builder(
            name = "Remove.Regular",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 1312.8f,
            viewportHeight = 1312.8f
        ).apply {
            // The path data is drawn upside down, so the group flips it back.
            group(scaleY = -1f, translationY = 1312.8f) {
                // A single non-zero path with two closed contours. The black fill only supplies
                // the shape, because Icon draws it in the tint colour.
                addPath(
                    pathData = listOf(
                        PathNode.MoveTo(721.4f, 198.4f),
                        PathNode.QuadTo(773.4f, 227.4f, 800.4f, 277.4f),
                        PathNode.QuadTo(815.4f, 306.4f, 818.9f, 344.9f),
                        PathNode.QuadTo(822.4f, 383.4f, 822.4f, 464.4f),
                        PathNode.VerticalTo(489.4f),
                        PathNode.QuadTo(822.4f, 500.4f, 814.9f, 508.4f),
                        PathNode.QuadTo(807.4f, 516.4f, 794.4f, 516.4f),
                        PathNode.HorizontalTo(765.4f),
                        PathNode.QuadTo(750.4f, 516.4f, 743.4f, 508.9f),
                        PathNode.QuadTo(736.4f, 501.4f, 736.4f, 489.4f),
                        PathNode.VerticalTo(418.4f),
                        PathNode.QuadTo(736.4f, 378.4f, 734.4f, 356.9f),
                        PathNode.QuadTo(732.4f, 335.4f, 724.4f, 319.4f),
                        PathNode.QuadTo(707.4f, 289.4f, 678.4f, 274.4f),
                        PathNode.QuadTo(661.4f, 265.4f, 638.4f, 263.4f),
                        PathNode.QuadTo(615.4f, 261.4f, 559.4f, 261.4f),
                        PathNode.HorizontalTo(372.4f),
                        PathNode.QuadTo(316.4f, 261.4f, 293.4f, 263.4f),
                        PathNode.QuadTo(270.4f, 265.4f, 253.4f, 274.4f),
                        PathNode.QuadTo(225.4f, 288.4f, 207.4f, 319.4f),
                        PathNode.QuadTo(199.4f, 335.4f, 197.4f, 359.4f),
                        PathNode.QuadTo(195.4f, 383.4f, 195.4f, 438.4f),
                        PathNode.VerticalTo(874.4f),
                        PathNode.QuadTo(195.4f, 929.4f, 197.4f, 953.4f),
                        PathNode.QuadTo(199.4f, 977.4f, 207.4f, 993.4f),
                        PathNode.QuadTo(225.4f, 1024.4f, 253.4f, 1038.4f),
                        PathNode.QuadTo(270.4f, 1047.4f, 293.4f, 1049.4f),
                        PathNode.QuadTo(316.4f, 1051.4f, 372.4f, 1051.4f),
                        PathNode.HorizontalTo(559.4f),
                        PathNode.QuadTo(615.4f, 1051.4f, 638.4f, 1049.4f),
                        PathNode.QuadTo(661.4f, 1047.4f, 678.4f, 1038.4f),
                        PathNode.QuadTo(707.4f, 1023.4f, 724.4f, 993.4f),
                        PathNode.QuadTo(732.4f, 977.4f, 734.4f, 955.9f),
                        PathNode.QuadTo(736.4f, 934.4f, 736.4f, 894.4f),
                        PathNode.VerticalTo(824.4f),
                        PathNode.QuadTo(736.4f, 811.4f, 743.9f, 804.4f),
                        PathNode.QuadTo(751.4f, 797.4f, 764.4f, 797.4f),
                        PathNode.HorizontalTo(793.4f),
                        PathNode.QuadTo(806.4f, 797.4f, 814.4f, 804.4f),
                        PathNode.QuadTo(822.4f, 811.4f, 822.4f, 824.4f),
                        PathNode.VerticalTo(851.4f),
                        PathNode.QuadTo(822.4f, 931.4f, 818.9f, 969.4f),
                        PathNode.QuadTo(815.4f, 1007.4f, 800.4f, 1035.4f),
                        PathNode.QuadTo(772.4f, 1088.4f, 721.4f, 1114.4f),
                        PathNode.QuadTo(692.4f, 1129.4f, 651.4f, 1132.9f),
                        PathNode.QuadTo(610.4f, 1136.4f, 514.4f, 1136.4f),
                        PathNode.HorizontalTo(417.4f),
                        PathNode.QuadTo(321.4f, 1136.4f, 280.4f, 1132.9f),
                        PathNode.QuadTo(239.4f, 1129.4f, 210.4f, 1114.4f),
                        PathNode.QuadTo(159.4f, 1088.4f, 131.4f, 1035.4f),
                        PathNode.QuadTo(116.4f, 1007.4f, 112.9f, 966.4f),
                        PathNode.QuadTo(109.4f, 925.4f, 109.4f, 829.4f),
                        PathNode.VerticalTo(484.4f),
                        PathNode.QuadTo(109.4f, 388.4f, 112.9f, 347.4f),
                        PathNode.QuadTo(116.4f, 306.4f, 131.4f, 277.4f),
                        PathNode.QuadTo(158.4f, 227.4f, 210.4f, 198.4f),
                        PathNode.QuadTo(239.4f, 183.4f, 280.4f, 179.9f),
                        PathNode.QuadTo(321.4f, 176.4f, 417.4f, 176.4f),
                        PathNode.HorizontalTo(512.4f),
                        PathNode.QuadTo(610.4f, 176.4f, 651.4f, 179.9f),
                        PathNode.QuadTo(692.4f, 183.4f, 721.4f, 198.4f),
                        PathNode.Close,
                        PathNode.MoveTo(433.4f, 672.4f),
                        PathNode.VerticalTo(640.4f),
                        PathNode.QuadTo(433.4f, 629.4f, 441.4f, 621.9f),
                        PathNode.QuadTo(449.4f, 614.4f, 460.4f, 614.4f),
                        PathNode.HorizontalTo(1055.4f),
                        PathNode.LineTo(919.4f, 477.4f),
                        PathNode.QuadTo(911.4f, 469.4f, 909.9f, 458.9f),
                        PathNode.QuadTo(908.4f, 448.4f, 918.4f, 438.4f),
                        PathNode.LineTo(935.4f, 420.4f),
                        PathNode.QuadTo(947.4f, 407.4f, 959.4f, 407.9f),
                        PathNode.QuadTo(971.4f, 408.4f, 979.4f, 416.4f),
                        PathNode.LineTo(1185.4f, 623.4f),
                        PathNode.QuadTo(1203.4f, 640.4f, 1202.9f, 656.9f),
                        PathNode.QuadTo(1202.4f, 673.4f, 1186.4f, 688.4f),
                        PathNode.LineTo(978.4f, 896.4f),
                        PathNode.QuadTo(970.4f, 904.4f, 959.9f, 905.9f),
                        PathNode.QuadTo(949.4f, 907.4f, 939.4f, 897.4f),
                        PathNode.LineTo(918.4f, 876.4f),
                        PathNode.QuadTo(908.4f, 866.4f, 908.9f, 856.4f),
                        PathNode.QuadTo(909.4f, 846.4f, 916.4f, 838.4f),
                        PathNode.LineTo(1054.4f, 699.4f),
                        PathNode.HorizontalTo(460.4f),
                        PathNode.QuadTo(449.4f, 699.4f, 441.4f, 691.4f),
                        PathNode.QuadTo(433.4f, 683.4f, 433.4f, 672.4f),
                        PathNode.Close
                    ),
                    pathFillType = PathFillType.NonZero,
                    fill = SolidColor(Color(0xFF000000)),
                    fillAlpha = 1f
                )
            }
        }.build().also { removeRegularIcon = it }
    }
