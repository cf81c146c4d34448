/*
 * Gates a crop gesture: any zoom, or total pan distance above touchSlop, accepts it.
 */
package com.sollavik.ancode.common.ui_components.crop

import androidx.compose.ui.geometry.Offset

/**
 * 累积平移距离；发生缩放或累积距离超过 touchSlop 时接受手势。
 */
internal class CropSlopTracker(
    private val touchSlop: Float,
) {
    /**
     * Never reset, so once past the slop every later pan passes.
     */
    private var accumulated = 0f

    fun accept(pan: Offset, zoom: Float): Boolean {
        accumulated += pan.getDistance()
        return zoom != 1f || accumulated > touchSlop
    }
}
