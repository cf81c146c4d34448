package com.sollavik.ancode.common.ui_components

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import kotlin.math.min

/**
 * 设计基准宽度：420dp。
 * 页面按此基准设计，运行时再按实际屏宽在该尺寸基础上进行等比缩放。
 *
 * 该值可在调用侧覆写。
 */
private const val DESIGN_WIDTH_DP = 420f

/**
 * 大屏字体缩放上限：避免在大屏上因过度放大导致文字与布局失衡。
 */
private const val MAX_FONT_SCALE = 1.3f

/**
 * 单页面放大倍率上限：避免在超大屏设备上字体与控件失衡。
 */
private const val MAX_SCALE_FACTOR = 1.25f

/**
 * 当前页面相对于设计基准的缩放倍率。
 *
 * - 默认值 `1.0`：未被 [ScreenAdaptation] 包裹时，所有元素保持默认尺寸。
 * - 由 [ScreenAdaptation] 在其内部内容中赋值；子组件读取该值以保持一致的等比缩放。
 */
val LocalScreenScaleFactor = compositionLocalOf { 1f }

/**
 * 用户系统级字体缩放偏好。
 *
 * - 默认值 `1.0`。
 * - 由 [ScreenAdaptation] 进入时把原始 [LocalDensity] 的 fontScale 快照一份存到此处，**作为全局基线**向下传递。
 * - 当嵌套 [ScreenAdaptation] 因「重复包裹」而跳过时，内部不会再计算 fontScale，
 *   但子组件仍可读此值保持与系统偏好一致。
 */
val LocalSystemFontScale = compositionLocalOf { 1f }

/**
 * 是否已经在当前 Composition 树中进入过 [ScreenAdaptation]。
 *
 * - 第二次进入时识别为「已适配」并直接渲染内容，避免二次叠加缩放。
 */
private val LocalScreenAdaptationApplied = compositionLocalOf { false }

/**
 * 全局屏幕等比缩放适配层。
 *
 * 把整套 UI（尺寸、间距、字体等）按实际屏宽 / 设计基准宽度等比缩放。
 *
 * 工作原理：
 * 1. 取可用区域最大宽/高中较小者作为「短边」用于横竖屏兼容。
 * 2. 缩放倍率 = 短边 ÷ [designWidthDp]，并钳制到 [maxScaleFactor] 以内；
 *    结果非有限值或不大于 0 时回退为 1。
 * 3. 用此倍率对 [LocalDensity] 进行调整：
 *    - `density = original.density * scale`：所有 `.dp` / `.sp` 参与的尺寸按比例放大。
 *    - `fontScale = min(original.fontScale, maxFontScale)`：限制 fontScale 上限。
 * 4. 同步暴露 [LocalScreenScaleFactor] 与 [LocalSystemFontScale]。
 * 5. 嵌套调用时通过 [LocalScreenAdaptationApplied] 短路跳过，直接渲染内容。
 *
 * 子组件直接使用 `.dp` / `.sp` 即可：[Density] 被等比放大后，这些尺寸会随之放大。
 *
 * @param designWidthDp 设计基准宽度，默认 420。横竖屏兼容，自动取短边计算倍率。
 * @param maxScaleFactor 单页面最大放大倍率上限。默认 1.25×。
 * @param maxFontScale 大屏字体缩放上限。默认 1.3×。
 */
@Composable
fun ScreenAdaptation(
    designWidthDp: Float = DESIGN_WIDTH_DP,
    maxScaleFactor: Float = MAX_SCALE_FACTOR,
    maxFontScale: Float = MAX_FONT_SCALE,
    content: @Composable () -> Unit,
) {
    // These checks throw during composition, so a zero or negative argument fails at the call site
    // instead of producing a degenerate scale.
    require(designWidthDp > 0f) { "designWidthDp must be greater than 0" }
    require(maxScaleFactor > 0f) { "maxScaleFactor must be greater than 0" }
    require(maxFontScale > 0f) { "maxFontScale must be greater than 0" }

    // 嵌套保护：再次进入直接渲染内容，不再重复提供 CompositionLocal。
    val alreadyApplied = com.sollavik.ancode.common.ui_components.LocalScreenAdaptationApplied.current
    // A nested call keeps the outer density and scale. Its own designWidthDp, maxScaleFactor and
    // maxFontScale are ignored.
    if (alreadyApplied) {
        content()
        return
    }

    // The scale follows the space this box is given, not the physical screen, so a wrapper inside
    // a smaller container scales down accordingly.
    BoxWithConstraints(modifier = Modifier.fillMaxSize()) {
        val maxWidthDp = maxWidth.value
        val maxHeightDp = maxHeight.value
        val originalDensity = LocalDensity.current
        // 短边在横竖屏下保持不变
        val screenShortSideDp = min(maxWidthDp, maxHeightDp)

        // Keyed on both sides rather than the short side. Rotation changes the keys and
        // recomputes, but yields the same factor.
        val (adaptedDensity, scaleFactor) = remember(
            originalDensity,
            maxWidthDp,
            maxHeightDp,
            designWidthDp,
            maxScaleFactor,
            maxFontScale,
        ) {
            computeAdaptedDensity(
                originalDensity = originalDensity,
                screenShortSideDp = screenShortSideDp,
                designWidthDp = designWidthDp,
                maxScaleFactor = maxScaleFactor,
                maxFontScale = maxFontScale,
            )
        }

        // 原始 fontScale 在进入 ScreenAdaptation 时快照为全局基线，重复包裹的内部树仍可读取。
        val systemFontScaleBaseline = originalDensity.fontScale

        // Marking the subtree as applied is what makes nested calls short-circuit instead of
        // multiplying density twice.
        CompositionLocalProvider(
            LocalDensity provides adaptedDensity,
            LocalScreenScaleFactor provides scaleFactor,
            LocalSystemFontScale provides systemFontScaleBaseline,
            LocalScreenAdaptationApplied provides true,
        ) {
            content()
        }
    }
}

/**
 * Example: short side 360dp, design 420 gives 0.857; density 2.75 becomes about 2.357. A 600dp
 * side gives 1.43, clamped to 1.25. Factors below 1 are kept, so small screens shrink. An infinite
 * side is clamped to maxScaleFactor, and NaN falls back to 1.
 */
private fun computeAdaptedDensity(
    originalDensity: Density,
    screenShortSideDp: Float,
    designWidthDp: Float,
    maxScaleFactor: Float,
    maxFontScale: Float,
): Pair<Density, Float> {
    // 上限钳制：避免在超大屏上因过度放大而需要非常大的 density
    val raw = (screenShortSideDp / designWidthDp).coerceAtMost(maxScaleFactor)
    // 非有限值或非正值时回退为 1
    val factor = raw.takeIf { it.isFinite() && it > 0f } ?: 1f
    // sp sizes already grow with density, and fontScale is only capped on top of that. For
    // example, 1.5 becomes 1.3, while 0.9 stays 0.9.
    val adaptedDensity = Density(
        density = originalDensity.density * factor,
        fontScale = originalDensity.fontScale.coerceAtMost(maxFontScale),
    )
    return adaptedDensity to factor
}
