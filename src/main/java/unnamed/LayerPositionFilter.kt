/*
 * Hit-tests a pointer position against a list of layers and keeps each active layer whose bounds
 * contain it. During the scan the render state is pinned to the player's current frame. The
 * previous frame is put back in the finally block, even when a cast throws partway through.
 */
package unnamed

// Returns the layers whose bounds contain the given position
class LayerPositionFilter(
    val state: MutableState2<*>,
    val layers: List<Any?>,
    val rect: Rect2,
    val drawScope: BlankDrawScope,
    val matrix: FloatArray
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val pos = (p1 as PointerOffset).packedValue
        val value = state.value as PlayerState
        val renderState = value.renderState
        val frame = value.currentFrame()
        val previousFrame = renderState.frame

        return try {
            renderState.frame = frame
            val result = ArrayList<Any?>(layers.size)
            val size = layers.size
            for (index in 0 until size) {
                val item = layers[index]
                val layer = item as LottieLayerNode
                val hit = if (!layer.isActive(renderState)) {
                    false
                } else {
                    // The shared rect is cleared before each layer so bounds left from the
                    // previous layer cannot carry over.
                    rect.set(0F, 0F, 0F, 0F)
                    layer.getBounds(drawScope, matrix, true, renderState, rect)

                    // The packed value holds x as float bits in its high 32 bits and y in its low
                    // 32 bits.
                    val fx = Float.fromBits((pos shr 32).toInt())
                    val fy = Float.fromBits((pos and 0xffffffffL).toInt())

                    fx >= rect.left && fx < rect.right && fy >= rect.top && fy < rect.bottom
                }
                if (hit) {
                    result.add(item)
                }
            }
            result
        } finally {
            renderState.frame = previousFrame
        }
    }
}
