package com.sollavik.ancode.common.ui_components.crop

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class AvatarCropRulesTest {
    // a 2000x1000 photo on a 1000x1000 screen with an 800 px crop frame
    private val center = Offset(500f, 500f)

    private fun cropFor(transform: AvatarCropTransform): AvatarSourceCrop {
        val layout = computeImageLayout(2000, 1000, 1000, 1000, transform)!!
        return computeSourceCrop(2000, 1000, 1000, 1000, 800f, layout)
    }

    @Test
    fun theCenteredFrameMapsBackToASquareOfImagePixels() {
        // cover scale 1: the image overhangs 500 px left and right, the frame starts 100 px in
        assertEquals(AvatarSourceCrop(IntOffset(600, 100), IntSize(800, 800)), cropFor(AvatarCropTransform()))
        assertNull(computeImageLayout(0, 1000, 1000, 1000, AvatarCropTransform()))
    }

    @Test
    fun panningStopsAtTheImageEdgeAndZoomStaysBetweenFrameFillAndFourTimes() {
        val panned = updateTransform(2000f, 1000f, 1000f, 1000f, 800f, AvatarCropTransform(), center, Offset(10_000f, 0f), 1f)
        assertEquals(Offset(600f, 0f), panned.offset)
        // at the stop the crop starts on the image's left edge
        assertEquals(IntOffset(0, 100), cropFor(panned).offset)
        // zooming out stops where the short side still fills the frame (800 / 1000)
        assertEquals(0.8f, updateTransform(2000f, 1000f, 1000f, 1000f, 800f, AvatarCropTransform(), center, Offset.Zero, 0.1f).scale, 1e-6f)
        assertEquals(MaxUserScale, updateTransform(2000f, 1000f, 1000f, 1000f, 800f, AvatarCropTransform(), center, Offset.Zero, 100f).scale, 0f)
        // zoomed in 2x, the frame covers half as many source pixels
        val zoomed = updateTransform(2000f, 1000f, 1000f, 1000f, 800f, AvatarCropTransform(), center, Offset.Zero, 2f)
        assertEquals(IntSize(400, 400), cropFor(zoomed).size)
    }
}
