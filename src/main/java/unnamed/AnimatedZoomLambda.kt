/*
 * Runs one of three scroll or zoom animations as a two-argument suspend block whose progress is
 * kept in [label]. Each invoke builds a fresh copy through create, so every run starts at label 0.
 * For kinds 0 and 1 the first argument becomes [receiver]; kind 2 keeps the controller it was
 * built with. invokeSuspend starts the kind's suspending call and returns COROUTINE_SUSPENDED if
 * that call suspends. On resumption it only checks the result for failure before finishing, and an
 * unexpected label throws IllegalStateException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref

/*
 * Suspend block shared by three animations, chosen by [kind]:
 * 0 animates [owner] to the item at [index] with a non-positive offset,
 * 1 jumps close to [index] when it is far away and animates the remaining distance,
 * 2 scrolls the list of the [receiver] controller to [index] and stores [index] in [state].
 */
internal class AnimatedZoomLambda : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Stays 0 before the first step. Just before the suspending call it is set to 1, or for kind 2
     * to 1 or 2, so a resume skips straight to the failure check.
     */
    @JvmField
    var label: Int = 0

    @JvmField
    val kind: Int

    @JvmField
    val delta: Float

    /**
     * Kind 0 reads it as the finish callback and kind 1 as the ScrollReceiver, both set by create
     * from the first invoke argument. Kind 2 keeps the ZoomController passed to its constructor.
     */
    @JvmField
    var receiver: Any? = null

    @JvmField
    val owner: Any?

    @JvmField
    val index: Int

    /**
     * Holds a ModelState for kind 0, an AnimationHolder for kind 1 and an IntState for kind 2. The
     * casts in create and invokeSuspend rely on this pairing.
     */
    @JvmField
    val state: Any?

    constructor(
        delta: Float,
        controller: ZoomController,
        density: DensityScope,
        index: Int,
        state: IntState,
        continuation: Continuation<*>?
    ) : super(2, continuation as Continuation<Any?>?) {
        this.kind = 2
        this.delta = delta
        this.receiver = controller
        this.owner = density
        this.index = index
        this.state = state
    }

    constructor(
        animator: ItemAnimator,
        index: Int,
        state: ModelState,
        delta: Float,
        continuation: Continuation<*>?
    ) : super(2, continuation as Continuation<Any?>?) {
        this.kind = 0
        this.owner = animator
        this.index = index
        this.state = state
        this.delta = delta
    }

    constructor(
        model: ScaleModel,
        index: Int,
        delta: Float,
        animationHolder: AnimationHolder,
        continuation: Continuation<*>?
    ) : super(2, continuation as Continuation<Any?>?) {
        this.kind = 1
        this.owner = model
        this.index = index
        this.delta = delta
        this.state = animationHolder
    }

    /**
     * The value argument is ignored for kind 2, whose receiver was fixed at construction.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        when (kind) {
            0 -> {
                val animatedZoomLambda = AnimatedZoomLambda(owner as ItemAnimator, index, state as ModelState, delta, completion)
                animatedZoomLambda.receiver = value
                return animatedZoomLambda
            }
            1 -> {
                val animatedZoomLambda = AnimatedZoomLambda(owner as ScaleModel, index, delta, state as AnimationHolder, completion)
                animatedZoomLambda.receiver = value
                return animatedZoomLambda
            }
            else -> {
                return AnimatedZoomLambda(delta, receiver as ZoomController, owner as DensityScope, index, state as IntState, completion)
            }
        }
    }

    /**
     * The new copy is always resumed with Unit, so no run reuses this instance's label.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation<*>) as AnimatedZoomLambda).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (kind) {
            0 -> {
                val onFinished = receiver as Function0<*>
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    if (result is Result.Failure) throw result.exception
                } else {
                    if (result is Result.Failure) throw result.exception
                    val animator = owner as ItemAnimator
                    val layout = ((state as ModelState).value as StateHolder).layout
                    // Only zero or negative offsets are passed on: a delta of 12f becomes 0f,
                    // while -8f stays -8f.
                    val offset = delta.coerceAtMost(0.0f)
                    label = 1
                    if (UiHelpers.animateToValue(animator, index, layout, offset, onFinished, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            1 -> {
                val scrollReceiver = receiver as ScrollReceiver
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    if (result is Result.Failure) throw result.exception
                } else {
                    if (result is Result.Failure) throw result.exception
                    val scaleModel = owner as ScaleModel
                    val scrollScope = ItemScrollScope(scrollReceiver, scaleModel, 1)
                    val animationHolder = state as AnimationHolder
                    label = 1
                    val defaults = ScrollDefaults.config
                    // The resolved index is published as the target, but the scroll below still
                    // works with the raw [index].
                    val resolvedIndex = scaleModel.resolveIndex(index)
                    (scaleModel.targetIndexState as MutableIntState).intValue = resolvedIndex
                    val forward = index > scaleModel.firstVisibleIndex
                    // Counts the visible items inclusively; for example, a first index of 10 and a
                    // last of 14 give 5.
                    val visibleCount = scrollScope.lastVisibleIndex - scaleModel.firstVisibleIndex + 1
                    // Far targets are first snapped to so that only the last stretch is animated.
                    if (((forward && index > scrollScope.lastVisibleIndex) || (!forward && index < scaleModel.firstVisibleIndex)) &&
                        Math.abs(index - scaleModel.firstVisibleIndex) >= 3
                    ) {
                        // Going forward, index 30 with 5 visible items snaps to 25, kept no lower
                        // than the first visible index. Going backward, index 2 with a first index
                        // of 10 and 5 visible snaps to 7, kept no higher than the first visible
                        // index.
                        scrollScope.snapToItem(
                            if (forward) {
                                (index - visibleCount).coerceAtLeast(scaleModel.firstVisibleIndex)
                            } else {
                                (visibleCount + index).coerceAtMost(scaleModel.firstVisibleIndex)
                            },
                            0
                        )
                    }
                    // Measured after any snap, so only the remaining stretch plus [delta] is
                    // animated, starting from 0.
                    val distance = scrollScope.distanceTo(index) + delta
                    val previousValue = Ref.FloatRef()
                    // Animates from 0 to distance through the holder; the callback receives a
                    // fresh FloatRef together with the scroll scope.
                    val animation = Animations.animate(0.0f, distance, animationHolder, AnimationCallback(24, previousValue, scrollScope), this, 4)
                    if ((if (animation !== COROUTINE_SUSPENDED) Unit else animation) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            else -> {
                val intState = state as IntState
                val controller = receiver as ZoomController
                val listState = controller.listState
                val suspended = COROUTINE_SUSPENDED
                if (label == 0) {
                    if (result is Result.Failure) throw result.exception
                    // With a delta of 100 and an item size of 40, the offset is (100 - 10 - 40) /
                    // 2 = 25, which is then converted to pixels, negated and rounded.
                    val offset = (delta - 10.0f - controller.itemSize) / 2.0f
                    val scrollOffset = Math.round(-(owner as DensityScope).toPx(offset))
                    val currentIndex = intState as MutableIntState
                    // Animates only when a previous index is recorded (non-negative) and differs
                    // from [index]. Otherwise it jumps, for example on the first run or when the
                    // index is unchanged.
                    if (currentIndex.intValue >= 0 && currentIndex.intValue != index) {
                        label = 2
                        if (listState.animateScrollToItem(index, scrollOffset, this) === suspended) {
                            return suspended
                        }
                    } else {
                        label = 1
                        if (listState.scrollToItem(index, scrollOffset, this) === suspended) {
                            return suspended
                        }
                    }
                } else {
                    if (label != 1 && label != 2) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // Completion of either scroll falls through to record [index] as the current
                    // index.
                    if (result is Result.Failure) throw result.exception
                }
                (intState as MutableIntState).intValue = index
                return Unit
            }
        }
    }
}
