/*
 * Shifts its child along one axis by a displacement that builds up from nested scroll and fling
 * events and then springs back to zero. Each scroll callback first offers the event to
 * nestedScrollHelper and feeds the leftover drag into pendingDelta. applyScrollDelta clamps that
 * value to plus or minus maxOffset and eases it into offset. setOffset rounds offset into
 * roundedOffset and requests a relayout, and measure places the child at that rounded position.
 * Flings cancel any running flingJob and launch a new one that steps flingState until the offset
 * settles, after which reset clears all displacement.
 */
package unnamed

import kotlin.math.abs
import kotlin.math.absoluteValue
import kotlin.math.pow
import kotlin.math.sign
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * vertical picks the axis that is offset and read from packed deltas; enabledFling decides whether
 * nestedScrollHelper gets a share of each event before this node takes the rest.
 */
class ScrollFlingNode(
    var vertical: Boolean,
    var enabledFling: Boolean
) : DelegatingModifierNode(), ScrollConnection, IntrinsicMeasurePolicy2, ModifierLocalHost {
    /**
     * Running spring coroutine. Every new drag or fling cancels it before touching the offset.
     */
    var flingJob: Job? = null
    /**
     * Drag handling in onPreScroll and onPostScroll runs only while this is true; onDetach clears
     * it.
     */
    var scrollInProgress = false
    /**
     * Keeps ScrollDelegate from being delegated twice when onAttach runs again.
     */
    private var scrollDelegateAdded = false

    /**
     * offset is the eased displacement, pendingDelta the raw accumulated drag kept within plus or
     * minus maxOffset, and roundedOffset the offset rounded for pixel placement.
     */
    var roundedOffset = 0f
    var offset = 0f
    var pendingDelta = 0f
    var maxOffset = 0f

    var density: DensityScope2? = null
    var layoutDirection: LayoutDirectionSource? = null

    val nestedScrollHelper = TickScheduler()
    val flingState = SpringAnimator()
    /**
     * Offsets whose magnitude is at most this count as at rest, both for requestState and for
     * settling.
     */
    val threshold = 1f

    init {
        delegate(pointerInput(ScrollPointerHandler(5, this)))
    }

    override fun measure(
        scope: SizedLayoutFactory,
        measurable: ScalarSource,
        constraints: Long
    ): LayoutResult {
        // Refreshing first lets maxOffset follow container or density changes before the child is
        // placed.
        updateDensity()

        val placeable = measurable.convertRange(constraints)

        return SizedLayoutFactory.createSizedDefault(
            scope,
            placeable.width, placeable.height
        ) {
            // The child moves only along the active axis, by the rounded offset, so placement is
            // in whole pixels.
            placeable.applyTo(
                this,
                if (vertical) 0 else roundedOffset.toInt(),
                if (vertical) roundedOffset.toInt() else 0,
                0f
            )
        }
    }

    override fun onAttach() {
        updateDensity()
        if (!scrollDelegateAdded) {
            scrollDelegateAdded = true
            delegate(ScrollDelegate(this, nestedScrollHelper))
        }
    }

    override fun onDetach() {
        // Detaching ends the drag and drops any displacement so a later attach starts at rest.
        scrollInProgress = false
        reset()
    }

    override suspend fun onPostFling(consumed: PackedFloatPair, available: PackedFloatPair): PackedFloatPair {
        if (!isAttached) return PackedFloatPair(0L)

        // Keeps requestState.checked equal to whether the node is displaced, writing only on
        // change. The other three callbacks do the same.
        val currentRefresh = abs(offset) > threshold
        if (requestState.checked != currentRefresh) {
            requestState.checked = currentRefresh
        }

        // With fling enabled and no displacement, the whole fling passes through to the helper.
        if (isFlingEnabled() && !requestState.checked) {
            return nestedScrollHelper.dispatchPostFling(consumed, available)
        } else {
            flingJob?.cancel()
            val myChanges =
                if (enabledFling) {
                    nestedScrollHelper.dispatchPostFling(consumed, available)
                } else PackedFloatPair(0L)
            val delta = available - myChanges

            // The leftover velocity is divided by 1.53333 to get the spring velocity. For example,
            // a leftover y of 1533.33 starts the spring at 1000, and 1000 is added to the helper's
            // y in the returned consumption.
            val velocity = if (vertical) delta.y else delta.x
            val springVelocity = velocity / 1.53333f

            startFlingAnimation(springVelocity)

            return myChanges + if (vertical) {
                PackedFloatPair.packFloats(0f, springVelocity)
            } else {
                PackedFloatPair.packFloats(springVelocity, 0f)
            }
        }
    }

    override fun onPostScroll(consumed: Long, available: Long, source: Int): Long {
        if (!isAttached) return 0L

        val currentRefresh = abs(offset) > threshold
        if (requestState.checked != currentRefresh) {
            requestState.checked = currentRefresh
        }

        // Drag path: used only when isFlingEnabled is false, source is 1 and a drag is in
        // progress.
        return if (!isFlingEnabled() && source == 1 && scrollInProgress) {
            val myChanges =
                if (enabledFling) nestedScrollHelper.dispatchPostScroll(
                    source,
                    consumed,
                    available
                ) else 0L

            // Packed offsets keep x in the high 32 bits and y in the low 32 bits
            val left = OffsetMath.subtract(available, myChanges)
            // remaining is the active-axis part the helper left over; consumedDelta is the
            // active-axis part the child already consumed.
            val remaining: Float
            val consumedDelta: Float
            if (vertical) {
                remaining = Float.fromBits(left.toInt())
                consumedDelta = Float.fromBits(consumed.toInt())
            } else {
                remaining = Float.fromBits((left shr 32).toInt())
                consumedDelta = Float.fromBits((consumed shr 32).toInt())
            }

            // When nothing moved on the active axis, only the helper's share is reported.
            if (remaining == 0f && consumedDelta == 0f) {
                myChanges
            } else {
                // A running spring has moved offset away from pendingDelta, so pendingDelta is
                // rebuilt before the drag continues from the displayed position.
                if (flingJob?.isActive == true) {
                    recomputeOffset()
                }

                flingJob?.cancel()

                // Motion the child consumed first shrinks the existing displacement; the
                // unconsumed remainder then stretches it further.
                onScrollDelta(consumedDelta)
                applyScrollDelta(remaining)
                // The whole active-axis available amount is reported consumed; the cross axis
                // keeps the helper's share.
                if (vertical) {
                    val x = Float.fromBits((myChanges shr 32).toInt())
                    val y = Float.fromBits(available.toInt())
                    (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
                } else {
                    val x = Float.fromBits((available shr 32).toInt())
                    val y = Float.fromBits(myChanges.toInt())
                    (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
                }
            }
        } else {
            // Outside a drag, consumed motion still eats into the displacement unless a spring is
            // currently driving it.
            if (flingJob == null || flingJob?.isActive != true) {
                onScrollDelta(
                    if (vertical) Float.fromBits(consumed.toInt())
                    else Float.fromBits((consumed shr 32).toInt())
                )
            }
            nestedScrollHelper.dispatchPostScroll(source, consumed, available)
        }
    }

    override suspend fun onPreFling(available: PackedFloatPair): PackedFloatPair {
        if (!isAttached) return PackedFloatPair(0L)

        val currentRefresh = abs(offset) > threshold
        if (requestState.checked != currentRefresh) {
            requestState.checked = currentRefresh
        }

        // With fling enabled and no displacement, the pre-fling goes entirely to the helper.
        return if (isFlingEnabled() && !requestState.checked) {
            nestedScrollHelper.dispatchPreFling(
                available
            )
        } else {
            flingJob?.cancel()

            val helperConsumed =
                if (enabledFling) nestedScrollHelper.dispatchPreFling(
                    available
                ) else PackedFloatPair(0L)
            val myChanges = available - helperConsumed
            val velocity = if (vertical) myChanges.y else myChanges.x

            // Velocity is claimed only while displaced; otherwise only the helper's share is
            // returned.
            if (abs(offset) > threshold) {
                // Both branches start the spring with the full leftover velocity. A fling in the
                // offset's direction reports all of it consumed, while one against it reports only
                // leftover / 2.13333. For example, -2133.33 against a positive offset reports
                // -1000 and leaves the rest for children.
                if (velocity.sign == offset.sign) {
                    startFlingAnimation(velocity)
                    helperConsumed +
                            if (vertical) {
                                PackedFloatPair.packFloats(0f, myChanges.y)
                            } else {
                                PackedFloatPair.packFloats(myChanges.x, 0f)
                            }
                } else {
                    startFlingAnimation(velocity)
                    helperConsumed +
                            if (vertical) {
                                PackedFloatPair.packFloats(0f, myChanges.y / 2.13333f)
                            } else {
                                PackedFloatPair.packFloats(
                                    myChanges.x / 2.13333f,
                                    0f
                                )
                            }
                }
            } else {
                helperConsumed
            }
        }
    }

    override fun onPreScroll(available: Long, source: Int): Long {
        if (!isAttached) return 0L

        val currentRefresh = abs(offset) > threshold
        if (requestState.checked != currentRefresh) {
            requestState.checked = currentRefresh
        }

        // Same drag gate as onPostScroll; outside it the event goes straight to the helper.
        return if (!isFlingEnabled() && source == 1 && scrollInProgress) {
            val myChanges =
                if (enabledFling) nestedScrollHelper.dispatchPreScroll(
                    source,
                    available
                ) else 0L

            val left = OffsetMath.subtract(available, myChanges)
            val currentOffset: Float
            if (vertical) {
                currentOffset = Float.fromBits(left.toInt())
            } else {
                currentOffset = Float.fromBits((left shr 32).toInt())
            }

            // A zero leftover changes nothing here, and only the helper's share is returned.
            if (currentOffset != 0f) {
                if (flingJob?.isActive == true) {
                    recomputeOffset()
                }

                flingJob?.cancel()

                // Acts only while displaced and when the drag runs against pendingDelta, pulling
                // the content back toward rest.
                if (!(abs(offset) <= threshold) && currentOffset.sign != pendingDelta.sign) {
                    if (currentOffset.sign == pendingDelta.sign) {
                        applyScrollDelta(currentOffset)
                        return if (vertical) {
                            val x = Float.fromBits((myChanges shr 32).toInt())
                            val y = Float.fromBits(available.toInt())
                            (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
                        } else {
                            val x = Float.fromBits((available shr 32).toInt())
                            val y = Float.fromBits(myChanges.toInt())
                            (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
                        }
                    }

                    // The rollback is capped at the pending stretch. With pendingDelta 30 and
                    // leftover -50, delta is -30 and reset runs, leaving -20 for children. With
                    // leftover -10, delta is -10 and pendingDelta becomes 20.
                    val delta = if (pendingDelta.absoluteValue <= currentOffset.absoluteValue) {
                        -pendingDelta
                    } else {
                        currentOffset
                    }

                    if (pendingDelta.absoluteValue <= currentOffset.absoluteValue) {
                        reset()
                    } else applyScrollDelta(delta)

                    // Reports the helper's share plus the part taken back on the active axis.
                    return if (vertical) {
                        val x = Float.fromBits((myChanges shr 32).toInt())
                        val y = Float.fromBits(myChanges.toInt()) + delta
                        (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
                    } else {
                        val x = Float.fromBits((myChanges shr 32).toInt()) + delta
                        val y = Float.fromBits(myChanges.toInt())
                        (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
                    }
                }
            }
            myChanges
        } else {
            nestedScrollHelper.dispatchPreScroll(source, available)
        }
    }

    fun applyScrollDelta(delta: Float) {
        // A zero delta returns early and leaves the offset and layout untouched.
        if (delta == 0f) return

        pendingDelta += delta

        pendingDelta = pendingDelta.coerceIn(-maxOffset, maxOffset)

        // progress is how far pendingDelta sits toward the clamp, from 0 to 1.
        val progress = (abs(pendingDelta) / maxOffset).coerceAtMost(1f)

        // Eased offset: p - p^2 + p^3 / 3, scaled by the maximum offset
        val p = progress.coerceIn(0f, 1f).toDouble()
        // The curve rises with slope (1 - p)^2, so it starts steep and flattens. p = 0.5 gives
        // about 0.2917 * maxOffset, and p = 1 gives maxOffset / 3, the largest offset a drag can
        // reach.
        val newOffset = ((p.pow(3.0) / 3.0 + (p - p.pow(2.0))) * maxOffset).toFloat()

        // Magnitude comes from the curve and direction from pendingDelta.
        setOffset(pendingDelta.sign * newOffset)
    }

    /**
     * Modifier-local host whose checked flag the callbacks keep equal to whether abs(offset) is
     * above threshold; reset clears it.
     */
    val requestState: ProgressHost
        get() = ModifierExtensions2.currentValueOf(this, ConditionalModifier.EMPTY_SPEC) as ProgressHost

    /**
     * Returns to rest. requestState is written only while attached, matching the callbacks that
     * return early when detached.
     */
    fun reset() {
        setOffset(0f)
        pendingDelta = 0f
        if (isAttached) {
            requestState.checked = false
        }
    }

    /**
     * True only for a vertical node that has an IndicatorConfig provided whose style is not
     * RefreshStyle2.Default.
     */
    fun isFlingEnabled() =
        ModifierExtensions2.currentValueOf(this, ArcDrawer.LocalIndicatorConfig) as IndicatorConfig? != null &&
            (ModifierExtensions2.currentValueOf(this, ArcDrawer.LocalIndicatorConfig) as IndicatorConfig?)
                ?.getStyle() != RefreshStyle2.Default &&
            vertical

    fun startFlingAnimation(velocity: Float) {
        // At rest with no velocity there is nothing to animate, so no coroutine is launched.
        if (abs(offset) <= threshold && velocity == 0f) {
            reset()
            return
        }
        flingJob?.cancel()
        // The spring starts from the current offset and velocity, and each frame of
        // flingState.updateFrame(maxOffset) yields the next offset.
        flingJob = coroutineScope.launch {
            flingState.resetTo(offset, velocity)

            var previous = offset
            do {
                val spring = flingState.updateFrame(maxOffset)

                // A cancelled job stops here without writing offset or calling reset, so the drag
                // that cancelled it continues from where the spring left off.
                if (!isActive) return@launch

                setOffset(spring)
                // Two frames in a row within the threshold count as settled.
                val settled = abs(spring) <= threshold && abs(previous) <= threshold
                previous = spring
            } while (isActive && !settled)
            // Once settled, reset snaps offset to exactly zero and clears pendingDelta.
            reset()
        }
    }

    /**
     * Rebuilds pendingDelta from the displayed offset through ScrollMath.dragDistance, keeping
     * offset's sign, so later deltas continue from what is shown.
     */
    fun recomputeOffset() {
        val signum = offset.sign
        pendingDelta = ScrollMath.dragDistance(offset, maxOffset) * signum
    }

    fun onScrollDelta(consumedY: Float) {
        // Only motion consumed while displaced counts.
        if (abs(offset) <= threshold || consumedY == 0f) return

        // After a spring, pendingDelta can be zero while offset is not, so it is rebuilt first.
        if (pendingDelta == 0f) {
            recomputeOffset()
        }

        // Consumed motion in pendingDelta's direction shrinks it. With pendingDelta 40, a consumed
        // 15 leaves 25, while a consumed 50 resets to rest.
        if (consumedY.sign == pendingDelta.sign) {
            if (pendingDelta.absoluteValue <= consumedY.absoluteValue) {
                reset()
            } else {
                applyScrollDelta(-consumedY)
            }
        }
    }

    fun setOffset(newOffset: Float) {
        if (offset != newOffset) {
            offset = newOffset
            // Relayout is requested only when the rounded value changes. Math.rint rounds half to
            // even, so 10.2 and 10.4 both give 10, 10.5 gives 10 and 11.5 gives 12.
            Math.rint(newOffset.toDouble()).toFloat().let { newRoundedOffset ->
                if (newRoundedOffset != roundedOffset) {
                    roundedOffset = newRoundedOffset
                    if (isAttached) {
                        NodeUtils.requireLayoutNode(this).requestRelayout(false)
                    }
                }
            }
        }
    }

    fun updateDensity() {
        val currentDensity =
            ModifierExtensions2.currentValueOf(this, CompositionLocalProviders.LocalDensity) as DensityScope2
        val currentLayoutDirection =
            ModifierExtensions2.currentValueOf(this, CompositionLocalProviders.LocalWindowInfo) as LayoutDirectionSource

        // maxOffset is recomputed only when density or window info differs from the last values
        // read.
        if (currentDensity != density || currentLayoutDirection != layoutDirection) {
            density = currentDensity
            layoutDirection = currentLayoutDirection
            // maxOffset is the container height for a vertical node and its width otherwise,
            // converted through the current density.
            if (vertical) {
                maxOffset = currentDensity.toDpValue(
                    IntSizePacking.height((currentLayoutDirection as WindowSizeHolder).containerSize())
                )
            } else {
                maxOffset = currentDensity.toDpValue(
                    IntSizePacking.width((currentLayoutDirection as WindowSizeHolder).containerSize())
                )
            }
        }
    }
}
