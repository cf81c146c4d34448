/*
 * Collects static helpers behind an abstract class whose subclasses supply three abstract
 * operations. The largest pieces are composable functions. showToastStack resolves default styling
 * and timing, rejects a maximum below 1, and shows the scheduler's toasts through OverlayHost.
 * toastItem renders one toast and keeps its visibility, drag offsets, measured size, running
 * animation and dismiss direction in remembered slots that its animations, effects and gesture
 * handlers share; buildEdt wraps a list with a remembered key selector. Each composable follows
 * the same order: open a restart group, fold parameter changes into dirty bits, run or skip the
 * body, then register a restart lambda; the rest are small utilities for formatting, bit packing,
 * array edits, cached icons, view tags and window flags.
 */
package unnamed

import android.os.Build
import android.view.KeyEvent
import android.view.View
import android.view.Window
import java.util.logging.Level
import java.util.logging.Logger
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.EmptyCoroutineContext

abstract class PageCoordinatorKt {
    @Throws(DecodeException::class)
    abstract fun readChunk(
        nativeAddress: Int,
        mainSourceId: Int,
        collectedPages: ByteArray,
    ): String

    abstract fun createState(): BatchRequest

    abstract fun writeChunk(
        actualHeight: Int,
        actualWidth: Int,
        mainSourceId: ByteArray,
    ): Int

    companion object {
        @JvmField
        var phoneAndroidIcon: ImageVector? = null

        @JvmField
        var secondIconCache: ImageVector? = null

        /**
         * Cache for getRefreshIcon, filled on the first call in the same way as phoneAndroidIcon.
         */
        @JvmField
        var refreshIcon: ImageVector? = null

        @JvmField
        var fourthIconCache: ImageVector? = null

        @JvmField
        var fifthIconCache: ImageVector? = null

        /**
         * Replaces each `%s` in [template] with the next argument; arguments left over are
         * appended in square brackets.
         */
        @JvmStatic
        fun encodeExampleInput(template: String, vararg context: Any?): String {
            // templateStart marks the first template character not yet copied and placeholderIndex
            // counts arguments consumed, so the loop stops at whichever runs out first,
            // placeholders or arguments.
            var templateStart = 0
            var placeholderIndex = 0
            // Capacity reserves 16 characters per argument as a guess; the builder still grows if
            // the text turns out longer.
            val builder = StringBuilder(template.length + (context.size * 16))

            // Process each %s placeholder
            while (placeholderIndex < context.size) {
                // The search runs on the template, not on the builder, so an argument whose text
                // contains %s is never treated as a placeholder.
                val placeholderStart = template.indexOf("%s", templateStart)
                // With more arguments than placeholders the loop ends here and the surplus goes
                // into the bracketed tail below.
                if (placeholderStart == -1) break

                builder.append(template, templateStart, placeholderStart)
                builder.append(lenientToString(context[placeholderIndex]))

                // Skips the two characters of %s. Example: template "a=%s, b=%s" with arguments
                // (1, 2) yields "a=1, b=2".
                templateStart = placeholderStart + 2
                placeholderIndex++
            }

            // Append any remaining part of the template
            builder.append(template, templateStart, template.length)

            // Handle any extra, unused args by appending them in a bracketed list format
            if (placeholderIndex < context.size) {
                // The first extra argument is preceded by " [" and later ones by ", ". Example:
                // "x=%s" with (1, 2, 3) gives "x=1 [2, 3]". With fewer arguments than
                // placeholders, "%s-%s" with (7) leaves the second one literal: "7-%s".
                var separator = " ["
                while (placeholderIndex < context.size) {
                    builder.append(separator)
                    builder.append(lenientToString(context[placeholderIndex]))

                    placeholderIndex++
                    separator = ", "
                }
                builder.append(']')
            }
            return builder.toString()
        }

        // Safely converts an object to a string, handling nulls and exceptions
        @JvmStatic
        fun lenientToString(defaultValue: Any?): String {
            // A null argument prints as the four letters null instead of failing.
            if (defaultValue == null) {
                return "null"
            }
            // Only Exception is caught; an Error thrown from toString still propagates to the
            // caller.
            return try {
                defaultValue.toString()
            } catch (exception: Exception) {
                // Fallback for classes that throw an exception in their toString() method
                val identityHashCode = Integer.toHexString(System.identityHashCode(defaultValue))
                // This name@hex-identity-hash form never calls the object's own toString or
                // hashCode, so it cannot re-enter the failing code; the returned text wraps it as
                // <Name@hash threw ExceptionClass>.
                val originalToString = "${defaultValue.javaClass.name}@$identityHashCode"

                // Log the exception for debugging purposes
                Logger.getLogger("com.google.common.base.Strings")
                    .logp(
                        Level.WARNING,
                        "com.google.common.base.Strings",
                        "lenientToString",
                        "Exception during lenientFormat for $originalToString",
                        exception,
                    )

                "<$originalToString threw ${exception.javaClass.name}>"
            }
        }

        /**
         * Composable list wrapper: forwards items, modifier, listState and itemContent to
         * ListContent.show, together with a key selector that is remembered once per call site.
         */
        @JvmStatic
        fun buildEdt(
            items: List<*>,
            modifier: Modifier,
            listState: ListScrollState,
            keySelector: Function1<*, *>,
            itemContent: Function1<*, *>,
            composer: Composer,
            changed: Int,
        ) {
            // The cast requires the runtime composer to be a ComposerImpl; any other Composer
            // fails with ClassCastException.
            val composerImpl = composer as ComposerImpl
            // The integer is this function's group key. It must stay constant and distinct so the
            // composer can match this group across recompositions.
            composerImpl.startRestartGroup(376871386)
            // dirty ORs three-bit change slots: items adds 4 if changed or 2 if not, listState
            // 2048 or 1024, itemContent 131072 or 65536. The constants 0x180 and 0x6000 fill the
            // slots at bits 7 and 13 with fixed flags, and the slot at bit 4 comes only from the
            // caller's changed.
            val dirty = (if (composerImpl.changed(items)) 4 else 2) or changed or 0x180 or
                (if (composerImpl.changedInstance(listState)) 2048 else 1024) or 0x6000 or
                (if (composerImpl.changedInstance(itemContent)) 131072 else 65536)
            val resolvedKeySelector: Function1<*, *>
            // 0x12493 selects bit 0 and the low bits 1, 4, 7, 10, 13 and 16. The comparison with
            // 74898 is false only when bit 0 is clear and all six low bits are set, meaning every
            // slot reports unchanged.
            if (composerImpl.shouldExecute(dirty and 1, (0x12493 and dirty) != 74898)) {
                // Remembered slot for the key selector: KeySelectors(20) is created on the first
                // composition and reused afterwards, so on this path the keySelector argument is
                // not used.
                var remembered = composerImpl.rememberedValue()
                if (remembered === CompositionMarkers.empty) {
                    remembered = KeySelectors(20)
                    composerImpl.updateRememberedValue(remembered)
                }
                resolvedKeySelector = remembered as Function1<*, *>
                // The last argument repacks dirty for the callee. Bits 1-9, 10-12 and 16-18 are
                // copied through, while 0x1000 and 0x6000 set fixed flags at bits 12 and 13-14.
                ListContent.show(
                    items,
                    modifier,
                    listState,
                    resolvedKeySelector,
                    itemContent,
                    composerImpl,
                    (dirty and 0x3fe) or 0x1000 or (dirty and 0x1c00) or 0x6000 or (dirty and 0x70000),
                )
            } else {
                // Skip path: the composer keeps the previous output, and the restart lambda
                // carries the caller's keySelector.
                composerImpl.skipToGroupEnd()
                resolvedKeySelector = keySelector
            }
            // A scope is returned only when this group can be recomposed on its own. The stored
            // block then re-runs the function with the same arguments and the original changed
            // flags.
            val restartScope = composerImpl.endRestartGroup()
            if (restartScope != null) {
                restartScope.block =
                    BuildEdtRestart(items, modifier, listState, resolvedKeySelector, itemContent, changed)
            }
        }

        /**
         * Composes a single toast. It animates scale, alpha and stack offset from the toast's
         * index, then wires swipe gestures whose end handler receives onDismiss together with the
         * shared drag, size and direction holders.
         */
        @JvmStatic
        fun toastItem(
            onDismiss: Function0<*>,
            onAppear: Function0<*>,
            index: Int,
            toast: ToastData,
            expanded: Boolean,
            visibleCount: Int,
            theme: ToastTheme,
            swipeDirections: Int,
            elevation: Float,
            containerColor: Long,
            contentColor: Long,
            shape: ToastShape,
            contentPadding: ContentPadding,
            alignment: ScreenAlignment,
            enterDurationMillis: Int,
            exitDurationMillis: Int,
            stackLayout: StackLayout,
            stackState: StackState,
            modifier: Modifier,
            contentStyle: ContentStyle,
            containerStyle: ContainerStyle,
            leadingContent: Function3<*, *, *, *>,
            headlineContent: Function3<*, *, *, *>,
            supportingContent: Function3<*, *, *, *>,
            trailingContent: Function4<*, *, *, *, *>,
            composer: Composer,
            changed: Int,
        ) {
            val composerImpl = composer as ComposerImpl
            // Distinct group key for toastItem; changing it makes the composer treat old and new
            // groups as unrelated and drop their remembered state.
            composerImpl.startRestartGroup(1370941655)
            // dirty covers onDismiss through elevation in ten slots spaced three bits apart. The
            // slot at bits 7-9 compares the constant false rather than a parameter.
            val dirty = changed or
                (if (composerImpl.changedInstance(onDismiss)) 4 else 2) or
                (if (composerImpl.changedInstance(onAppear)) 32 else 16) or
                (if (composerImpl.changedBoolean(false)) 256 else 128) or
                (if (composerImpl.changedInt(index)) 2048 else 1024) or
                (if (composerImpl.changed(toast)) 16384 else 8192) or
                (if (composerImpl.changedBoolean(expanded)) 131072 else 65536) or
                (if (composerImpl.changedInt(visibleCount)) 1048576 else 524288) or
                (if (composerImpl.changed(theme)) 8388608 else 4194304) or
                (if (composerImpl.changedInt(swipeDirections)) 67108864 else 33554432) or
                (if (composerImpl.changedFloat(elevation)) 536870912 else 268435456)
            // dirty1 starts with 0x36000000 as fixed flags in its top slots, then adds slots for
            // containerColor through stackLayout. stackState and modifier get no slot here, and
            // stackState is compared on its own further down.
            val dirty1 = 0x36000000 or
                (if (composerImpl.changedLong(containerColor)) 4 else 2) or
                (if (composerImpl.changedLong(contentColor)) 32 else 16) or
                (if (composerImpl.changed(shape)) 256 else 128) or
                (if (composerImpl.changed(contentPadding)) 2048 else 1024) or
                (if (composerImpl.changed(alignment)) 16384 else 8192) or
                (if (composerImpl.changedInt(enterDurationMillis)) 131072 else 65536) or
                (if (composerImpl.changedInt(exitDurationMillis)) 1048576 else 524288) or
                (if (composerImpl.changed(stackLayout)) 8388608 else 4194304)
            // dirty2 holds the six remaining slots, contentStyle through trailingContent.
            val dirty2 = (if (composerImpl.changed(contentStyle)) 4 else 2) or
                (if (composerImpl.changed(containerStyle)) 32 else 16) or
                (if (composerImpl.changedInstance(leadingContent)) 256 else 128) or
                (if (composerImpl.changedInstance(headlineContent)) 2048 else 1024) or
                (if (composerImpl.changedInstance(supportingContent)) 16384 else 8192) or
                (if (composerImpl.changedInstance(trailingContent)) 131072 else 65536)
            // The body is skipped only when bit 0 is clear and all three words match their
            // all-unchanged pattern. The mask 0x12492493 tests ten slot low bits in dirty and in
            // dirty1, and 0x12493 tests six in dirty2.
            if (composerImpl.shouldExecute(
                    dirty and 1,
                    (dirty and 0x12492493) != 306783378 || (dirty1 and 0x12492493) != 306783378 ||
                        (dirty2 and 0x12493) != 74898,
                )
            ) {
                // From here on rememberedValue is read in a fixed sequence, one slot per
                // remembered value. The composer matches slots by position, so inserting, removing
                // or reordering one of these blocks pairs values with the wrong objects.
                val empty = CompositionMarkers.empty
                var rememberedVisibility = composerImpl.rememberedValue()
                if (rememberedVisibility === empty) {
                    // The state starts invisible and immediately targets visible, so
                    // animatedVisibility plays the enter transition the first time this toast is
                    // composed.
                    val initialState = VisibilityState(false)
                    rememberedVisibility = initialState
                    initialState.setTargetState(true)
                    composerImpl.updateRememberedValue(rememberedVisibility)
                }
                val visibilityState = rememberedVisibility as VisibilityState
                var rememberedScope = composerImpl.rememberedValue()
                if (rememberedScope === empty) {
                    // A coroutine scope tied to this composition is handed to the drag end and
                    // cancel handlers; changedInstance(coroutineScope) later rebuilds both
                    // handlers if it is ever a different instance.
                    rememberedScope = Effects.createCompositionScope(EmptyCoroutineContext, composerImpl)
                    composerImpl.updateRememberedValue(rememberedScope)
                }
                val coroutineScope = rememberedScope as CoroutineScope
                var rememberedStackOffset = composerImpl.rememberedValue()
                if (rememberedStackOffset === empty) {
                    // The initial stack offset is read once from stackState.valueAt(0); the same
                    // holder is also handed to the effect keyed on stackState below.
                    rememberedStackOffset = androidx.compose.runtime.c.f(stackState.valueAt(0))
                    composerImpl.updateRememberedValue(rememberedStackOffset)
                }
                val stackOffset = rememberedStackOffset as MutableIntValue
                var rememberedWidth = composerImpl.rememberedValue()
                if (rememberedWidth === empty) {
                    // Width and height start at 0 and are handed, as the same holders, to the size
                    // tracker attached through onSizeChanged and to DragEndHandler.
                    rememberedWidth = androidx.compose.runtime.c.f(0)
                    composerImpl.updateRememberedValue(rememberedWidth)
                }
                val toastWidth = rememberedWidth as MutableIntValue
                var rememberedHeight = composerImpl.rememberedValue()
                if (rememberedHeight === empty) {
                    rememberedHeight = androidx.compose.runtime.c.f(0)
                    composerImpl.updateRememberedValue(rememberedHeight)
                }
                val toastHeight = rememberedHeight as MutableIntValue
                var rememberedDragX = composerImpl.rememberedValue()
                if (rememberedDragX === empty) {
                    // Horizontal and vertical drag offsets start at 0. The same holders go to the
                    // visibility effect, the drag, drag end and cancel handlers, and
                    // LayerTransforms.
                    rememberedDragX = androidx.compose.runtime.c.e(0.0f)
                    composerImpl.updateRememberedValue(rememberedDragX)
                }
                val dragOffsetX = rememberedDragX as MutableFloatValue
                var rememberedDragY = composerImpl.rememberedValue()
                if (rememberedDragY === empty) {
                    rememberedDragY = androidx.compose.runtime.c.e(0.0f)
                    composerImpl.updateRememberedValue(rememberedDragY)
                }
                val dragOffsetY = rememberedDragY as MutableFloatValue
                var rememberedAnimation = composerImpl.rememberedValue()
                if (rememberedAnimation === empty) {
                    // Holds the running animation, or null. The drag start reset, the drag end and
                    // cancel handlers and the visibility effect all receive this holder.
                    rememberedAnimation = androidx.compose.runtime.c.i(null)
                    composerImpl.updateRememberedValue(rememberedAnimation)
                }
                val activeAnimation = rememberedAnimation as MutableValue
                var rememberedDirection = composerImpl.rememberedValue()
                if (rememberedDirection === empty) {
                    // The dismiss direction starts as SwipeDirection(0), which matches none of 4,
                    // 8, 1 or 2. The exit transition therefore takes the final alignment-based
                    // branch until another direction is stored.
                    rememberedDirection = androidx.compose.runtime.c.i(SwipeDirection(0))
                    composerImpl.updateRememberedValue(rememberedDirection)
                }
                val dismissDirection = rememberedDirection as MutableValue
                val topAligned = AlignmentChecks.isTopAligned(alignment)
                // depth caps the index used for scaling. With depth 3, index 1 scales to 1 - 1/3 *
                // 0.4 ≈ 0.87, and any index from 3 upward scales to 0.6.
                val depth = stackLayout.depth
                // Toasts further back in the stack shrink by up to 40 %.
                val scaleAnimation = FloatAnimations.animate(
                    1.0f - index.coerceIn(0, depth).toFloat() / depth * 0.4f,
                    AnimationSpecs.tween(exitDurationMillis, 6, null),
                    null,
                    null,
                    composerImpl,
                    0,
                    28,
                )
                // Toasts at index visibleCount or beyond fade to alpha 0. With visibleCount 3,
                // indices 0 to 2 target 1 and index 3 targets 0.
                val targetAlpha = if (index < visibleCount) 1.0f else 0.0f
                val alphaAnimation = FloatAnimations.animate(
                    targetAlpha,
                    AnimationSpecs.tween(exitDurationMillis, 6, null),
                    null,
                    null,
                    composerImpl,
                    0,
                    28,
                )
                // The target offset comes from stackLayout for this index and alignment. All three
                // animations use the exit duration, so restacking moves at the same pace as
                // dismissal.
                val offsetAnimation = FloatAnimations.animate(
                    stackLayout.offsetFor(stackState, topAligned, index),
                    AnimationSpecs.tween(exitDurationMillis, 6, null),
                    null,
                    null,
                    composerImpl,
                    0,
                    28,
                )
                // (dirty and 0x70000) == 131072 holds when the expanded slot reports a change.
                // Together with a new visibilityState instance, this rebuilds the effect block so
                // it captures the current expanded value.
                val visibilityKeysChanged =
                    ((dirty and 0x70000) == 131072) or composerImpl.changedInstance(visibilityState)
                var visibilityEffect = composerImpl.rememberedValue()
                if (visibilityKeysChanged || visibilityEffect === empty) {
                    visibilityEffect = VisibilityEffect(
                        expanded,
                        visibilityState,
                        activeAnimation,
                        dragOffsetX,
                        dragOffsetY,
                        dismissDirection,
                        null,
                    )
                    composerImpl.updateRememberedValue(visibilityEffect)
                }
                // The effect is keyed on visibilityState and expanded, so it restarts whenever
                // expanded flips.
                Effects.launchedEffect(visibilityState, expanded, visibilityEffect as Function2<*, *, *>, composerImpl)
                // (dirty and 0x70) == 32 detects a new onAppear instance, so the rebuilt block
                // never holds a stale callback.
                val appearKeysChanged = ((dirty and 0x70) == 32) or composerImpl.changedInstance(visibilityState)
                var appearEffect = composerImpl.rememberedValue()
                if (appearKeysChanged || appearEffect === empty) {
                    appearEffect = EffectBlocks(visibilityState, onAppear, null, 8)
                    composerImpl.updateRememberedValue(appearEffect)
                }
                Effects.launchedEffect(visibilityState, onAppear, appearEffect as Function2<*, *, *>, composerImpl)
                // This block is rebuilt when stackState changes, so it always captures the current
                // stackState and the remembered stackOffset. The effect itself is keyed only on stackState.
                val offsetKeysChanged = composerImpl.changed(stackState)
                var offsetEffect = composerImpl.rememberedValue()
                if (offsetKeysChanged || offsetEffect === empty) {
                    offsetEffect = EffectBlocks(stackState, stackOffset, null, 9)
                    composerImpl.updateRememberedValue(offsetEffect)
                }
                Effects.launchedEffectFor(composerImpl, stackState, offsetEffect as Function2<*, *, *>)
                // The exit slide follows the direction the toast was swiped away in.
                val direction = (dismissDirection.value as SwipeDirection).value
                // Each branch runs in its own replace group with a distinct key. A slide
                // remembered in one branch is therefore never read back as another branch's slot
                // when the direction changes.
                val exitTransition: ExitAnimation
                // Directions 4 and 8 both use offset mapper kind 5 and differ only in the
                // remembered slide, 13 versus 14. Directions 1 and 2 use mapper kind 7 with slides
                // 15 and 14.
                if (direction == 4) {
                    composerImpl.startReplaceGroup(882776029)
                    val exitSpec = AnimationSpecs.tween(exitDurationMillis, 6, null)
                    var rememberedSlide = composerImpl.rememberedValue()
                    if (rememberedSlide === empty) {
                        rememberedSlide = SlideOffsets(13)
                        composerImpl.updateRememberedValue(rememberedSlide)
                    }
                    val slideOffset = rememberedSlide as Function1<*, *>
                    val defaultSpec = Transitions.defaultSpec
                    val offsetMapper = OffsetMappers(slideOffset, 5)
                    // Every exit adds a fade to alpha 0 onto the slide, both over
                    // exitDurationMillis, so only the slide offset differs between branches.
                    exitTransition = ExitAnimation(
                        TransitionSpecs(null, SlideTransform(offsetMapper, exitSpec), null, null, null, null, 125),
                    ).plus(Transitions.fadeOut(AnimationSpecs.tween(exitDurationMillis, 6, null), 0.0f, 2))
                    composerImpl.end(false)
                } else if (direction == 8) {
                    composerImpl.startReplaceGroup(882988286)
                    val exitSpec = AnimationSpecs.tween(exitDurationMillis, 6, null)
                    var rememberedSlide = composerImpl.rememberedValue()
                    if (rememberedSlide === empty) {
                        rememberedSlide = SlideOffsets(14)
                        composerImpl.updateRememberedValue(rememberedSlide)
                    }
                    val slideOffset = rememberedSlide as Function1<*, *>
                    val defaultSpec = Transitions.defaultSpec
                    val offsetMapper = OffsetMappers(slideOffset, 5)
                    exitTransition = ExitAnimation(
                        TransitionSpecs(null, SlideTransform(offsetMapper, exitSpec), null, null, null, null, 125),
                    ).plus(Transitions.fadeOut(AnimationSpecs.tween(exitDurationMillis, 6, null), 0.0f, 2))
                    composerImpl.end(false)
                } else if (direction == 1) {
                    composerImpl.startReplaceGroup(883196575)
                    val exitSpec = AnimationSpecs.tween(exitDurationMillis, 6, null)
                    var rememberedSlide = composerImpl.rememberedValue()
                    if (rememberedSlide === empty) {
                        rememberedSlide = SlideOffsets(15)
                        composerImpl.updateRememberedValue(rememberedSlide)
                    }
                    val slideOffset = rememberedSlide as Function1<*, *>
                    val defaultSpec = Transitions.defaultSpec
                    val offsetMapper = OffsetMappers(slideOffset, 7)
                    exitTransition = ExitAnimation(
                        TransitionSpecs(null, SlideTransform(offsetMapper, exitSpec), null, null, null, null, 125),
                    ).plus(Transitions.fadeOut(AnimationSpecs.tween(exitDurationMillis, 6, null), 0.0f, 2))
                    composerImpl.end(false)
                } else if (direction == 2) {
                    composerImpl.startReplaceGroup(883405856)
                    val exitSpec = AnimationSpecs.tween(exitDurationMillis, 6, null)
                    var rememberedSlide = composerImpl.rememberedValue()
                    if (rememberedSlide === empty) {
                        rememberedSlide = SlideOffsets(14)
                        composerImpl.updateRememberedValue(rememberedSlide)
                    }
                    val slideOffset = rememberedSlide as Function1<*, *>
                    val defaultSpec = Transitions.defaultSpec
                    val offsetMapper = OffsetMappers(slideOffset, 7)
                    exitTransition = ExitAnimation(
                        TransitionSpecs(null, SlideTransform(offsetMapper, exitSpec), null, null, null, null, 125),
                    ).plus(Transitions.fadeOut(AnimationSpecs.tween(exitDurationMillis, 6, null), 0.0f, 2))
                    composerImpl.end(false)
                } else {
                    composerImpl.startReplaceGroup(883594584)
                    val exitSpec = AnimationSpecs.tween(exitDurationMillis, 6, null)
                    // In the fallback branch the slide depends on topAligned, so its remembered
                    // lambda is rebuilt when alignment flips. The fixed slides in the other
                    // branches are created once.
                    val topChanged = composerImpl.changedBoolean(topAligned)
                    var rememberedSlide = composerImpl.rememberedValue()
                    if (topChanged || rememberedSlide === empty) {
                        rememberedSlide = AlignedOffsets(topAligned, 9)
                        composerImpl.updateRememberedValue(rememberedSlide)
                    }
                    val slideOffset = rememberedSlide as Function1<*, *>
                    val defaultSpec = Transitions.defaultSpec
                    val offsetMapper = OffsetMappers(slideOffset, 7)
                    exitTransition = ExitAnimation(
                        TransitionSpecs(null, SlideTransform(offsetMapper, exitSpec), null, null, null, null, 125),
                    ).plus(Transitions.fadeOut(AnimationSpecs.tween(exitDurationMillis, 6, null), 0.0f, 2))
                    composerImpl.end(false)
                }
                // The enter transition slides from an alignment-dependent offset and fades in over
                // enterDurationMillis. Its offset lambda is rebuilt only when topAligned changes.
                val enterSpec = AnimationSpecs.tween(enterDurationMillis, 6, null)
                val topChanged = composerImpl.changedBoolean(topAligned)
                var rememberedEnterOffset = composerImpl.rememberedValue()
                if (topChanged || rememberedEnterOffset === empty) {
                    rememberedEnterOffset = AlignedOffsets(topAligned, 10)
                    composerImpl.updateRememberedValue(rememberedEnterOffset)
                }
                val enterOffset = rememberedEnterOffset as Function1<*, *>
                val enterMapper = OffsetMappers(enterOffset, 6)
                val enterTransition = EnterAnimation(
                    TransitionSpecs(null, SlideTransform(enterMapper, enterSpec), null, null, null, null, 125),
                ).plus(Transitions.fadeIn(AnimationSpecs.tween(enterDurationMillis, 6, null), 0.0f, 2))
                var rememberedSizeTracker = composerImpl.rememberedValue()
                if (rememberedSizeTracker === empty) {
                    // Created once with toastWidth and toastHeight and attached to the caller's
                    // modifier through onSizeChanged.
                    rememberedSizeTracker = SizeTrackers(3, toastWidth, toastHeight)
                    composerImpl.updateRememberedValue(rememberedSizeTracker)
                }
                val sizedModifier = LayoutModifiers.onSizeChanged(modifier, rememberedSizeTracker as Function1<*, *>)
                // Non-short-circuit or makes every changed call run; each call consumes its own
                // slot, so stopping early would shift the slots read after it.
                val layerKeysChanged = composerImpl.changed(alphaAnimation) or
                    composerImpl.changedBoolean(topAligned) or
                    composerImpl.changed(scaleAnimation) or
                    composerImpl.changed(offsetAnimation)
                var rememberedLayer = composerImpl.rememberedValue()
                if (layerKeysChanged || rememberedLayer === empty) {
                    rememberedLayer = LayerTransforms(
                        alphaAnimation,
                        topAligned,
                        scaleAnimation,
                        offsetAnimation,
                        dragOffsetX,
                        dragOffsetY,
                        2,
                    )
                    composerImpl.updateRememberedValue(rememberedLayer)
                }
                // Alpha, scale, stack offset and drag offsets are applied in a graphics layer on
                // top of the size-tracked modifier.
                val layeredModifier = GraphicsModifiers.graphicsLayer(sizedModifier, rememberedLayer as Function1<*, *>)
                val rememberedSource = composerImpl.rememberedValue()
                val interactionSource = (
                    if (rememberedSource === empty) {
                        SharedOutlines.createInteractionSource(composerImpl)
                    } else {
                        rememberedSource
                    }
                    ) as InteractionSource
                var rememberedClick = composerImpl.rememberedValue()
                if (rememberedClick === empty) {
                    // Click action remembered once; the clickable goes on after the graphics layer
                    // and size tracking in the modifier chain.
                    rememberedClick = EmptyActions(16)
                    composerImpl.updateRememberedValue(rememberedClick)
                }
                val clickableModifier = ClickableModifiers.clickable(
                    layeredModifier,
                    interactionSource,
                    null,
                    false,
                    null,
                    rememberedClick as Function0<*>,
                    28,
                )
                var rememberedDragStart = composerImpl.rememberedValue()
                if (rememberedDragStart === empty) {
                    // The drag start handler is created once with activeAnimation and is never
                    // rebuilt.
                    rememberedDragStart = AnimationResets(0, activeAnimation)
                    composerImpl.updateRememberedValue(rememberedDragStart)
                }
                val onDragStart = rememberedDragStart as Function0<*>
                // swipeBits isolates the swipeDirections slot, bits 25-27. The value 67108864, bit
                // 26, means swipeDirections changed, which rebuilds the drag handler with the new
                // directions.
                val swipeBits = dirty and 0xe000000
                var rememberedDrag = composerImpl.rememberedValue()
                if (swipeBits == 67108864 || rememberedDrag === empty) {
                    rememberedDrag = DragHandlers(swipeDirections, dragOffsetX, dragOffsetY, 27)
                    composerImpl.updateRememberedValue(rememberedDrag)
                }
                val onDrag = rememberedDrag as Function2<*, *, *>
                // (dirty and 0xe) == 4 detects a new onDismiss. Together with a swipeDirections
                // change or a new scope, it rebuilds the drag end handler.
                val dragEndKeysChanged = (swipeBits == 67108864) or ((dirty and 0xe) == 4) or
                    composerImpl.changedInstance(coroutineScope)
                // exitDurationBits is the exitDurationMillis slot of dirty1, bits 19-21, and
                // 1048576 (bit 20) signals a change. Both the end and cancel handlers capture that
                // duration, so both are rebuilt.
                val exitDurationBits = dirty1 and 0x380000
                val dragEndChanged = dragEndKeysChanged or (exitDurationBits == 1048576)
                var rememberedDragEnd = composerImpl.rememberedValue()
                if (dragEndChanged || rememberedDragEnd === empty) {
                    rememberedDragEnd = DragEndHandler(
                        swipeDirections,
                        onDismiss,
                        dragOffsetX,
                        dragOffsetY,
                        toastWidth,
                        toastHeight,
                        dismissDirection,
                        coroutineScope,
                        activeAnimation,
                        exitDurationMillis,
                    )
                    composerImpl.updateRememberedValue(rememberedDragEnd)
                }
                val onDragEnd = rememberedDragEnd as Function2<*, *, *>
                val cancelKeysChanged =
                    composerImpl.changedInstance(coroutineScope) or (exitDurationBits == 1048576)
                var rememberedCancel = composerImpl.rememberedValue()
                if (cancelKeysChanged || rememberedCancel === empty) {
                    rememberedCancel = DragCancelHandler(
                        coroutineScope,
                        activeAnimation,
                        exitDurationMillis,
                        dragOffsetX,
                        dragOffsetY,
                    )
                    composerImpl.updateRememberedValue(rememberedCancel)
                }
                val onDragCancel = rememberedCancel as Function0<*>
                // swipeable is applied last, over the clickable, graphics layer and size tracker.
                // The toast body is a remembered lambda under its own key, and 196608 and 16 are
                // passed through as call flags.
                VisibilityAnimations.animatedVisibility(
                    visibilityState,
                    PointerModifiers.swipeable(
                        clickableModifier,
                        SwipeDirection(swipeDirections),
                        SwipeGestures(swipeDirections, onDragStart, onDrag, onDragEnd, onDragCancel),
                    ),
                    enterTransition,
                    exitTransition,
                    null,
                    ComposableLambdas.remember(
                        -1878912769,
                        ToastItemContent(
                            elevation,
                            theme,
                            shape,
                            containerColor,
                            contentColor,
                            contentStyle,
                            containerStyle,
                            contentPadding,
                            trailingContent,
                            toast,
                            supportingContent,
                            leadingContent,
                            headlineContent,
                        ),
                        composerImpl,
                    ),
                    composerImpl,
                    196608,
                    16,
                )
            } else {
                composerImpl.skipToGroupEnd()
            }
            val restartScope = composerImpl.endRestartGroup()
            if (restartScope != null) {
                // Registers a restart with every original argument and changed, so recomposing
                // just this toast replays the same call.
                restartScope.block = ToastItemRestart(
                    onDismiss,
                    onAppear,
                    index,
                    toast,
                    expanded,
                    visibleCount,
                    theme,
                    swipeDirections,
                    elevation,
                    containerColor,
                    contentColor,
                    shape,
                    contentPadding,
                    alignment,
                    enterDurationMillis,
                    exitDurationMillis,
                    stackLayout,
                    stackState,
                    modifier,
                    contentStyle,
                    containerStyle,
                    leadingContent,
                    headlineContent,
                    supportingContent,
                    trailingContent,
                    changed,
                )
            }
        }

        /**
         * Composes the toast stack. It resolves defaults, checks the visible maximum, and, when
         * the scheduler holds toasts, shows them at alignment through OverlayHost with
         * ToastStackContent.
         */
        @JvmStatic
        fun showToastStack(
            phaseTwoState: DismissScheduler,
            snaps: Modifier,
            format: Int,
            calibrateDevicesParams: Boolean,
            calibrateDevicesWideRange: Boolean,
            colorsSlot: Function3<*, *, *, *>,
            primarySlot: Function3<*, *, *, *>,
            secondarySlot: Function3<*, *, *, *>,
            shapeSlot: Function3<*, *, *, *>,
            elevation: Float,
            containerColor: Long,
            contentColor: Long,
            contentPadding: ContentPadding,
            borderSlot: Function3<*, *, *, *>,
            shadowSlot: Function3<*, *, *, *>,
            alignment: ScreenAlignment,
            enterDurationMillis: Int,
            exitDurationMillis: Int,
            timerMode: DismissTimerMode,
            swipeDirections: Int,
            leadingContent: Function3<*, *, *, *>,
            headlineContent: Function3<*, *, *, *>,
            supportingContent: Function3<*, *, *, *>,
            actionContent: Function4<*, *, *, *, *>?,
            trailingContent: Function4<*, *, *, *, *>,
            composer: Composer,
            changed: Int,
        ) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(-1493797380)
            // 0x12186db0 and 0x65b61b6 fill fixed flags in every slot except those of
            // phaseTwoState and swipeDirections, the only parameters compared here.
            val dirty = changed or (if (composerImpl.changed(phaseTwoState)) 4 else 2) or 0x12186db0
            val dirty1 = (if (composerImpl.changedInt(swipeDirections)) 2048 else 1024) or 0x65b61b6
            // The resolved copies start as the arguments, so the skip path and the restart lambda
            // carry the caller's values unchanged.
            var resolvedSnaps = snaps
            var resolvedFormat = format
            var resolvedExpandable = calibrateDevicesParams
            var resolvedColors = colorsSlot
            var resolvedPrimary = primarySlot
            var resolvedSecondary = secondarySlot
            var resolvedShape = shapeSlot
            var resolvedElevation = elevation
            var resolvedContainerColor = containerColor
            var resolvedContentColor = contentColor
            var resolvedPadding = contentPadding
            var resolvedBorder = borderSlot
            var resolvedShadow = shadowSlot
            var resolvedEnterDuration = enterDurationMillis
            var resolvedExitDuration = exitDurationMillis
            var resolvedTimerMode = timerMode
            var resolvedLeading = leadingContent
            var resolvedHeadline = headlineContent
            var resolvedSupporting = supportingContent
            var resolvedAction = actionContent
            var resolvedTrailing = trailingContent
            if (composerImpl.shouldExecute(
                    dirty and 1,
                    (0x12492493 and dirty) != 306783378 || (dirty1 and 0x2492493) != 38347922,
                )
            ) {
                // startDefaults and endDefaults bracket default resolution. When bit 0 of changed
                // is set and defaults are still valid, the earlier values are kept by skipping the
                // group.
                composerImpl.startDefaults()
                if ((changed and 1) != 0 && !composerImpl.defaultsInvalid()) {
                    composerImpl.skipToGroupEnd()
                } else {
                    // On this path each listed value is set to its default whatever was passed,
                    // and calibrateDevicesWideRange feeds the themed colors and both themed
                    // lambdas. Defaults include a maximum of 3, enter 300, exit 255, expandable
                    // true, zero padding and OnInvisible.
                    resolvedColors = ThemedColors(calibrateDevicesWideRange)
                    resolvedPrimary = ThemedLambdas(calibrateDevicesWideRange, 8)
                    resolvedSecondary = ThemedLambdas(calibrateDevicesWideRange, 9)
                    resolvedShape = ToasterDefaultLambdas(4)
                    resolvedElevation = ToasterDefaults.elevation
                    resolvedContainerColor = ToasterDefaults.containerColor
                    resolvedContentColor = ToasterDefaults.contentColor
                    resolvedPadding = FixedPadding(0.0f, 0.0f, 0.0f, 0.0f)
                    resolvedBorder = ToasterDefaultLambdas(5)
                    resolvedShadow = ToasterDefaultLambdas(6)
                    resolvedTimerMode = DismissTimerMode.OnInvisible
                    resolvedLeading = ToasterSlots.defaultLeading
                    resolvedHeadline = ToasterSlots.defaultHeadline
                    resolvedSupporting = ToasterSlots.defaultSupporting
                    // This replace group is opened and closed at once, keeping a fixed group
                    // between the slot defaults; the start and end must stay paired.
                    composerImpl.startReplaceGroup(-1559455839)
                    composerImpl.end(false)
                    resolvedTrailing = ToasterSlots.defaultTrailing
                    resolvedSnaps = EmptyModifier.instance
                    resolvedAction = null
                    resolvedFormat = 3
                    resolvedEnterDuration = 300
                    resolvedExitDuration = 255
                    resolvedExpandable = true
                }
                composerImpl.endDefaults()
                // resolvedFormat is the maximum number of visible toasts. Zero or a negative value
                // is reported through Failures.illegalArgument and the function returns at once.
                if (resolvedFormat <= 0) {
                    Failures.illegalArgument("maxVisibleToasts should be at least 1.")
                    return
                }
                // With no toasts nothing is shown, so the restart group is closed early and a
                // restart with flag 0 is registered using the resolved values. Both returns leave
                // before the endRestartGroup at the bottom.
                if (phaseTwoState.toasts.isEmpty()) {
                    val emptyScope = composerImpl.endRestartGroup()
                    if (emptyScope != null) {
                        emptyScope.block = ToastStackRestart(
                            phaseTwoState,
                            resolvedSnaps,
                            resolvedFormat,
                            resolvedExpandable,
                            calibrateDevicesWideRange,
                            resolvedColors,
                            resolvedPrimary,
                            resolvedSecondary,
                            resolvedShape,
                            resolvedElevation,
                            resolvedContainerColor,
                            resolvedContentColor,
                            resolvedPadding,
                            resolvedBorder,
                            resolvedShadow,
                            alignment,
                            resolvedEnterDuration,
                            resolvedExitDuration,
                            resolvedTimerMode,
                            swipeDirections,
                            resolvedLeading,
                            resolvedHeadline,
                            resolvedSupporting,
                            resolvedAction,
                            resolvedTrailing,
                            changed,
                            0,
                        )
                        return
                    }
                    return
                }
                // The stack content is remembered under its own key and shown through OverlayHost
                // at alignment, with 3078 passed as the call flags.
                OverlayHost.show(
                    alignment,
                    null,
                    ComposableLambdas.remember(
                        2062511300,
                        ToastStackContent(
                            resolvedFormat,
                            phaseTwoState,
                            resolvedTimerMode,
                            resolvedSnaps,
                            alignment,
                            resolvedPadding,
                            resolvedPrimary,
                            resolvedSecondary,
                            resolvedColors,
                            resolvedTrailing,
                            resolvedShadow,
                            resolvedExpandable,
                            swipeDirections,
                            resolvedElevation,
                            resolvedContainerColor,
                            resolvedContentColor,
                            resolvedShape,
                            resolvedBorder,
                            resolvedEnterDuration,
                            resolvedExitDuration,
                            resolvedLeading,
                            resolvedHeadline,
                            resolvedSupporting,
                            resolvedAction,
                        ),
                        composerImpl,
                    ),
                    composerImpl,
                    3078,
                )
            } else {
                composerImpl.skipToGroupEnd()
            }
            // The normal exit registers the restart with flag 1, where the empty-list exit passes
            // 0.
            val restartScope = composerImpl.endRestartGroup()
            if (restartScope != null) {
                restartScope.block = ToastStackRestart(
                    phaseTwoState,
                    resolvedSnaps,
                    resolvedFormat,
                    resolvedExpandable,
                    calibrateDevicesWideRange,
                    resolvedColors,
                    resolvedPrimary,
                    resolvedSecondary,
                    resolvedShape,
                    resolvedElevation,
                    resolvedContainerColor,
                    resolvedContentColor,
                    resolvedPadding,
                    resolvedBorder,
                    resolvedShadow,
                    alignment,
                    resolvedEnterDuration,
                    resolvedExitDuration,
                    resolvedTimerMode,
                    swipeDirections,
                    resolvedLeading,
                    resolvedHeadline,
                    resolvedSupporting,
                    resolvedAction,
                    resolvedTrailing,
                    changed,
                    1,
                )
            }
        }

        // Packs two floats into a long: the first in the high 32 bits, the second in the low 32 bits.
        @JvmStatic
        fun packFloats(f1: Float, f2: Float): Long =
            (f1.toRawBits().toLong() shl Int.SIZE_BITS) or (f2.toRawBits().toLong() and 0xFFFFFFFFL)

        /**
         * Searches [sorted] for [value]; returns its index, or `-(insertion point + 1)` when absent.
         */
        @JvmStatic
        fun binarySearch(value: Long, sorted: LongArray): Int {
            // high starts at the last index. For an empty array it is -1, so the loop never runs
            // and the result is -1, insertion point 0.
            var high = sorted.size - 1
            var low = 0
            while (low <= high) {
                // ushr 1 halves the sum as unsigned, so a large low + high cannot produce a
                // negative mid.
                val mid = (low + high) ushr 1
                val midValue = sorted[mid]
                if (value > midValue) {
                    low = mid + 1
                    continue
                }
                // This is reached only when value <= midValue, so >= here means equality. With
                // duplicate entries, any matching index may be returned.
                if (value >= midValue) {
                    return mid
                }
                high = mid - 1
            }
            // low is now the insertion point. Example: 25 in [10, 20, 30] moves low to 2 and then
            // high to 1, giving -(2 + 1) = -3.
            low++
            return -low
        }

        @JvmStatic
        fun currentThreadId(): Long = Thread.currentThread().id

        /**
         * Draws a circle (style 1) or a square of side [extent] at the right edge of the scope,
         * vertically centred and [endInset] away from the edge.
         */
        @JvmStatic
        fun drawIndicator(scope: DrawingScope, style: Int, color: Long, extent: Float, endInset: Float) {
            // size() packs the width as float bits in the high 32 bits and the height in the low
            // 32. Centres, offsets and sizes passed to the draw calls use the same packing.
            if (style == 1) {
                val radius = extent / 2.0f
                // Example: scope 100 x 40, extent 10 and endInset 4 give radius 5 and centre (91,
                // 20), so the circle's right edge sits 4 from the edge.
                val centerX = Float.fromBits((scope.size() shr 32).toInt()) - radius - endInset
                val centerY = Float.fromBits((scope.size() and 0xffffffffL).toInt()) / 2.0f
                DrawingScope.drawCircle(
                    scope,
                    color,
                    radius,
                    (centerX.toRawBits().toLong() shl 32) or (0xffffffffL and centerY.toRawBits().toLong()),
                    null,
                    120,
                )
                return
            }
            // Any style other than 1 draws the square. With the same numbers, left is 100 - 10 - 4
            // = 86, top is (40 - 10) / 2 = 15 and the size is 10 x 10.
            val left = Float.fromBits((scope.size() shr 32).toInt()) - extent - endInset
            val top = (Float.fromBits((scope.size() and 0xffffffffL).toInt()) - extent) / 2.0f
            DrawingScope.drawRect(
                scope,
                color,
                (left.toRawBits().toLong() shl 32) or (top.toRawBits().toLong() and 0xffffffffL),
                (extent.toRawBits().toLong() shl 32) or (0xffffffffL and extent.toRawBits().toLong()),
                0.0f,
                null,
                120,
            )
        }

        @JvmStatic
        fun copyState(key: EventKey): GenerationalWorkId {
            // Builds a new GenerationalWorkId from the key's id and generation; the key object
            // itself is not kept.
            return GenerationalWorkId(key.id, key.generation)
        }

        // Walks up the view hierarchy until a view carries a holder tag.
        @JvmStatic
        fun findOwnerInParents(view: View): ComposeLayoutHolder? {
            // The search begins at the view itself, so a tag on the starting view wins over any
            // ancestor.
            var current: View? = view
            while (current != null) {
                // A tag of another type yields null from the as? cast, and the walk continues
                // upward.
                val holder = current.getTag(2131230976) as? ComposeLayoutHolder
                if (holder != null) return holder
                // A parent that is not a View ends the walk, and the function returns null.
                current = ViewHierarchy.parentOf(current) as? View
            }
            return null
        }

        @JvmStatic
        fun getPhoneAndroidIcon(): ImageVector {
            // Lazy cache: after the first build, calls return the stored instance for as long as
            // the field keeps it.
            val cached = phoneAndroidIcon
            if (cached != null) return cached

            // Uses a 24 x 24 viewport with matching default size; the path below is drawn in those
            // units and has three closed subpaths.
            val builder = ImageVectorBuilder("Filled.PhoneAndroid", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val emptyPath = VectorPaths.emptyPath
            val fill = SolidBrush(ColorPacking.color(4278190080L))
            val path = SharedOutlines.startPathWithLine(16.0f, 1.0f, 8.0f, 1.0f)
            path.curveTo(6.34f, 1.0f, 5.0f, 2.34f, 5.0f, 4.0f)
            path.verticalLineToRelative(16.0f)
            path.curveToRelative(0.0f, 1.66f, 1.34f, 3.0f, 3.0f, 3.0f)
            path.horizontalLineToRelative(8.0f)
            path.curveToRelative(1.66f, 0.0f, 3.0f, -1.34f, 3.0f, -3.0f)
            path.lineTo(19.0f, 4.0f)
            path.curveToRelative(0.0f, -1.66f, -1.34f, -3.0f, -3.0f, -3.0f)
            path.close()
            path.moveTo(14.0f, 21.0f)
            path.horizontalLineToRelative(-4.0f)
            path.verticalLineToRelative(-1.0f)
            path.horizontalLineToRelative(4.0f)
            path.verticalLineToRelative(1.0f)
            path.close()
            path.moveTo(17.25f, 18.0f)
            path.lineTo(6.75f, 18.0f)
            path.lineTo(6.75f, 4.0f)
            path.horizontalLineToRelative(10.5f)
            path.verticalLineToRelative(14.0f)
            path.close()
            // Only the path's node list is added, with the fill brush, before the builder produces
            // the icon.
            ImageVectorBuilder.addPath(builder, path.nodes, 0, fill, 1.0f, null, 1.0f, 1.0f, 2, 1.0f, 14336)

            return builder.build().also { phoneAndroidIcon = it }
        }

        @JvmStatic
        fun getOrCreateHolder(view: View): ListenerHolder {
            // The tag key is a resource id, so each view holds at most one holder. The nullable
            // cast gives null when no tag is set, and a tag of another type throws.
            val existing = view.getTag(R.id.pooling_container_listener_holder_tag) as ListenerHolder?
            if (existing != null) return existing
            // The first call creates and attaches the holder, so later calls on the same view
            // return that same instance.
            return ListenerHolder().also { holder ->
                view.setTag(R.id.pooling_container_listener_holder_tag, holder)
            }
        }

        @JvmStatic
        fun getRefreshIcon(): ImageVector {
            // Same lazy cache pattern as getPhoneAndroidIcon, stored in refreshIcon.
            val cached = refreshIcon
            if (cached != null) return cached

            val builder = ImageVectorBuilder("Filled.Refresh", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val emptyPath = VectorPaths.emptyPath
            val fill = SolidBrush(ColorPacking.color(4278190080L))
            // A single closed path in the same 24 x 24 units, starting at (17.65, 6.35).
            val path = PathStarts.startAt(17.65f, 6.35f)
            path.curveTo(16.2f, 4.9f, 14.21f, 4.0f, 12.0f, 4.0f)
            path.curveToRelative(-4.42f, 0.0f, -7.99f, 3.58f, -7.99f, 8.0f)
            path.reflectiveCurveToRelative(3.57f, 8.0f, 7.99f, 8.0f)
            path.curveToRelative(3.73f, 0.0f, 6.84f, -2.55f, 7.73f, -6.0f)
            path.horizontalLineToRelative(-2.08f)
            path.curveToRelative(-0.82f, 2.33f, -3.04f, 4.0f, -5.65f, 4.0f)
            path.curveToRelative(-3.31f, 0.0f, -6.0f, -2.69f, -6.0f, -6.0f)
            path.reflectiveCurveToRelative(2.69f, -6.0f, 6.0f, -6.0f)
            path.curveToRelative(1.66f, 0.0f, 3.14f, 0.69f, 4.22f, 1.78f)
            path.lineTo(13.0f, 11.0f)
            path.horizontalLineToRelative(7.0f)
            path.verticalLineTo(4.0f)
            path.lineToRelative(-2.35f, 2.35f)
            path.close()
            ImageVectorBuilder.addPath(builder, path.nodes, 0, fill, 1.0f, null, 1.0f, 1.0f, 2, 1.0f, 14336)

            return builder.build().also { refreshIcon = it }
        }

        // Returns the five bits of [componentNode] that start at bit [id].
        @JvmStatic
        fun extractBits(componentNode: Int, id: Int): Int = componentNode shr id and 0x1F

        // Returns a copy of [array] with [key] and [value] inserted at [index].
        @JvmStatic
        fun insertPair(array: Array<Any?>, index: Int, key: Any?, value: Any?): Array<Any?> {
            // Example: [a, b, c, d] with index 2 gives [a, b, k, v, c, d]. index may range from 0
            // to array.size; 0 prepends and array.size appends.
            val result = arrayOfNulls<Any?>(array.size + 2)
            array.copyInto(result, endIndex = index)
            // Shifts the tail two places right, leaving a gap for the key and value written next.
            array.copyInto(result, index + 2, index, array.size)
            result[index] = key
            result[index + 1] = value
            return result
        }

        @JvmStatic
        fun supportsFeature(block: SemanticsTreeNode): Boolean {
            // Only the presence of featureKey matters; the value stored under it is never read.
            val config = block.config()
            val key = SemanticsKeys.featureKey
            return config.props.containsKey(key)
        }

        @JvmStatic
        fun isTiramisuOrLater(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU

        /**
         * Returns true for key-down events that carry a printable character.
         * @param event Android key event to inspect.
         */
        @JvmStatic
        fun isPrintableKeyDown(event: KeyEvent): Boolean =
            event.action == KeyEvent.ACTION_DOWN &&
                !Character.isISOControl(event.unicodeChar)

        @JvmStatic
        fun measureText(
            measurer: TextMeasurer,
            text: CharSequence,
            style: TextStyling,
            overflow: Int,
            maxLines: Int,
            maxWidth: Int,
            maxHeight: Int,
        ): TextLayout {
            // Width runs from 0 to maxWidth and height from 0 to maxHeight, packed into one
            // constraints value shared by both branches.
            val constraints = ConstraintPacking.pack(0, maxWidth, 0, maxHeight, 5)
            // StyledText goes to measureStyled with its styling. Any other CharSequence is
            // flattened with toString, so only its plain string form is measured.
            if (text is StyledText) {
                return TextMeasurer.measureStyled(
                    measurer,
                    text,
                    style,
                    overflow,
                    true,
                    maxLines,
                    emptyList(),
                    constraints,
                    measurer.layoutDirection,
                    measurer.density,
                    measurer.fontResolver,
                    false,
                    null,
                    2048,
                )
            }
            return TextMeasurer.measurePlain(
                measurer,
                text.toString(),
                style,
                overflow,
                maxLines,
                constraints,
                null,
                null,
                968,
            )
        }

        // Always fails with a NullPointerException.
        @JvmStatic
        suspend fun awaitResume(handler: ResumeSource) {
            throw NullPointerException()
        }

        // Returns a copy of [seedPrice] without the two entries starting at [index].
        @JvmStatic
        fun removePair(index: Int, seedPrice: Array<Any?>): Array<Any?> {
            // Inverse of insertPair: [a, b, k, v, c, d] with index 2 gives [a, b, c, d]. An array
            // with fewer than two elements makes the new size negative, and arrayOfNulls throws.
            val result = arrayOfNulls<Any?>(seedPrice.size - 2)
            seedPrice.copyInto(result, endIndex = index)
            // Copies the tail from index + 2 down to index, closing the two-element gap.
            seedPrice.copyInto(result, index, index + 2, seedPrice.size)
            return result
        }

        @JvmStatic
        fun attachTo(targetIcon: PathShapes, pathShapes: PathShapes) {
            // The target must be a Path2 or the cast throws. Resetting first means the target ends
            // up holding only pathShapes.
            val path = targetIcon as Path2
            path.reset()
            PathShapes.addPath(path, pathShapes)
        }

        /**
         * Delegates to the platform helpers on API 30 and later; on older releases it clears or
         * sets the layout-stable, hide-navigation and fullscreen-layout decor flags (0x700).
         */
        @JvmStatic
        fun setLightStatusBars(window: Window, useLightIcons: Boolean) {
            when {
                // Branches run newest first. The R check would also match API 35, so swapping them
                // would send newer devices to applyApi30.
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM -> {
                    CutoutInsetsHelper.applyApi35(window, useLightIcons)
                }
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> {
                    CutoutInsetsHelper.applyApi30(window, useLightIcons)
                }
                else -> {
                    // Older releases fall back to the deprecated systemUiVisibility bits of the
                    // decor view, keeping every other bit as it was.
                    val decorView = window.decorView
                    @Suppress("DEPRECATION")
                    val systemUiVisibility = decorView.systemUiVisibility
                    @Suppress("DEPRECATION")
                    decorView.systemUiVisibility =
                        if (useLightIcons) {
                            // Example: starting from 0x704, light icons give 0x004 and dark icons
                            // give 0x704.
                            systemUiVisibility and 0x700.inv()
                        } else {
                            systemUiVisibility or 0x700
                        }
                }
            }
        }

        // Keyframes: 0 at time 0 with the given easing, 1 at [hideAtBeat], held until the end.
        @JvmStatic
        fun buildKeyframes(hideAtBeat: Int, showAtBeat: Int, toneMatchers: FloatFunction): FloatKeyframeTrack {
            // Keyframe times are in the same units as durationMillis, which ends exactly at the
            // last keyframe.
            val builder = KeyframeBuilder()
            // The easing applies from the 0 keyframe at time 0 to the next keyframe.
            builder.at(0.0f, 0).easing = toneMatchers
            val peak: Float? = 1.0f
            builder.at(peak, hideAtBeat)
            // A second 1.0 keyframe holds the peak for showAtBeat. Example: hideAtBeat 100 and
            // showAtBeat 50 give 0 at 0, 1 at 100 and 1 at 150, with duration 150; with showAtBeat
            // 0 the track ends at the peak with duration 100.
            if (showAtBeat > 0) {
                builder.at(peak, hideAtBeat + showAtBeat)
            }
            builder.durationMillis = hideAtBeat + showAtBeat
            return FloatKeyframeTrack(builder)
        }
    }
}
