/*
 * Packs several composable and callback bodies into one two-argument function object, and invoke
 * picks a body by caseIndex. Six untyped slots hold the captured values. The secondary
 * constructors fix caseIndex at 8, 7, 4, 6 or 2 and route their parameters into the slots in a
 * different order than they are declared. Cases 0, 1, 3 and 5 come only through the primary
 * constructor. Each body casts the slots back to the types it needs, and the composable bodies
 * read the two invoke arguments as a composer and an Int of change flags.
 */
package unnamed

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.sollavik.ancode.api_contract.vo.DashboardData
import com.sollavik.ancode.common.ui_components.scaffoldBody
import com.sollavik.ancode.data.vo.BpPrivateMode
import com.sollavik.ancode.screen.family.familyShareSettingsContent
import com.sollavik.ancode.screen.healthDashboardContent
import com.sollavik.ancode.vm.HealthDashboardState
import com.sollavik.ancode.vm.family.FamilyShareSettingsViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

// Several composable and callback bodies share this class; caseIndex selects the one that runs.
class ScreenContentLambda4(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val sixth: Any?,
    val caseIndex: Int,
) : Function2<Any?, Any?, Any?> {

    /**
     * Builds the else body (caseIndex 8). The second value passed is stored in slot fourth, the
     * third in slot second and the fourth in slot third. The else body reads slot fourth as
     * vBlurContext and slot second as vInitialProgress.
     */
    constructor(
        first: MutableState2<*>?,
        fourth: TrackedState?,
        second: TrackedState?,
        third: MutableState<*>?,
        fifth: ComposableContent2?,
        sixth: NdkExit?,
    ) : this(first, second, third, fourth, fifth, sixth, 8)

    /**
     * Builds case 7 and stores the third value passed in slot fourth and the fourth in slot third.
     * Case 7 reads slot fourth before slot third, so scaffoldBody still gets these two states in
     * the order they were passed.
     */
    constructor(
        first: BlurConfig?,
        second: BackdropSource?,
        fourth: MutableState<*>?,
        third: MutableState<*>?,
        fifth: MutableState<*>?,
        sixth: Function3<*, *, *, *>?,
    ) : this(first, second, third, fourth, fifth, sixth, 7)

    /**
     * Builds case 4: the load state passed first goes into slot second, and the modifier passed
     * third goes into slot first.
     */
    constructor(
        second: ReferenceLoadState?,
        third: Function3<*, *, *, *>?,
        first: Modifier2?,
        fourth: Function3<*, *, *, *>?,
        fifth: Function5<*, *, *, *, *, *>?,
        sixth: LoadContext?,
    ) : this(first, second, third, fourth, fifth, sixth, 4)

    // flags is accepted but not read
    constructor(
        second: SnapshotStateList<*>?,
        sixth: Function1<*, *>?,
        first: Modifier2?,
        third: Function0<*>?,
        fourth: SurfaceCallback?,
        fifth: DisplayConfig?,
        flags: Int,
    ) : this(first, second, third, fourth, fifth, sixth, 6)

    /**
     * Builds case 2: the fourth, fifth and sixth values land in slots sixth, fourth and fifth.
     * Case 2 reads them back in that order, so familyShareSettingsContent receives the arguments
     * exactly as they were passed.
     */
    constructor(
        first: FamilyShareSettingsViewModel?,
        second: Function0<*>?,
        third: String?,
        sixth: String?,
        fourth: MutableState2<*>?,
        fifth: Function4<*, *, *, *, *>?,
    ) : this(first, second, third, fourth, fifth, sixth, 2)

    /**
     * Any caseIndex outside 0 to 7 falls to the else body. Case 1 reads firstArg as a progress
     * Float and ignores secondArg, case 6 reads only firstArg, and the rest take a composer plus a
     * flags Int. A slot holding another type fails its cast with ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(firstArg: Any?, secondArg: Any?): Any? {
        val nodeFactory = NodeFactories.node
        // Compared by identity with rememberedValue() to tell that nothing has been remembered in
        // the current slot yet.
        val empty = ComposerDefaults.empty
        return when (caseIndex) {
            0 -> {
                val modifier = first as Modifier2
                val vLayerStore = second as LayerStore
                val vIco = third as MutexOwner
                val vAppState = fourth as MutableState<*>
                val vComposable = fifth as Function4<Any?, Any?, Any?, Any?, Any?>
                val vStatic = sixth as AnimationState
                val composer = firstArg as ComposerApi
                val i = secondArg as Int
                val composable = composer as ComposeContext
                // Bit 0 of the flags and whether the low two bits differ from 2 decide whether the
                // body runs. For i = 2 the call gets (0, false), and for i = 3 it gets (1, true).
                // A false result takes the skipToGroupEnd path.
                if (composable.shouldExecute(i and 1, (i and 3) != 2)) {
                    val fill = SizeModifiers.fill
                    val policy = BoxLayouts.policy(Alignments.origin, false)
                    val keyHash = composable.compositeKeyHash.hashCode()
                    val locals = composable.currentLocals()
                    val materialized = ModifierMaterializer.materialize(composable, fill)
                    // A new node is created from nodeFactory while the composer is inserting;
                    // otherwise the current node is reused.
                    composable.startNode()
                    if (composable.inserting) {
                        composable.createNode(nodeFactory)
                    } else {
                        composable.useNode()
                    }
                    // The node is configured in a fixed order: measure policy, composition locals,
                    // key hash, defaults, then the materialized modifier.
                    NodeUpdater.set(composable, policy, NodeSetters.measurePolicy)
                    NodeUpdater.set(composable, locals, NodeSetters.locals)
                    NodeUpdater.set(composable, keyHash, NodeSetters.keyHash)
                    NodeUpdater.applyDefaults(composable)
                    NodeUpdater.set(composable, materialized, NodeSetters.modifier)
                    val scoped = ParentScope.shared.baseModifier().then(modifier)
                    // IndexedLambda(27) is created only when nothing is remembered yet, and no key
                    // is checked, so later passes reuse the same instance.
                    var remembered = composable.rememberedValue()
                    if (remembered === empty) {
                        remembered = IndexedLambda(27)
                        composable.updateRememberedValue(remembered)
                    }
                    BoxLayouts.box(
                        ModifierExtensions.withProperties(scoped, false, remembered as Function1<Any?, Any?>),
                        composable,
                        0,
                    )
                    // The fill modifier takes its fraction from vStatic.value converted to Float;
                    // for example 0.5 gives 0.5f.
                    vLayerStore.render(
                        vIco,
                        vAppState,
                        ModifierOps.withFraction(fill, (vStatic.value as Number).toFloat()),
                        vComposable,
                        composable,
                        0,
                    )
                    // Closes the node opened by startNode above.
                    composable.endBlock(true)
                } else {
                    composable.skipToGroupEnd()
                }
                Unit
            }
            // While enabled, the first call launches the start block and marks started. Later
            // calls launch the completion block on Dispatchers.Default only when progress is
            // exactly 1f. Tracing 0.2, 0.5 and 1.0: the first starts, the second does nothing and
            // the third finishes. A first call of 1.0 only starts.
            1 -> {
                val enabled = first as Ref.BooleanRef
                val started = second as Ref.BooleanRef
                val startJob = third as Ref.ObjectRef<Job?>
                val scope = fourth as CoroutineScope
                val finishJob = fifth as Ref.ObjectRef<Job?>
                val onProgress = sixth as Function3<Any?, Any?, Any?, Any?>
                val progress = firstArg as Float
                if (enabled.element) {
                    if (!started.element) {
                        // started is set before launch returns, so a second call does not start
                        // another coroutine.
                        started.element = true
                        startJob.element = scope.launch(
                            block = ProgressStartBlock(onProgress, scope, progress, started, null)
                                as suspend CoroutineScope.() -> Unit,
                        )
                    } else if (progress == 1f) {
                        // The previous job in finishJob is replaced, and the completion block
                        // receives the startJob reference along with the callback, scope and
                        // progress.
                        finishJob.element = scope.launch(
                            Dispatchers.Default,
                            block = ProgressCompleteBlock(startJob, onProgress, scope, progress, started, null)
                                as suspend CoroutineScope.() -> Unit,
                        )
                    }
                }
                Unit
            }
            2 -> familyShareSettingsContent(
                first as FamilyShareSettingsViewModel,
                second as Function0<Unit>,
                third as String,
                sixth as String,
                fourth as MutableState<*>,
                fifth as Function4<Any?, Any?, Any?, Any?, Any?>,
                firstArg as ComposerApi,
                secondArg as Int,
            )
            3 -> {
                val vState = first as HealthDashboardState
                val pdfVector = second as Function0<Unit>
                val vStart = third as DashboardData
                val vLoop = fourth as Function0<Unit>
                val vBlend = fifth as BpPrivateMode
                val vShape = sixth as Function1<Any?, Any?>
                val vCount = firstArg as ComposerApi
                val vNextMin = secondArg as Int
                healthDashboardContent(vState, pdfVector, vStart, vLoop, vBlend, vShape, vCount, vNextMin)
            }
            // Content is chosen by the load state's subtype. Each choice opens a replace group
            // with its own key and closes it before the next step.
            4 -> {
                val v = second as ReferenceLoadState?
                val vSummary = third as Function3<Any?, Any?, Any?, Any?>
                val vErrors = first as Modifier2
                val vTime = fourth as Function3<Any?, Any?, Any?, Any?>
                val vIsFocused = fifth as Function5<Any?, Any?, Any?, Any?, Any?, Any?>
                val vCurrentTime = sixth as LoadContext?
                val composer = firstArg as ComposerApi
                val i = secondArg as Int
                val composable = composer as ComposeContext

                if (composable.shouldExecute(i and 1, (i and 3) != 2)) {
                    when (v) {
                        // A null state and any unlisted subtype both throw the value built by
                        // ThrowHelpers.unexpectedBranch under the same key.
                        null -> throw ThrowHelpers.unexpectedBranch(composable, -114902912, false)
                        is SearchResult -> {
                            composable.startReplaceGroup(-114901646)
                            // The first two subtypes get only the modifier, while SearchResult3
                            // also receives the state itself and the LoadContext, which may be
                            // null.
                            vSummary.invoke(vErrors, composable, 0)
                            composable.endBlock(false)
                        }
                        is SearchResult2 -> {
                            composable.startReplaceGroup(-114900108)
                            vTime.invoke(vErrors, composable, 0)
                            composable.endBlock(false)
                        }
                        is SearchResult3 -> {
                            composable.startReplaceGroup(-114898489)
                            vIsFocused.invoke(v, vCurrentTime, vErrors, composable, 0)
                            composable.endBlock(false)
                        }
                        else -> throw ThrowHelpers.unexpectedBranch(composable, -114902912, false)
                    }
                } else {
                    composable.skipToGroupEnd()
                }
                Unit
            }
            // The animator renders vTheme.current. Its content is a RouteContentLambda with
            // caseIndex 6 over the captured store, host, lifecycle owner, content and frame info,
            // passed through rememberLambda under key 308850880, with 48 as the flags.
            5 -> {
                val vAnimator = first as AnimatedLayerStack
                val vTheme = second as RouteHost
                val vPo = third as ViewModelStore2
                val vMainPathExists = fourth as LifecycleOwner
                val vFilePathExists = fifth as Function3<Any?, Any?, Any?, Any?>
                val vPlayback = sixth as LottieFrameInfo
                val composer = firstArg as ComposerApi
                val i = secondArg as Int
                val composable = composer as ComposeContext

                if (composable.shouldExecute(i and 1, (i and 3) != 2)) {
                    vAnimator.render(
                        vTheme.current,
                        ComposableLambdas.rememberLambda(
                            308850880,
                            RouteContentLambda(vPo, vTheme, vMainPathExists, vFilePathExists, vPlayback, 6),
                            composable,
                        ),
                        composable,
                        48,
                    )
                } else {
                    composable.skipToGroupEnd()
                }
                Unit
            }
            // Runs without the shouldExecute check and ignores secondArg. BackStackDisplay.show
            // gets flags from DataSourceWrapper.mergeFlags(385), not from the incoming value.
            6 -> {
                val vBackStack = second as SnapshotStateList<*>
                val vContentAlignment = first as Modifier2
                val vOnBack = third as Function0<*>
                val vEntry = fourth as SurfaceCallback
                val vScaffoldController = fifth as DisplayConfig
                val vToolbarGuard = sixth as Function1<*, *>
                val vResourceWrapper = firstArg as ComposerApi
                BackStackDisplay.show(
                    vBackStack,
                    vContentAlignment,
                    vOnBack,
                    vEntry,
                    vScaffoldController,
                    vToolbarGuard,
                    vResourceWrapper,
                    DataSourceWrapper.mergeFlags(385),
                )
                Unit
            }
            7 -> {
                val v = first as BlurConfig
                val vContext = second as BlurBackdrop
                val vContentLambda4 = fourth as MutableState<*>
                val vToolbarGuard = third as MutableState<*>
                val vBackgroundTint = fifth as MutableState<*>
                val vContentLambda = sixth as Function3<Any?, Any?, Any?, Any?>
                val composable = firstArg as ComposerApi
                val i = secondArg as Int
                scaffoldBody(v, vContext, vContentLambda4, vToolbarGuard, vBackgroundTint, vContentLambda, composable, i)
            }
            else -> {
                val stateHolder = first as MutableState2<*>
                val vBlurContext = fourth as MutableState<*>
                val vInitialProgress = second as MutableState<*>
                val vApplyTransform = third as MutableState<*>
                val vCallbackData = fifth as ComposableContent2
                val vChunkSize = sixth as NdkExit
                val composer = firstArg as ComposerApi
                val i = secondArg as Int
                val composable = composer as ComposeContext
                if (composable.shouldExecute(i and 1, (i and 3) != 2)) {
                    // The setter is built only when nothing is remembered, so a different
                    // stateHolder on a later pass does not replace the first instance.
                    var setter = composable.rememberedValue()
                    if (setter === empty) {
                        setter = SetterLambda(1, stateHolder)
                        composable.updateRememberedValue(setter)
                    }
                    val root = ModifierRoot.shared
                    val outer = ModifierHooks.withCallback(root, setter as Function1<Any?, Any?>)
                    val alignment = Alignments.origin
                    val policy = BoxLayouts.policy(alignment, false)
                    val keyHash = composable.compositeKeyHash.hashCode()
                    val locals = composable.currentLocals()
                    val materialized = ModifierMaterializer.materialize(composable, outer)
                    composable.startNode()
                    if (composable.inserting) {
                        composable.createNode(nodeFactory)
                    } else {
                        composable.useNode()
                    }
                    val setPolicy = NodeSetters.measurePolicy
                    NodeUpdater.set(composable, policy, setPolicy)
                    val setLocals = NodeSetters.locals
                    NodeUpdater.set(composable, locals, setLocals)
                    val setKeyHash = NodeSetters.keyHash
                    NodeUpdater.set(composable, keyHash, setKeyHash)
                    NodeUpdater.applyDefaults(composable)
                    val setModifier = NodeSetters.modifier
                    NodeUpdater.set(composable, materialized, setModifier)
                    // The group key comes from vApplyTransform's value; for example 2.0 converts
                    // to key 2, so a changed value gives the group a different key.
                    composable.startKeyedGroup(-1350495383, (vApplyTransform.value as Number).toInt())
                    // or evaluates both changed() calls on every pass, while || would skip the
                    // second once the first is true.
                    val changed = composable.changed(vBlurContext) or composable.changed(vInitialProgress)
                    var block = composable.rememberedValue()
                    // The PairLambda is rebuilt on the first pass or when either state changed;
                    // otherwise the stored one is reused.
                    if (changed || block === empty) {
                        block = PairLambda(5, vBlurContext, vInitialProgress)
                        composable.updateRememberedValue(block)
                    }
                    val inner = LayerModifiers.withBlock(root, block as Function1<Any?, Any?>)
                    val innerPolicy = BoxLayouts.policy(alignment, false)
                    val innerKeyHash = composable.compositeKeyHash.hashCode()
                    val innerLocals = composable.currentLocals()
                    val innerMaterialized = ModifierMaterializer.materialize(composable, inner)
                    composable.startNode()
                    if (composable.inserting) {
                        composable.createNode(nodeFactory)
                    } else {
                        composable.useNode()
                    }
                    NodeUpdater.set(composable, innerPolicy, setPolicy)
                    NodeUpdater.set(composable, innerLocals, setLocals)
                    // The inner node sets its key hash through NodeSetup.setKeyHash and, unlike
                    // the outer node, does not call applyDefaults.
                    NodeSetup.setKeyHash(innerKeyHash, composable, setKeyHash, composable)
                    NodeUpdater.set(composable, innerMaterialized, setModifier)
                    // The captured content runs inside the inner node with vChunkSize as its
                    // argument and 6 as flags.
                    vCallbackData.invoke(vChunkSize, composable, 6)
                    // Closes in reverse order of opening: the inner node, the keyed group, then
                    // the outer node.
                    composable.endBlock(true)
                    composable.endBlock(false)
                    composable.endBlock(true)
                } else {
                    composable.skipToGroupEnd()
                }
                Unit
            }
        }
    }
}
