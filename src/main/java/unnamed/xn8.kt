/*
 * Handles drag input: dispatchScroll follows one pointer through gesture events, while clampOffset
 * and resolveOrientation apply direction flags to offsets and axes. dispatchScroll returns false
 * once the followed pointer is gone or its change is already consumed, and true once no pointer is
 * pressed. Each move is cut down to its delta along the chosen axis and passed through transform
 * into tracker with the event time.
 */
@file:JvmName("ScrollDispatch")

package unnamed

import kotlin.math.abs

suspend fun dispatchScroll(
    scope: TimerState,
    pointerId: PointerKey,
    axis: DragAxis,
    tracker: Callback3,
    onDrag: (Float) -> Unit,
    transform: (PackedOffset) -> PackedOffset
): Boolean {
    var pointer = pointerId
    while (true) {
        val event = scope.awaitEvent() as GestureEvent
        val change = event.changes.firstOrNull { it.id == pointer }
            ?: return false

        val uptime = change.uptimeMillis
        if (MaskingUtil.isReleased(change)) {
            val pressed = event.changes.firstOrNull { it.pressed }
            if (pressed == null) {
                // The last release reports a zero offset at the release time before ending.
                tracker.track(uptime, transform(PackedOffset(0L)))
                return true
            }

            // Another pointer still down takes over, so the drag survives lifting the first
            // finger.
            pointer = pressed.id
        } else {
            if (change.isConsumed) {
                return false
            }

            val offset = MaskingUtil.positionDelta(change, true)
            val fl = if (axis == DragAxis.Horizontal) java.lang.Float.intBitsToFloat((offset shr 32).toInt()) else java.lang.Float.intBitsToFloat(
                (4294967295L and offset).toInt()
            )
            // Delta along the axis only, packed as x in the high and y in the low 32 bits
            val high: Long
            val low: Int
            if (axis == DragAxis.Horizontal) {
                high = fl.toRawBits().toLong()
                low = 0f.toRawBits()
            } else {
                high = 0f.toRawBits().toLong()
                low = fl.toRawBits()
            }
            tracker.track(uptime, transform(PackedOffset((high shl 32) or (low.toLong() and 4294967295L))))
            // Zero deltas still reach the tracker but are neither consumed nor sent to onDrag.
            if (fl != 0f) {
                change.consume()
                onDrag(fl)
            }
        }
    }
}

/**
 * Example: Vertical with only flag 2, value 5 and delta -8 sum to -3, which clamps to 0; with
 * flags 1 and 2 the sum passes unchanged.
 */
fun clampOffset(value: Float, delta: Float, axis: DragAxis, flags: Int): Float {
    val sum = value + delta
    // Each flag lets the sum pass zero in one direction
    return when (axis) {
        DragAxis.Vertical -> sum.coerceIn(
            if (DirectionFlags.has(flags, 1)) -Float.MAX_VALUE else 0f,
            if (DirectionFlags.has(flags, 2)) Float.MAX_VALUE else 0f
        )

        DragAxis.Horizontal -> sum.coerceIn(
            if (DirectionFlags.has(flags, 4)) -Float.MAX_VALUE else 0f,
            if (DirectionFlags.has(flags, 8)) Float.MAX_VALUE else 0f
        )
    }
}

fun resolveOrientation(dx: Float, dy: Float, flags: Int): DragAxis? {
    if (flags == 0) {
        return null
    }

    // flag says whether the sign of dx is allowed, 8 for positive and 4 for negative; flag2 does
    // the same for dy with 2 and 1. A zero delta allows nothing.
    val flag = if (dx > 0.0f) DirectionFlags.has(flags, 8) else dx < 0.0f && DirectionFlags.has(flags, 4)

    val flag2 = if (dy > 0.0f) DirectionFlags.has(flags, 2) else dy < 0.0f && DirectionFlags.has(flags, 1)
    val verticalMask = DirectionFlags.verticalMask
    val horizontalMask = DirectionFlags.horizontalMask

    when {
        (flags and verticalMask) != 0 && (flags and horizontalMask) == 0 -> {
            if (!flag2) {
                return null
            }
            return DragAxis.Vertical
        }

        (flags and horizontalMask) != 0 && (flags and verticalMask) == 0 -> {
            if (!flag) {
                return null
            }
            return DragAxis.Horizontal
        }

        else -> {
            // The axis with the larger delta, horizontal on a tie, wins if its direction is
            // allowed, then the other axis, else null; flag false and flag2 true with abs(dx) 3
            // over abs(dy) 1 gives Vertical.
            if (abs(dx) >= abs(dy)) {
                if (flag) {
                    return DragAxis.Horizontal
                }

                if (flag2) {
                    return DragAxis.Vertical
                }

                if (!flag) {
                    return null
                }
                return DragAxis.Horizontal
            }

            if (flag2) {
                return DragAxis.Vertical
            }

            if (!flag) {
                return null
            }
            return DragAxis.Horizontal
        }
    }
}
