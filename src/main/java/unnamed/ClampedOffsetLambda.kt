/*
 * Sets the state to available width minus the rounded offset, floored at 0: width 100 with offset
 * 120.4 gives 0.
 */
package unnamed

suspend fun OffsetState.clampOffset(offset: Float, availableWidthState: ObservableIntValue) {
    value = (availableWidthState.currentValue() - Math.round(offset)).coerceAtLeast(0)
}
