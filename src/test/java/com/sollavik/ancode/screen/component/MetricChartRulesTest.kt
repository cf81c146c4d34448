/*
 * Plain JUnit tests of the chart helpers: the bottom-axis item placer, nearest-point lookup,
 * tooltip text, day-second captions and the x of a point placed by index. None of them needs
 * Android or a real drawing context.
 */
package com.sollavik.ancode.screen.component

import com.patrykandpatrick.vico.compose.cartesian.CartesianDrawingContext
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test

class MetricChartRulesTest {
    /**
     * Every method call on this proxy throws, so the placer tests pass only if the placer never
     * touches the context.
     */
    private val noContext = Proxy.newProxyInstance(
        javaClass.classLoader,
        arrayOf(CartesianDrawingContext::class.java),
    ) { _, _, _ -> throw UnsupportedOperationException() } as CartesianDrawingContext

    @Test
    fun bottomAxisLabelsOnlyTheGivenXsInsideTheVisibleRange() {
        val placer = LabeledValuesItemPlacer(listOf(0.0, 3600.0, 43200.0, 86400.0))
        // 0.0 and 86400.0 fall outside 1000.0..50000.0, which leaves only 3600.0 and 43200.0.
        assertEquals(listOf(3600.0, 43200.0), placer.getLabelValues(noContext, 1000.0..50000.0, 0.0..86400.0, 40f))
        // The last label is the largest given x, with no visible range involved.
        assertEquals(86400.0, placer.getLastLabelValue(noContext, 40f))
    }

    @Test
    fun markerFindsTheNearestPointAndFormatsTheTooltip() {
        // seconds-of-day x values: the touched x maps back to the nearest point's index
        assertEquals(1, listOf(0.0, 1800.0, 3600.0).closestTo(2000.0))
        // An empty list has no nearest point and gives -1.
        assertEquals(-1, emptyList<Double>().closestTo(5.0))
        // one line per value, named by series, the caption last
        val text = buildTooltipText("08:00", listOf(120.0, 80.0), listOf("收缩压", "舒张压")) { it.toInt().toString() }
        // Values are printed through the lambda, one "name value" line each, in series order.
        assertEquals("收缩压 120\n舒张压 80\n08:00", text.text)
        // a caption-only tooltip has no blank first line
        assertEquals("08:00", buildTooltipText("08:00", emptyList(), emptyList()) { "" }.text)
    }

    @Test
    fun timeAxisCaptionsWrapAtTheEndOfTheDayAndPointsByIndexSitAtTheirIndex() {
        // 45000 s is 12 × 3600 + 30 × 60, which gives "12:30".
        assertEquals("12:30", daySecondCaption(45000))
        // 86400 wraps round to "00:00" rather than showing "24:00".
        assertEquals("00:00", daySecondCaption(86400))
        val point = MetricLinePoint(value = null, label = "周一", index = 3)
        // x is the index as a Double, even when value is null.
        assertEquals(3.0, point.x, 0.0)
    }
}
