/*
 * One Function2 class serves many call sites: each constructor stores an integer kind and up to
 * four captured values, and invoke switches on kind to run the matching body with its two call
 * arguments. Most kinds are composable bodies that take a composer and change flags. They either
 * forward the captures to a screen or layout function, or emit a layout node inline. Other kinds
 * handle a pointer change, attach a native map surface, read a JSON field or build a request URL.
 * Captures are untyped and cast inside each branch, so a kind paired with the wrong stored values
 * fails at call time with a ClassCastException.
 */
package unnamed

import android.view.Surface
import com.sollavik.ancode.api_contract.FamilyMemberLocationVO
import com.sollavik.ancode.api_contract._AuthApiImpl
import com.sollavik.ancode.api_contract._DeviceApiImpl
import com.sollavik.ancode.api_contract._HealthArchiveApiImpl
import com.sollavik.ancode.data.enums.auth.SmsCodeType
import com.sollavik.ancode.feature.chat.ChatViewModel
import com.sollavik.ancode.feature.chat.components.MessageRowKt
import com.sollavik.ancode.screen.HealthDashboardScreenKt
import com.sollavik.ancode.screen.HomeScreenKt
import com.sollavik.ancode.screen.MyFeedbackScreenKt
import com.sollavik.ancode.screen.MyFeedbackState
import com.sollavik.ancode.screen.family.FamilyGroupDetailScreenKt
import com.sollavik.ancode.screen.family.FamilyLocationsScreenKt
import com.sollavik.ancode.screen.family.FamilyMemberDevicesScreenKt
import com.sollavik.ancode.screen.family.FamilyMemberReportsScreenKt
import com.sollavik.ancode.screen.healthreport.HealthDashboardKt
import com.sollavik.ancode.vm.HealthDashboardViewModel
import com.sollavik.ancode.vm.family.FamilyActivityViewModel
import com.sollavik.ancode.vm.family.FamilyLocationsState
import com.sollavik.ancode.vm.family.FamilyLocationsViewModel
import com.sollavik.ancode.vm.family.FamilyMemberDevicesViewModel
import com.sollavik.ancode.vm.family.FamilyMemberReportsViewModel
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.URLBuilder
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import org.maplibre.nativeffi.internal.bindings.Jni
import org.maplibre.nativeffi.internal.memory.NativeMemory
import org.maplibre.spatialk.geojson.serialization.FeatureSerializer

/**
 * Shared lambda class; [kind] selects which body [invoke] runs.
 */
internal class ScreenContentLambda17 : Function2<Any?, Any?, Any?> {
    /**
     * Selects the branch in invoke: values 0 through 24 have their own branches, and any other
     * value falls through to the archive URL branch.
     */
    @JvmField val kind: Int
    /**
     * The four captures hold each branch's inputs in the slots its constructor chose. Slot order
     * is not always argument order, so each branch casts by slot and not by argument position.
     */
    @JvmField val captured1: Any?
    @JvmField val captured2: Any?
    @JvmField val captured3: Any?
    @JvmField val captured4: Any?

    constructor(onSelect: Function1<*, *>, state: MutableState2<*>, onBack: Function0<*>, viewModel: HealthDashboardViewModel) {
        // Kind is fixed to 11. onBack goes to captured2 and state goes to captured3. Branch 11
        // passes captured1, captured3, captured2, captured4, which gives back the constructor's
        // order of onSelect, state, onBack, viewModel.
        kind = 11
        captured1 = onSelect
        captured3 = state
        captured2 = onBack
        captured4 = viewModel
    }

    /**
     * Puts state in captured3 and the third argument in captured4, so branches built this way,
     * such as 4 and 5, read captured4 as the Long or callback and captured3 as the state.
     */
    constructor(first: Any?, second: Any?, fourth: Any?, state: MutableState<*>, kind: Int) {
        this.kind = kind
        captured1 = first
        captured2 = second
        captured4 = fourth
        captured3 = state
    }

    /**
     * Stores the captures in argument order with kind given last; the fourth constructor does the
     * same with kind given first.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, marker: Int, kind: Int) {
        this.kind = kind
        captured1 = first
        captured2 = second
        captured3 = third
        captured4 = fourth
    }

    constructor(kind: Int, first: Any?, second: Any?, third: Any?, fourth: Any?) {
        this.kind = kind
        captured1 = first
        captured2 = second
        captured3 = third
        captured4 = fourth
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // These are fetched before dispatch for every kind: the node constructor for branches that
        // emit a layout node, the sentinel that rememberedValue returns for an empty slot, and the
        // empty modifier that starts modifier chains.
        val nodeFactory = LayoutNodeFactories.nodeConstructor
        val emptySlot = ComposerSentinels.empty
        val emptyModifier = EmptyModifier.INSTANCE
        when (kind) {
            0 -> {
                val content = captured1 as Function4<Any?, Any?, Any?, Any?, Any?>
                val styles = captured2 as LabelStyles
                val itemsState = captured3 as MutableState<*>
                val colorState = captured4 as MutableState<*>
                val composer = p1 as ComposeContextImpl
                val flags = p2 as Int
                // The body runs only if shouldRun returns true for the lowest flag bit and for
                // whether the low two bits differ from 2. With flags 2 it gets 0 and false; when
                // it returns false, skipToGroupEnd keeps the prior output. The other inline
                // composable branches use the same test.
                if (composer.shouldRun(flags and 1, (flags and 3) != 2)) {
                    // Passes the current item list and the label text style copied with the color
                    // from colorState, so a new color or a new list reaches content on the next
                    // run.
                    content.invoke(
                        itemsState.value as List<*>,
                        TextStyleCopier.copy(
                            styles.textStyle, (colorState.value as ColorValue).value, 0L, null, null, null, 0L, null,
                            0L, 0L, null, null, 16777214,
                        ),
                        composer,
                        0,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                // Forwards the captures to the layout with a fixed changed mask from
                // ChangedFlags.update. p2 is not read here, and branches 13 and 20 follow the same
                // pattern.
                SlotLayouts.layout(
                    captured1 as ComposableBlock, captured2 as ComposableBlock, captured3 as UiModifier,
                    captured4 as ComposableBlock, p1 as ComposeContext, ChangedFlags.update(3127),
                )
                return Unit
            }
            2 -> {
                val modifier = captured1 as UiModifier
                val state = captured2 as MutableState2<*>
                val content = captured3 as ComposableBlock
                val action = captured4 as ActionSlot
                val composer = p1 as ComposeContextImpl
                val flags = p2 as Int
                if (composer.shouldRun(flags and 1, (flags and 3) != 2)) {
                    var callback = composer.rememberedValue()
                    // The callback is created only when the slot is empty. It stays bound to the
                    // state captured on the first run, even if a later instance captured another
                    // state.
                    if (callback === emptySlot) {
                        callback = StateCallback(10, state)
                        composer.updateRememberedValue(callback)
                    }
                    val observed = InteractionModifiers.observe(modifier, callback as (Any?) -> Unit)
                    val policy = BoxLayouts.policy(Alignments.topStart, true)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val locals = composer.currentLocals()
                    val materialized = ModifierMaterializer.materialize(composer, observed)
                    // Node emission order is: open a reusable node group, create the node when
                    // inserting or reuse the existing one, apply policy, locals and key hash,
                    // flush, then set the modifier. Content and the action are emitted inside the
                    // node before endGroup(true) closes the group.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, policy, NodeSetters.setPolicy)
                    NodeUpdater.set(composer, locals, NodeSetters.setLocals)
                    NodeUpdater.set(composer, keyHash, NodeSetters.setKeyHash)
                    NodeUpdater.flush(composer)
                    NodeUpdater.set(composer, materialized, NodeSetters.setModifier)
                    content.invoke(composer, 0)
                    var onAction = composer.rememberedValue()
                    if (onAction === emptySlot) {
                        onAction = StateAction(3, state)
                        composer.updateRememberedValue(onAction)
                    }
                    // The action gets a StateAction that is remembered the same way, keyed only on
                    // the empty slot. It is rendered after content, within the same node.
                    action.render(onAction as () -> Unit, composer, 6)
                    composer.endGroup(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            3 -> {
                val transition = captured1 as StateTransition
                val spec = captured2 as TransitionSpec
                val content = captured4 as ComposableBlock
                val composer = p1 as ComposeContextImpl
                val flags = p2 as Int
                if (composer.shouldRun(flags and 1, (flags and 3) != 2)) {
                    // Shows the content for captured3 with alpha 1 when the transition's state
                    // equals captured3 and alpha 0 otherwise. The alpha is animated between the
                    // current and target values using the captured spec.
                    val converter = VectorConverters.floatConverter
                    var current: Any?
                    if (!transition.isSeeking()) {
                        composer.startReplaceGroup(1666573488)
                        val transitionChanged = composer.changed(transition)
                        current = composer.rememberedValue()
                        if (transitionChanged || current === emptySlot) {
                            // Read the current state without registering a snapshot read
                            val snapshot = Snapshots.current()
                            val readObserver = snapshot?.readObserver()
                            // The finally block restores the previous observer even if
                            // currentState throws, so later reads are tracked again.
                            val previous = Snapshots.enterUnobserved(snapshot)
                            try {
                                current = transition.currentState()
                            } finally {
                                Snapshots.restoreObserved(snapshot, previous, readObserver)
                            }
                            composer.updateRememberedValue(current)
                        }
                        composer.endGroup(false)
                    } else {
                        composer.startReplaceGroup(1666827533)
                        composer.endGroup(false)
                        current = transition.currentState()
                    }
                    composer.startReplaceGroup(1378811975)
                    // For example, if the transition sits at captured3 and targets another value,
                    // initialAlpha is 1 and targetAlpha is 0, so the animation runs from 1 down to
                    // 0.
                    val initialAlpha = if (current == captured3) 1.0f else 0.0f
                    composer.endGroup(false)
                    val targetChanged = composer.changed(transition)
                    var targetState = composer.rememberedValue()
                    if (targetChanged || targetState === emptySlot) {
                        // The target and segment are derived states remembered per transition
                        // object, and reading their value in this body makes it depend on them.
                        targetState = DerivedStates.derived(TransitionStateLambda(transition, 16))
                        composer.updateRememberedValue(targetState)
                    }
                    val targetValue = (targetState as MutableState<*>).value
                    composer.startReplaceGroup(1378811975)
                    val targetAlpha = if (targetValue == captured3) 1.0f else 0.0f
                    composer.endGroup(false)
                    val segmentChanged = composer.changed(transition)
                    var segmentState = composer.rememberedValue()
                    if (segmentChanged || segmentState === emptySlot) {
                        segmentState = DerivedStates.derived(TransitionStateLambda(transition, 17))
                        composer.updateRememberedValue(segmentState)
                    }
                    // Reading the segment registers the state read
                    (segmentState as MutableState<*>).value as TransitionSegment
                    composer.startReplaceGroup(955869654)
                    composer.endGroup(false)
                    // Animates a float from initialAlpha to targetAlpha under spec through the
                    // transition, using the float converter, and returns the animation object.
                    val animation = AnimationModifiers.transitionAnimation(
                        transition, initialAlpha, targetAlpha, spec, converter, composer, 0,
                    )
                    val animationChanged = composer.changed(animation)
                    var layerBlock = composer.rememberedValue()
                    // The layer block is rebuilt only when the animation object changes, and it is
                    // handed to LayerModifiers.layer on the empty modifier.
                    if (animationChanged || layerBlock === emptySlot) {
                        layerBlock = AnimationLayerLambda(animation, 1)
                        composer.updateRememberedValue(layerBlock)
                    }
                    val layered = LayerModifiers.layer(emptyModifier, layerBlock as (Any?) -> Unit)
                    val policy = BoxLayouts.policy(Alignments.topStart, false)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val locals = composer.currentLocals()
                    val materialized = ModifierMaterializer.materialize(composer, layered)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, policy, NodeSetters.setPolicy)
                    // Locals and key hash are set in one outlined call, in the same order as the
                    // separate setters in branches 2 and 21.
                    UpdaterOutlines.setLocalsAndKeyHash(composer, locals, NodeSetters.setLocals, keyHash, composer)
                    NodeUpdater.flush(composer)
                    NodeUpdater.set(composer, materialized, NodeSetters.setModifier)
                    // Content receives captured3, the state value this layer stands for, and is
                    // emitted inside the node before endGroup(true).
                    content.invoke(captured3, composer, 0)
                    composer.endGroup(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Branches 4 to 12, 16, 17 and the URL branches delegate directly and return the
            // callee's result. Each cast order follows the slot layout of the constructor that
            // built the instance, not a uniform captured1 to captured4 order.
            4 -> return FamilyGroupDetailScreenKt.groupDetailContent(
                captured1 as FamilyActivityViewModel, captured2 as () -> Unit, captured4 as Long,
                captured3 as MutableState<*>, p1 as ComposeContext, p2 as Int,
            )
            5 -> return FamilyLocationsScreenKt.locationsContent(
                captured1 as FamilyLocationsViewModel, captured2 as () -> Unit, captured4 as (Any?, Any?) -> Unit,
                captured3 as MutableState<*>, p1 as ComposeContext, p2 as Int,
            )
            6 -> return FamilyLocationsScreenKt.memberLocationItem(
                captured1 as FamilyMemberLocationVO, captured2 as (Any?) -> Unit, captured3 as FamilyLocationsState,
                captured4 as (Any?, Any?) -> Unit, p1 as ComposeContext, p2 as Int,
            )
            7 -> return FamilyMemberDevicesScreenKt.memberDevicesContent(
                captured1 as FamilyMemberDevicesViewModel, captured2 as () -> Unit, captured3 as MutableState<*>,
                captured4 as (Any?) -> Unit, p1 as ComposeContext, p2 as Int,
            )
            8 -> return FamilyMemberReportsScreenKt.memberReportsContent(
                captured1 as FamilyMemberReportsViewModel, captured2 as () -> Unit, captured3 as MutableState<*>,
                captured4 as (Any?) -> Unit, p1 as ComposeContext, p2 as Int,
            )
            // Here p1 is a JSON field reader and p2 a field name. The Ref.ObjectRef captures are
            // mutable boxes shared with the code that created this instance, so any value the
            // callee stores in them is seen there.
            9 -> return FeatureSerializer.a(
                captured1 as Ref.ObjectRef<Any?>, captured2 as FeatureSerializer, captured3 as Ref.ObjectRef<Any?>,
                captured4 as Ref.ObjectRef<Any?>, p1 as JsonFieldReader, p2 as String,
            )
            10 -> return HealthDashboardKt.metricCard(
                captured1 as ImageVector, captured2 as String, captured3 as String, captured4 as String,
                p1 as ComposeContext, p2 as Int,
            )
            // Casts in captured1, captured3, captured2, captured4 order to undo the swapped slots
            // of the kind-11 constructor.
            11 -> return HealthDashboardScreenKt.dashboardContent(
                captured1 as (Any?) -> Unit, captured3 as MutableState<*>, captured2 as () -> Unit,
                captured4 as HealthDashboardViewModel, p1 as ComposeContext, p2 as Int,
            )
            12 -> return HomeScreenKt.chatPanel(
                captured1 as ChatViewModel, captured2 as (Any?) -> Unit, captured3 as CoroutineScope,
                captured4 as VisibilityController, p1 as ComposeContext, p2 as Int,
            )
            13 -> {
                AnchoredLayouts.anchored(
                    captured1 as ComposableBlock, captured2 as AnchorPosition, captured3 as LayoutInsets,
                    captured4 as UiModifier, p1 as ComposeContext, ChangedFlags.update(1),
                )
                return Unit
            }
            14 -> {
                val arena = captured1 as NativeArena
                val size = captured2 as SurfaceSize
                val surface = captured3 as Surface
                val options = captured4 as SurfaceOptions
                val first = p1 as Long
                val second = p2 as Long
                val handle = arena.handle
                // Sizes and offsets are picked per native data layout
                val descriptorSize = NativeLayout.pick(24, 40, 24)
                val descriptor = arena.allocate(NativeLayout.pick(4, 8, 4), descriptorSize)
                // Each native struct starts with its own byte size as an int, the same value used
                // for its allocation. The surface size follows at offset 4, and three pointer
                // fields are then zeroed.
                NativeMemory.putInt(descriptor, NativeLayout.pick(24, 40, 24).toUInt())
                NativeWriters.writeSize(arena, descriptor + 4L, size)
                NativeLayout.putPointer(NativeLayout.pick(12, 16, 12) + descriptor, 0L)
                NativeLayout.putPointer(NativeLayout.pick(16, 24, 16) + descriptor, 0L)
                NativeLayout.putPointer(NativeLayout.pick(20, 32, 20) + descriptor, 0L)
                val optionsSize = NativeLayout.pick(104, 144, 88)
                val optionsPointer = arena.allocate(NativeLayout.pick(8, 8, 4), optionsSize)
                NativeMemory.putInt(optionsPointer, NativeLayout.pick(104, 144, 88).toUInt())
                // The options struct holds the kind and format values at offsets 4 and 8, followed
                // by the three option blocks at layout-dependent offsets.
                NativeMemory.putInt(optionsPointer + 4L, options.kind.value)
                NativeMemory.putInt(8L + optionsPointer, options.format.value)
                NativeWriters.writeBlock(arena, NativeLayout.pick(16, 16, 12) + optionsPointer, options.first)
                NativeWriters.writeBlock(arena, NativeLayout.pick(40, 48, 32) + optionsPointer, options.second)
                NativeWriters.writeBlock(arena, NativeLayout.pick(64, 80, 52) + optionsPointer, options.third)
                NativeLayout.pick(88, 112, 72)
                // Returns the JNI result as invoke's value. p1 and p2, the two Long arguments, are
                // passed after the options pointer, and 0L fills the slot between the surface and
                // the descriptor's options.
                return Jni.mapAttachAndroidSurface(
                    handle, descriptor, surface, 0L, optionsPointer, first, second, NativeArena.callbackPointer(),
                )
            }
            15 -> {
                // Reads state.value on each run and passes it with host and modifier, so content
                // always gets the latest value.
                val content = captured1 as Function5<Any?, Any?, Any?, Any?, Any?, Any?>
                val host = captured2 as ContentHost
                val modifier = captured4 as UiModifier
                val state = captured3 as MutableState<*>
                val composer = p1 as ComposeContextImpl
                val flags = p2 as Int
                if (composer.shouldRun(flags and 1, (flags and 3) != 2)) {
                    content.invoke(state.value as ContentState, host, modifier, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            16 -> return MessageRowKt.messageAction(
                captured1 as ImageVector, captured2 as String, captured4 as Animatable2,
                captured3 as MutableState<*>, p1 as ComposeContext, p2 as Int,
            )
            17 -> return MyFeedbackScreenKt.feedbackContent(
                captured1 as () -> Unit, captured2 as MyFeedbackState, captured3 as MutableState2<*>,
                captured4 as MutableState2<*>, p1 as ComposeContext, p2 as Int,
            )
            18 -> {
                val provided = captured1 as ProvidedLocal
                val content = captured2 as Function3<Any?, Any?, Any?, Any?>
                val scopeState = captured3 as ScopeState
                val actions = captured4 as ScopeActions
                val composer = p1 as ComposeContextImpl
                val flags = p2 as Int
                if (composer.shouldRun(flags and 1, (flags and 3) != 2)) {
                    // Wraps content, the scope state and the actions in a lambda passed through
                    // ComposableLambdas.remember under a fixed key, then provides the captured
                    // local around it.
                    LocalProviders.provide(
                        provided,
                        ComposableLambdas.remember(1304068487, ScopedContentLambda(content, scopeState, actions, 0), composer),
                        composer,
                        48,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            19 -> {
                // Pointer handler. started and shouldConsume are shared Ref boxes, so the
                // direction decision persists across calls for the same instance.
                val started = captured1 as Ref.BooleanRef
                val down = captured2 as PointerChange
                val shouldConsume = captured3 as Ref.BooleanRef
                val origin = captured4 as DragOrigin
                val change = p1 as PointerChange
                // The decision is made once, on the first change whose id matches the down event.
                // Changes from other pointers before that leave started false.
                if (!started.element) {
                    val changeId = change.id
                    val downId = down.id
                    val downPosition = down.position
                    if (PointerIds.equal(changeId, downId)) {
                        started.element = true
                        val delta = OffsetMath.minus(change.position, downPosition)
                        val reference = OffsetMath.minus(downPosition, origin.position)
                        // Consumes when the absolute dot value of the move and the down-to-origin
                        // vector exceeds 1.25 times the absolute cross value. For example, dot 200
                        // and cross 100 give 200 > 125, so changes are consumed; dot 100 and cross
                        // 100 give 100 < 125, so they are not.
                        shouldConsume.element =
                            abs(VectorMath.dot(delta, reference)) > abs(VectorMath.cross(delta, reference)) * 1.25f
                    }
                }
                // Once shouldConsume is set, every later change passed here is consumed, not only
                // the matching one.
                if (shouldConsume.element) {
                    change.consume()
                }
                return Unit
            }
            20 -> {
                OverlayHost.overlay(
                    captured1 as OverlayState, captured2 as OverlayProperties, captured3 as UiModifier,
                    captured4 as ComposableBlock, p1 as ComposeContext, ChangedFlags.update(3121),
                )
                return Unit
            }
            21 -> {
                val state = captured1 as MutableState2<*>
                val insets = captured3 as LayoutInsets
                val content = captured4 as Function2<Any?, Any?, Any?>
                val composer = p1 as ComposeContextImpl
                val flags = p2 as Int
                if (composer.shouldRun(flags and 1, (flags and 3) != 2)) {
                    // Builds a box tagged "Container" whose block combines a reader of state with
                    // insets. Content is emitted through invokeAndEndNode after the modifier is
                    // set.
                    val tagged = ModifierTags.tag(emptyModifier, "Container")
                    val reader = StateReaderLambda(12, state)
                    val withBlock = ModifierTags.withBlock(tagged, SemanticsBlockLambda(13, reader, insets))
                    val policy = BoxLayouts.policy(Alignments.topStart, true)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val locals = composer.currentLocals()
                    val materialized = ModifierMaterializer.materialize(composer, withBlock)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, policy, NodeSetters.setPolicy)
                    NodeUpdater.set(composer, locals, NodeSetters.setLocals)
                    NodeUpdater.set(composer, keyHash, NodeSetters.setKeyHash)
                    NodeUpdater.flush(composer)
                    NodeUpdater.set(composer, materialized, NodeSetters.setModifier)
                    ComposeOutlines.invokeAndEndNode(0, content, composer, true)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            22 -> {
                val controller = captured1 as HandleController
                val anchor = captured2 as HandleAnchor
                val interactions = captured3 as InteractionTracker
                val callbacks = captured4 as HandleCallbacks
                val composer = p1 as ComposeContextImpl
                val flags = p2 as Int
                if (composer.shouldRun(flags and 1, (flags and 3) != 2)) {
                    // The handle is drawn through a layer block and a draw element, both bound to
                    // controller and anchor. The chain then tracks interactions and shows the text
                    // pointer icon.
                    val layered = LayerModifiers.layer(emptyModifier, HandleLayerLambda(28, controller, anchor))
                    var properties = composer.rememberedValue()
                    if (properties === emptySlot) {
                        // The semantics properties use no captures, so they are remembered once,
                        // when the slot is empty.
                        properties = SemanticsPropertiesLambda(2)
                        composer.updateRememberedValue(properties)
                    }
                    val tracked = InteractionModifiers.trackInteractions(
                        SemanticsModifiers.semantics(layered, false, properties as (Any?) -> Unit)
                            .then(DrawElement(HandleDrawLambda(11, controller, anchor))),
                        interactions,
                        true,
                    )
                    val withIcon = AnimationModifiers.pointerIcon(tracked, PointerIcons.text)
                    // The non-short-circuit or makes all three changed checks run on every pass.
                    // Each check reads a composer slot, so skipping one would shift the slots read
                    // after it.
                    val changed = composer.changedInstance(controller) or composer.changed(anchor) or
                        composer.changedInstance(callbacks)
                    var onClick = composer.rememberedValue()
                    if (changed || onClick === emptySlot) {
                        // The click lambda is rebuilt when controller or callbacks change by
                        // instance, or when anchor changes by equality.
                        onClick = HandleClickLambda(controller, anchor, callbacks)
                        composer.updateRememberedValue(onClick)
                    }
                    // The box has no content; clicks come from the clickable around the modifier
                    // chain, which shares the same interaction tracker used above.
                    BoxLayouts.emptyBox(
                        Clickables.clickable(withIcon, interactions, null, null, onClick as () -> Unit, 508),
                        composer,
                        0,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // The URL branches pass the API object, its parameters and the request builder, with
            // p1 and p2 both cast as URL builders from the caller.
            23 -> return _AuthApiImpl.smsCodeUrl(
                captured1 as _AuthApiImpl, captured2 as SmsCodeType, captured3 as String,
                captured4 as HttpRequestBuilder, p1 as URLBuilder, p2 as URLBuilder,
            )
            24 -> return _DeviceApiImpl.deviceUrl(
                captured1 as _DeviceApiImpl, captured2 as String, captured3 as String,
                captured4 as HttpRequestBuilder, p1 as URLBuilder, p2 as URLBuilder,
            )
            else -> return _HealthArchiveApiImpl.archiveUrl(
                captured1 as _HealthArchiveApiImpl, captured2 as YearMonth, captured3 as String,
                captured4 as HttpRequestBuilder, p1 as URLBuilder, p2 as URLBuilder,
            )
        }
    }
}
