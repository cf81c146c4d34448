/*
 * On the main input pass, reads the pointer position to choose an anchor corner and an offset
 * direction, and stores both in mutable fields. It lays out at the size converted from the
 * constraints. Attaching launches a press animation job; reset returns the offsets to zero and the
 * anchor to 0.5, 0.5.
 */
package unnamed

import kotlinx.coroutines.launch

internal class SwipeNode(
    val state: CoroutineOwner,
    val owner: AnimationHolder
) : d55(), IntrinsicMeasurePolicy2, wd6 {
    var offsetX = 0.0f
    var offsetY = 0.0f
    var flipX = false
    var flipY = false
    var anchor = UiUtils2.packFloatPairRaw(0.5f, 0.5f)

    val animatedX = AnimatableFactory.create(0.0f, 0.01f)
    val animatedY = AnimatableFactory.create(0.0f, 0.01f)

    override fun V(
        event: GestureEvent,
        phase: InputPhase,
        size: Long
    ) {
        if (phase == InputPhase.Main) {
            // Only events of kind 1 update the anchor and offsets.
            if (event.kind == 1) {
                // Pointer position is packed as two float bit patterns (x high, y low).
                val position = event.pointers.first().c
                val x = Float.fromBits((position shr 32).toInt())
                val y = Float.fromBits((position and 0xFFFFFFFFL).toInt())

                // Size packs the width in the high 32 bits and the height in the low 32 as
                // integers, unlike the float-packed position.
                val maxX = (size shr 32).toInt().toFloat()
                val maxY = (size and 0xFFFFFFFF).toInt().toFloat()
                // A pointer in the left half gives anchor x 1, and one in the top half gives
                // anchor y 1.
                anchor = UiUtils2.packFloatPairRaw(
                    x = if (x < maxX / 2.0f) 1.0f else 0.0f,
                    y = if (y < maxY / 2.0f) 1.0f else 0.0f,
                )
                // The horizontal offset follows the vertical half, and the vertical offset follows
                // the horizontal half. For example, x=30, y=20 in a 100×80 size gives offsetX 8
                // and offsetY -8.
                offsetX = if (y < maxY / 2.0f) 8.0f else -8.0f
                offsetY = if (x < maxX / 2.0f) -8.0f else 8.0f
            }
        }
    }

    override fun j(scope: SizedLayoutFactory, source: ScalarSource, constraints: Long): hv4 {
        val n = source.convertRange(constraints)
        return SizedLayoutFactory.createSizedDefault(
            scope,
            n.widthPx,
            n.heightPx,
            MultiCaseLambda(1, n, this)
        )
    }

    override fun reset() {
        offsetX = 0.0f
        offsetY = 0.0f
        anchor = UiUtils2.packFloatPairRaw(0.5f, 0.5f)
    }

    override fun onAttach() {
        coroutineScope.launch(
            block = PressAnimationJob(this, null, 0)
        )
    }
}
