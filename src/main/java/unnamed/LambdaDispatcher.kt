/*
 * Implements one two-argument function object whose behavior is picked by the integer index i,
 * with captured holding the single value that behavior needs. invoke switches on i, casts captured
 * and both arguments to the types that branch expects, and then either computes the result inline
 * or passes the values on to a function elsewhere. The inline branches run or skip composable
 * content based on change flags, launch a task on a coroutine scope, resolve window-inset rulers,
 * compare rectangles, check transition phases, pick a bottom-sheet anchor target, fold modifiers,
 * merge paging hints and emit one node per child. The instance has no mutable fields, so any state
 * a branch changes lives in captured or in the arguments.
 */
package unnamed

import android.graphics.Rect
import android.graphics.RectF
import android.os.Build
import com.sollavik.ancode.Application
import com.sollavik.ancode.api_contract.FamilyGroupVO
import com.sollavik.ancode.api_contract.FamilySubscriptionVO
import com.sollavik.ancode.api_contract.vo.SleepDataVO
import com.sollavik.ancode.common.ui_components.BackNavigationIconKt
import com.sollavik.ancode.feature.bluetooth.ext.veepoo.HealthSettingsOperationState
import com.sollavik.ancode.feature.bluetooth.ext.veepoo.HealthUnitOperationState
import com.sollavik.ancode.feature.chat.components.DislikeReasonSheetKt
import com.sollavik.ancode.screen.HomeScreenKt
import com.sollavik.ancode.screen.device.DeviceSettingsCardsKt
import com.sollavik.ancode.screen.family.`ComposableSingletons$FamilyArchiveEditScreenKt`
import com.sollavik.ancode.screen.family.FamilyInviteScreenKt
import com.sollavik.ancode.screen.family.FamilyRequestsScreenKt
import com.sollavik.ancode.screen.healthreport.HealthDashboardKt
import com.sollavik.ancode.vm.family.FamilyGroupState
import com.sollavik.ancode.vm.family.FamilyGroupViewModel
import com.sollavik.ancode.vm.family.FamilyHomeState
import com.sollavik.ancode.vm.family.FamilyHomeViewModel
import com.sollavik.ancode.vm.family.FamilyInviteState
import com.sollavik.ancode.vm.family.FamilyInviteViewModel
import com.sollavik.ancode.vm.family.FamilyRequestsViewModel
import kotlin.collections.ArraysKt
import kotlinx.coroutines.Job
import kotlinx.coroutines.future.FutureKt
import kotlinx.coroutines.launch

/**
 * Two constructors build the same object. The secondary one takes the captured value first and the
 * index last, so argument order depends on which constructor is called.
 */
class LambdaDispatcher(
    val i: Int,
    val captured: Any?,
) : Function2<Any?, Any?, Any?> {

    // The middle argument is not used; only the dispatch index and the captured value are kept.
    constructor(captured: Any?, ignored: Int, i: Int) : this(i, captured)

    /**
     * Every branch casts with as, so a captured value or argument of the wrong type throws
     * ClassCastException instead of returning. Results differ by branch: Unit, Boolean, a Pair,
     * the captured object itself, or whatever the forwarded call returns.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val captured = this.captured
        return when (this.i) {
            0 -> {
                val block = captured as ContentBlock
                val changed = p2 as Int
                val composer = p1 as ComposerImplementation
                // Skip the content when the composer reports nothing changed.
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    block.render(composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            1 -> {
                val gestureOwner = captured as GestureScopeOwner
                val floatValue = p1 as Float
                val floatValue1 = p2 as Float
                // The task is only launched, not awaited. The branch returns true at once, before
                // the task has run.
                gestureOwner.coroutineScope.launch(
                    block = PanOffsetTask(gestureOwner, floatValue, floatValue1, null)
                )
                true
            }

            2 -> {
                val host = captured as InsetsRulerHost
                val scope = p1 as RulerProviderScope
                val ruler = p2 as LayoutRuler
                // The resolver is created lazily on first use and cached on the host, so later
                // calls reuse it. If the owner's insetsWatcher is still null at that point, the !!
                // throws.
                var resolver = host.resolver
                if (resolver == null) {
                    resolver = InsetsRulerResolver(host.owner.insetsWatcher!!)
                    host.resolver = resolver
                }
                val snapshot = resolver.insets
                val table = InsetsRulerResolver.TYPED_RULERS
                val keys = table.keys
                val values = table.values
                val metadata = table.metadata
                // With fewer than two metadata words, lastIndex is negative and the table walk is
                // skipped, leaving only the display-cutout checks after it. For example, three
                // words give lastIndex 1, so groups 0 and 1 are scanned.
                val lastIndex = metadata.size - 2
                val noInsets = EdgeInsets.ZERO
                run resolve@{
                    // Walk the occupied slots of the type table, eight slots per metadata word.
                    if (lastIndex >= 0) {
                        var group = 0
                        while (true) {
                            var word = metadata[group]
                            // A word that fails this test is skipped without examining its eight
                            // bytes.
                            if ((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                                // Gives 8 for every group before lastIndex and 7 for the group at
                                // lastIndex. For group 0 and lastIndex 1, (0 - 1).inv() is 0, so 8
                                // - 0 = 8. For group 1, (1 - 1).inv() is -1, which ushr 31 turns
                                // into 1, so 8 - 1 = 7.
                                val slotCount = 8 - ((group - lastIndex).inv() ushr 31)
                                for (slot in 0 until slotCount) {
                                    // A low byte under 128 marks an occupied slot. Shifting word
                                    // right by 8 after each slot brings the next slot's byte into
                                    // the low position.
                                    if ((word and 0xffL) < 128L) {
                                        val index = (group shl 3) + slot
                                        val type = keys[index]
                                        val entry = values[index] as InsetsRulerType
                                        // Matching is tried in a fixed priority for each entry:
                                        // its rulers, then its maxRulers, then the per-type
                                        // primary and secondary rulers. The first match ends the
                                        // whole search, even if it ends up providing nothing.
                                        if (InsetsRulerResolver.matches(ruler, (entry as InsetsRulerEntry).rulers)) {
                                            val rulers = entry.rulers
                                            if (entry === InsetsRulerTypes.DISPLAY_CUTOUT) {
                                                // Display-cutout entries are filled from the
                                                // cutout's waterfall insets, or from EdgeInsets.ZERO
                                                // when no cutout info exists. With no current insets
                                                // at all, nothing is provided.
                                                val wrapper = snapshot.currentInsets() ?: return@resolve
                                                val cutout = wrapper.compat.cutoutInfo()
                                                InsetsRulerResolver.provide(scope, rulers, cutout?.waterfallInsets() ?: noInsets)
                                                return@resolve
                                            }
                                            val wrapper = snapshot.currentInsets()
                                            // When no insets are available for this type, nothing
                                            // is provided, but the search still stops here.
                                            val insets = if (wrapper != null) wrapper.compat.insetsOf(type) else null
                                            if (insets != null) {
                                                InsetsRulerResolver.provide(scope, rulers, insets)
                                            }
                                            return@resolve
                                        }
                                        val maxRulers = entry.maxRulers
                                        if (InsetsRulerResolver.matches(ruler, maxRulers)) {
                                            if (entry === InsetsRulerTypes.DISPLAY_CUTOUT) {
                                                val wrapper = snapshot.currentInsets() ?: return@resolve
                                                val cutout = wrapper.compat.cutoutInfo()
                                                InsetsRulerResolver.provide(scope, maxRulers, cutout?.waterfallInsets() ?: noInsets)
                                                return@resolve
                                            }
                                            val wrapper =
                                                if (entry !== InsetsRulerTypes.VISIBILITY_ONLY) snapshot.currentInsets() else null
                                            val insets = if (wrapper != null) wrapper.compat.maxInsetsOf(type) else null
                                            if (insets == null) {
                                                return@resolve
                                            }
                                            InsetsRulerResolver.provide(scope, maxRulers, insets)
                                            return@resolve
                                        }
                                        // A key of -1 skips the per-type primary and secondary
                                        // ruler lookups.
                                        if (type != -1) {
                                            var typeRulers = InsetsRulerResolver.PRIMARY_RULERS.get(type) as EdgeRulers?
                                            if (typeRulers != null) {
                                                if (InsetsRulerResolver.matches(ruler, typeRulers)) {
                                                    if (entry === InsetsRulerTypes.DISPLAY_CUTOUT) {
                                                        val wrapper = snapshot.currentInsets() ?: return@resolve
                                                        val cutout = wrapper.compat.cutoutInfo()
                                                        InsetsRulerResolver.provide(scope, typeRulers, cutout?.waterfallInsets() ?: noInsets)
                                                        return@resolve
                                                    }
                                                    val state = snapshot.insetsState(type).value as InsetsValues?
                                                    val insets = state?.primary
                                                    if (insets == null) {
                                                        return@resolve
                                                    }
                                                    InsetsRulerResolver.provide(scope, typeRulers, insets)
                                                    return@resolve
                                                }
                                                typeRulers = InsetsRulerResolver.SECONDARY_RULERS.get(type) as EdgeRulers?
                                                if (typeRulers != null && InsetsRulerResolver.matches(ruler, typeRulers)) {
                                                    if (entry === InsetsRulerTypes.DISPLAY_CUTOUT) {
                                                        val wrapper = snapshot.currentInsets() ?: return@resolve
                                                        val cutout = wrapper.compat.cutoutInfo()
                                                        InsetsRulerResolver.provide(scope, typeRulers, cutout?.waterfallInsets() ?: noInsets)
                                                        return@resolve
                                                    }
                                                    val state = snapshot.insetsState(type).value as InsetsValues?
                                                    val insets = state?.secondary
                                                    if (insets == null) {
                                                        return@resolve
                                                    }
                                                    InsetsRulerResolver.provide(scope, typeRulers, insets)
                                                    return@resolve
                                                }
                                            }
                                        }
                                    }
                                    word = word shr 8
                                }
                                // Only the last group has fewer than 8 slots, so this break ends
                                // the walk after it.
                                if (slotCount != 8) {
                                    break
                                }
                            }
                            if (group == lastIndex) {
                                break
                            }
                            group++
                        }
                    }
                    // This point is reached when no table entry matched, or the table was empty.
                    // The cutout entry is checked directly: first its rulers (handled after this
                    // block), then its maxRulers, then the per-rectangle ruler sets.
                    val cutoutEntry = InsetsRulerTypes.DISPLAY_CUTOUT
                    if (!InsetsRulerResolver.matches(ruler, cutoutEntry.rulers)) {
                        val maxRulers = cutoutEntry.maxRulers
                        if (InsetsRulerResolver.matches(ruler, maxRulers)) {
                            val wrapper = snapshot.currentInsets() ?: return@resolve
                            val cutout = wrapper.compat.cutoutInfo()
                            InsetsRulerResolver.provide(scope, maxRulers, cutout?.waterfallInsets() ?: noInsets)
                            return@resolve
                        }
                        var cutoutIndex = 0
                        // The ruler set at position k in CUTOUT_RULERS is filled from bounding
                        // rect k. If ruler matches the set at index 2 but the cutout has only two
                        // rects, the loop breaks and nothing is provided.
                        for (rectRulers in InsetsRulerResolver.CUTOUT_RULERS) {
                            val nextIndex = cutoutIndex + 1
                            if (InsetsRulerResolver.matches(ruler, rectRulers)) {
                                val wrapper = snapshot.currentInsets() ?: break
                                val cutout = wrapper.compat.cutoutInfo() ?: break
                                // Bounding rects of the cutout are only available from API 28.
                                val rects: List<*> = if (Build.VERSION.SDK_INT >= 28) {
                                    CutoutRects.boundingRectsOf(cutout.platformCutout)
                                } else {
                                    emptyList<Rect>()
                                }
                                if (cutoutIndex >= rects.size) {
                                    break
                                }
                                val rect = rects[cutoutIndex] as Rect
                                // The four edges are provided one by one from the rect's integer
                                // coordinates.
                                scope.provideValue(rectRulers.left(), rect.left)
                                scope.provideValue(rectRulers.top(), rect.top)
                                scope.provideValue(rectRulers.right(), rect.right)
                                scope.provideValue(rectRulers.bottom(), rect.bottom)
                                break
                            }
                            cutoutIndex = nextIndex
                        }
                        // After the per-rectangle loop, the resolve block ends whether or not a
                        // value was provided.
                        return@resolve
                    }
                    // Only reached when ruler matches the cutout entry's own rulers.
                    val rulers = cutoutEntry.rulers
                    val wrapper = snapshot.currentInsets() ?: return@resolve
                    val cutout = wrapper.compat.cutoutInfo()
                    InsetsRulerResolver.provide(scope, rulers, cutout?.waterfallInsets() ?: noInsets)
                }
                Unit
            }

            3 -> {
                val predicate = captured as RectPredicate
                val first = RectConversions.toBounds(p1 as RectF)
                val second = RectConversions.toBounds(p2 as RectF)
                when (predicate.mode) {
                    // Mode 15 tests whether the two bounds overlap. Every other mode tests whether
                    // the second bound contains the centre of the first.
                    15 -> first.overlaps(second)
                    else -> second.containsPoint(first.center())
                }
            }

            4 -> {
                val scope = captured as VisibilityScope
                val phase = p1 as TransitionPhase
                val targetPhase = p2 as TransitionPhase
                val postExit = TransitionPhase.PostExit
                // True only when both the current and target phase are PostExit and the transition
                // is not seeking. Any other pair gives false.
                phase == postExit && targetPhase == postExit && !scope.transition.isSeeking
            }

            // Branches that forward a call pass captured with the composer and the change-flag int
            // in p2, and return that call's result unchanged.
            5 -> BackNavigationIconKt.c(captured as BackNavigationIconParams, p1 as ComposerApi, p2 as Int)

            6 -> {
                val sheetState = captured as SheetStateHolder
                val size = p1 as PackedSize
                val maxHeight = LayoutConstraints.maxHeightOf((p2 as LayoutConstraints).packedValue)
                // The sheet height is taken from the low 32 bits of the packed size. A packed
                // value whose low half holds 800 gives 800f.
                val sheetHeight = (size.packedValue and 0xffffffffL).toInt().toFloat()
                val builder = SheetAnchorsBuilder(maxHeight, sheetState, sheetHeight)
                val collector = AnchorCollector()
                builder.invoke(collector)
                val positions = collector.positions
                val keys = collector.keys
                val trimmed = ArraysKt.u(positions, keys.size)
                val anchors = SheetAnchors(keys, trimmed)
                val anchoredState = sheetState.anchoredState
                // The target anchor depends on the ordinal of the current position. Ordinal 0
                // gives Hidden. Ordinal 1 gives Expanded, or Hidden if there is no Expanded
                // anchor. Ordinal 2 uses the fallback chain below. Any other ordinal calls
                // RectPredicate.throwUnmatched and, if that returns, the branch returns null.
                val ordinal = (anchoredState.currentValue.value as SheetPosition).ordinal
                var target: SheetPosition
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            RectPredicate.throwUnmatched()
                            return null
                        }
                        // With snapToExpanded set, the target becomes Expanded directly only when
                        // three things hold: the previous anchors had PartiallyExpanded and
                        // Expanded at the same position, and the new anchors include Expanded.
                        if (sheetState.snapToExpanded) {
                            val current = anchoredState.anchors() as SheetAnchors
                            val partial = SheetPosition.PartiallyExpanded
                            if (current.hasAnchorFor(partial)) {
                                target = SheetPosition.Expanded
                                if (current.hasAnchorFor(target) &&
                                    current.positionOf(partial) == current.positionOf(target) &&
                                    anchors.hasAnchorFor(target)
                                ) {
                                    return anchors to target
                                }
                            }
                        }
                        // Otherwise the target falls back from PartiallyExpanded to Expanded to
                        // Hidden, picking the first one the new anchors contain.
                        target = SheetPosition.PartiallyExpanded
                        if (!anchors.hasAnchorFor(target)) {
                            target = SheetPosition.Expanded
                            if (!anchors.hasAnchorFor(target)) {
                                target = SheetPosition.Hidden
                            }
                        }
                    } else {
                        target = SheetPosition.Expanded
                        if (!anchors.hasAnchorFor(target)) {
                            target = SheetPosition.Hidden
                        }
                    }
                } else {
                    target = SheetPosition.Hidden
                }
                // Returns the new anchors paired with the chosen target. Neither is applied to the
                // anchored state here.
                anchors to target
            }

            7 -> `ComposableSingletons$FamilyArchiveEditScreenKt`.b(
                captured as ArchiveEditField,
                p1 as ComposerApi,
                p2 as Int
            )

            8 -> {
                (captured as RecomposableBlock).render(p1 as ComposerApi, ChangedFlags.update(1))
                Unit
            }

            9 -> {
                val composer = captured as ComposerApi
                val accumulated = p1 as UiModifier
                val element: UiModifier = p2 as UiModifierElement
                // Works as one fold step over modifier elements. A composed element's factory is
                // invoked with the empty root, the composer and 0, and the result is materialized
                // against the composer before being appended with then. Any other element is
                // appended as it is.
                accumulated.then(
                    if (element is ComposedElement) {
                        ModifierMaterializer.materialize(
                            composer,
                            (element.factory as Function3<Any?, Any?, Any?, Any?>)
                                .invoke(ModifierRoot.EMPTY, composer, 0) as UiModifier
                        )
                    } else {
                        element
                    }
                )
            }

            10 -> {
                // p2 is ignored here, and the flags come from ChangedFlags.update(9).
                SpecRenderer.render(captured as RenderSpec, p1 as ComposerApi, ChangedFlags.update(9))
                Unit
            }

            11 -> {
                val entry = captured as LabeledEntry
                val composer = p1 as ComposerImplementation
                // The label read is bracketed by a replace group. The group is closed with
                // end(false) before the label is returned.
                composer.startReplaceGroup(666084174)
                val label = entry.label
                composer.end(false)
                label
            }

            12 -> DeviceSettingsCardsKt.k(captured as HealthUnitOperationState, p1 as ComposerApi, p2 as Int)

            13 -> DeviceSettingsCardsKt.m(captured as HealthSettingsOperationState, p1 as ComposerApi, p2 as Int)

            14 -> {
                (captured as RestartableBlock).render(p1 as ComposerApi, ChangedFlags.update(1))
                Unit
            }

            15 -> DislikeReasonSheetKt.i(captured as ReasonSheetModel, p1 as ComposerApi, p2 as Int)

            // Branches 16, 17 and 19 pass the view model together with its state and an unchecked
            // List, returning that call's result.
            16 -> FamilyGroupViewModel.f(captured as FamilyGroupViewModel, p1 as FamilyGroupState, p2 as List<*>)

            17 -> FamilyHomeViewModel.f(captured as FamilyHomeViewModel, p1 as FamilyHomeState, p2 as List<*>)

            18 -> FamilyInviteScreenKt.u(captured as FamilyGroupVO, p1 as ComposerApi, p2 as Int)

            19 -> FamilyInviteViewModel.d(captured as FamilyInviteViewModel, p1 as FamilyInviteState, p2 as List<*>)

            20 -> FamilyRequestsScreenKt.a(
                captured as FamilyRequestsViewModel,
                p1 as FamilySubscriptionVO,
                p2 as String
            )

            21 -> {
                (captured as ComposableFragment).render(p1 as ComposerApi, ChangedFlags.update(1))
                Unit
            }

            // p1 is passed on without a cast, and p2 may be null.
            22 -> FutureKt.c(captured as Job, p1, p2 as Throwable?)

            23 -> HealthDashboardKt.s(captured as SleepDataVO, p1 as ComposerApi, p2 as Int)

            24 -> {
                val hint = captured as PageHint
                val prepend = p1 as HintChannel
                val append = p2 as HintChannel
                // Each channel is checked on its own for its load direction. One hint can
                // therefore replace the prepend value, the append value, both or neither. tryEmit
                // does not suspend, and its result is not checked.
                if (HintPriority.shouldReplace(hint, prepend.value, LoadDirection.PREPEND)) {
                    prepend.value = hint
                    prepend.flow.tryEmit(hint)
                }
                if (HintPriority.shouldReplace(hint, append.value, LoadDirection.APPEND)) {
                    append.value = hint
                    append.flow.tryEmit(hint)
                }
                Unit
            }

            25 -> HomeScreenKt.J(captured as HomeCardModel, p1 as ComposerApi, p2 as Int)

            26 -> HomeScreenKt.D(captured as UiModifier, p1 as ComposerApi, p2 as Int)

            27 -> {
                (captured as DeferredContent).render(p1 as ComposerApi, ChangedFlags.update(1))
                Unit
            }

            // Both arguments are ignored, and the captured object is returned after the cast.
            28 -> captured as Application

            else -> {
                // Every index outside 0 to 28 lands here. A captured value that is not a List
                // therefore throws on the cast.
                val children = captured as List<*>
                val changed = p2 as Int
                val composer = p1 as ComposerImplementation
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val size = children.size
                    for (index in 0 until size) {
                        val child = children[index] as Function2<Any?, Any?, Any?>
                        // The key hash is read before the node starts, so each child's node gets
                        // the compound key of the enclosing group.
                        val keyHash = composer.compoundKeyHash.hashCode()
                        val factory = UiNodeHooks.nodeConstructor
                        // The reusable node must be started before createNode or useNode. A new
                        // node is built only while inserting; otherwise the existing node is
                        // reused.
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(factory)
                        } else {
                            composer.useNode()
                        }
                        // The key hash is written to the node only when it differs from the stored
                        // value.
                        NodeUpdater.applyIfChanged(composer, keyHash, UiNodeHooks.setKeyHash)
                        child.invoke(composer, 0)
                        // end(true) closes the node started for this child, so every child's
                        // content is emitted inside its own node.
                        composer.end(true)
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
        }
    }
}
