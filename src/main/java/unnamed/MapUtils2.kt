/*
 * Static helpers for a map UI, several unrelated jobs gathered in one companion object. They check
 * for a main coroutine dispatcher and build property-descriptor maps from object-literal
 * definitions. They turn style, layer and transition settings into config objects and pack or
 * unpack pairs of 32-bit values in a Long. They shift text ranges after a deletion and cache
 * vector icons in mutable companion fields. Three composables (animated alpha, crossfade and an
 * anchored popup) drive the Compose composer by hand: they open and close groups and read
 * remembered slots in a fixed order, and each restart group is closed on every return path.
 */
package unnamed

import android.view.DragEvent
import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.time.DurationUnit

/**
 * Abstract base with three abstract view-lookup members. Its companion holds the helpers,
 * annotated so Java callers reach them as statics of this class.
 */
public abstract class MapUtils2 {
    /**
     * All state here is companion-level and shared by every caller, not kept per instance: the
     * three icon fields are written by the icon getters.
     */
    public companion object {
        @JvmField
        public var cachedIcon: ImageVector? = null

        /**
         * Cache for getKeyboardArrowDownIcon: null until that getter first builds the vector,
         * after which the stored instance is returned as is.
         */
        @JvmField
        public var keyboardArrowDownIcon: ImageVector? = null

        /**
         * Cache for getNotificationsIcon, filled on its first call in the same way as the arrow
         * icon.
         */
        @JvmField
        public var notificationsIcon: ImageVector? = null

        /**
         * Returns the immediate main dispatcher. It fails early with an explanatory message when
         * kotlinx.coroutines has no main dispatcher installed, instead of failing later when the
         * first engine callback is dispatched.
         */
        @JvmStatic
        public fun requireMainDispatcher(): MainCoroutineDispatcher {
            try {
                val immediate = Dispatchers.Main.immediate
                // Result is ignored: the call exists only to touch the dispatcher. Without an
                // installed main module, kotlinx.coroutines throws IllegalStateException on such
                // use, and the probe forces that failure to happen here.
                immediate.isDispatchNeeded(EmptyCoroutineContext)
                return immediate
            } catch (e: IllegalStateException) {
                // The original exception is kept as the cause so the underlying reason stays in
                // the stack trace.
                throw IllegalStateException(
                    "MapLibre Compose needs a main dispatcher to deliver engine callbacks. None is installed. Add the platform's kotlinx-coroutines main dispatcher, or pass mainDispatcher in MapRuntimeOptions.",
                    e
                )
            }
        }

        /**
         * Turns an ordered map of keys to definitions into a map of property descriptors. Plain
         * values and methods go in under their original key in iteration order. Getters and
         * setters are first collected by name and then appended after all plain entries as
         * accessor descriptors. When bs is non-null, each function is copied with homeObject set
         * to bs; when it is null, accessors are stored unchanged and methods are evaluated like
         * values. The function suspends because evaluate is a suspend call.
         */
        @JvmStatic
        public suspend fun buildPropertyDescriptors(
            map: LinkedHashMap<*, *>,
            scope: Scope2,
            bs: JsObject?
        ): Any {
            val descriptors = LinkedHashMap<Any?, Any?>()
            // Keyed by the prefix-stripped name, so a later getter for the same name replaces an
            // earlier one; setters behave the same.
            val getters = LinkedHashMap<String, FunctionValue?>()
            val setters = LinkedHashMap<String, FunctionValue?>()
            for (entry in map.entries) {
                // Keys must be JsObject or null and values FunctionDefinition, or the casts throw
                // ClassCastException.
                val key = entry.key as JsObject?
                val value = entry.value as FunctionDefinition
                // Entries with a null key are skipped entirely and produce no descriptor.
                var name = key?.toString() ?: continue
                if (value is GetterDefinition) {
                    // Accessor keys carry a marker that is not part of the property name
                    if (name.startsWith("__getter__")) {
                        // Example: the key text "__getter__size" is stored under "size", so it
                        // pairs with a setter whose key text is "__setter__size".
                        name = name.removePrefix("__getter__")
                    }
                    val function = value.function
                    if (bs != null) {
                        // The copy keeps name, parameters, body, kind, environment and source, and
                        // only adds bs as homeObject.
                        getters[name] = FunctionValue(
                            function.name,
                            function.parameters,
                            function.body,
                            function.kind,
                            function.environment,
                            source = function.source,
                            homeObject = bs
                        )
                    } else {
                        // Without a home object the definition's own function value is stored as
                        // is, not a copy.
                        getters[name] = function
                    }
                } else if (value is SetterDefinition) {
                    if (name.startsWith("__setter__")) {
                        name = name.removePrefix("__setter__")
                    }
                    val function = value.function
                    if (bs != null) {
                        setters[name] = FunctionValue(
                            function.name,
                            function.parameters,
                            function.body,
                            function.kind,
                            function.environment,
                            source = function.source,
                            homeObject = bs
                        )
                    } else {
                        setters[name] = function
                    }
                } else if (value is MethodDefinition) {
                    // Methods are not evaluated when bs is present; they are stored as function
                    // copies bound to bs, so evaluate runs only in the bs == null case.
                    val function = value.function
                    if (bs == null) {
                        descriptors[key] = value.evaluate(scope)
                    } else if (function.closureScope != null) {
                        descriptors[key] = FunctionValue(
                            function.name,
                            function.parameters,
                            function.body,
                            function.kind,
                            function.environment,
                            source = function.source,
                            homeObject = bs
                        )
                    } else {
                        descriptors[key] = FunctionValue(
                            function.name,
                            function.parameters,
                            function.body,
                            function.kind,
                            function.environment,
                            source = function.source,
                            homeObject = bs
                        )
                    }
                } else {
                    // Any other definition kind is evaluated against scope and its result stored
                    // under the original key.
                    descriptors[key] = value.evaluate(scope)
                }
            }
            // Getters and setters of the same name share one accessor descriptor
            for (name in getters.keys + setters.keys) {
                // A name seen only among setters gets a null getter, and one seen only among
                // getters a null setter. The union visits getter names in insertion order first,
                // then names found only among setters.
                val getter = getters[name]
                val setter = setters[name]
                // The key is rebuilt from the stripped name through PropertyKeys.fromName, not
                // taken from the original JsObject key.
                descriptors[PropertyKeys.fromName(name)] = AccessorDescriptor(getter, setter)
            }
            // The result is typed Any, but it is always this LinkedHashMap.
            return descriptors
        }

        /**
         * Creates a fresh builder and lets block append elements to it. The collected list is then
         * stored in target under key as one ArrayNode. If block throws, nothing is put.
         */
        @JvmStatic
        public fun sendWithConfig(target: ListBuilder, key: String, block: (ZeroArgFunctionBase) -> Unit) {
            val builder = ZeroArgFunctionBase()
            block.invoke(builder)
            target.put(ArrayNode(builder.elements), key)
        }

        /**
         * Composable that remembers a visibility state and an animated alpha (1 when Visible, 0
         * otherwise). It launches a one-time effect tied to cv2 and returns a StrokePainter bound
         * to vf and that alpha. The painter is rebuilt only when vf changes.
         */
        @JvmStatic
        public fun rememberAnimatedAlpha(
            vf: PositionedRevealable,
            cv: PermissionState2,
            cv2: PermissionState2,
            vn1: AnimationHolder,
            d: Composer
        ): StrokePainter {
            val id = vf.id
            val composer = d as ComposerImpl
            // Movable group keyed by vf.id: when the same id shows up at another position among
            // its siblings, its remembered state moves with it instead of being recreated.
            composer.startMovableGroup(-960824932, id)
            var rememberedState = composer.rememberedValue()
            val empty = ComposerCompanion.Empty
            // The composer returns the Empty sentinel for a slot not yet filled. Remembered values
            // are read back in the same order on each pass (state, effect, painter), so inserting
            // or moving a remember call shifts every later slot.
            if (rememberedState === empty) {
                rememberedState = androidx.compose.runtime.c.i(cv)
                composer.updateRememberedValue(rememberedState)
            }
            // The initial value comes from cv and is read once; later changes to the cv argument
            // do not reset the remembered state.
            val visibility: State2 = rememberedState as MutableState2
            // The target alpha flips between 1 and 0 as the remembered visibility changes, and the
            // animation runs with vn1 as its spec under the label "contentAlpha".
            val alpha = AnimationUtils2.animateFloatAsState(
                if (visibility.value == PermissionState2.Visible) 1.0f else 0.0f,
                vn1,
                "contentAlpha",
                null,
                composer,
                3072,
                20
            )
            var rememberedEffect = composer.rememberedValue()
            if (rememberedEffect === empty) {
                // Built once with the remembered visibility and cv2. Because it is launched with
                // key Unit, recompositions never restart it.
                rememberedEffect = VisibilitySyncEffect(visibility, cv2, null, 5)
                composer.updateRememberedValue(rememberedEffect)
            }
            EffectHandler.LaunchedEffect(composer, Unit, rememberedEffect as (Any?, Any?) -> Any?)
            // Checked before reading the slot so that a new vf forces a new painter even when one
            // is already remembered.
            val revealableChanged = composer.changed(vf)
            var rememberedPainter = composer.rememberedValue()
            if (revealableChanged || rememberedPainter === empty) {
                rememberedPainter = StrokePainter(vf, alpha)
                composer.updateRememberedValue(rememberedPainter)
            }
            val painter = rememberedPainter as StrokePainter
            // Closes the movable group; every start must be matched or the composer's group stack
            // is left unbalanced.
            composer.endGroup(false)
            return painter
        }

        /**
         * The value -1 asks for a derived fraction: min(available, total) / total when both are
         * positive. Example: total 200, available 50 gives 0.25, and available 300 gives 1.0. If
         * either is zero or negative, 0.01 is used instead. Any fraction other than -1 is returned
         * unchanged.
         */
        @JvmStatic
        public fun resolveFraction(fraction: Float, total: Float, available: Float): Float {
            var result = fraction
            if (result == -1.0f) {
                if (!(available <= 0.0f) && !(total <= 0.0f)) {
                    return Math.min(available, total) / total
                }
                result = 0.01f
            }
            return result
        }

        /**
         * Int.MAX_VALUE is passed through untouched. Other values are reduced and floored at zero:
         * 10 and 3 give 7, and 5 and 8 give 0.
         */
        @JvmStatic
        public fun subtractClamped(value: Int, amount: Int): Int {
            if (value == Int.MAX_VALUE) {
                return value
            }
            return (value - amount).coerceAtLeast(0)
        }

        /**
         * Copies the type and converts the color through ColorFormats when present. The transition
         * goes through toTransitionSpec, and motion becomes a MotionConfig with its duration in
         * milliseconds as a Double, so 1.5 seconds becomes 1500.0. A missing color or motion maps
         * to null.
         */
        @JvmStatic
        public fun toLayerConfig(settings: LayerSettings): LayerConfig {
            val color = settings.color
            val motion = settings.motion
            return LayerConfig(
                settings.type,
                if (color != null) ColorFormats.convert(color.value) else null,
                toTransitionSpec(settings.transition),
                if (motion != null) MotionConfig(
                    motion.x,
                    motion.y,
                    motion.z,
                    motion.duration.toDouble(DurationUnit.MILLISECONDS)
                ) else null
            )
        }

        /**
         * Maps each optional part to its config, with defaults when absent. A missing base gives a
         * SourceConfig with no pair and a default TransitionSpec, and a missing layer gives a
         * default LayerConfig. The three layers keep their first, second, third order.
         */
        @JvmStatic
        public fun toStyleConfig(vy: StyleSettings): StyleConfig {
            val base = vy.base
            val sourceConfig = if (base != null) {
                SourceConfig(ValuePair(base.primary, base.secondary), toTransitionSpec(base.transition))
            } else {
                SourceConfig(null, TransitionSpec())
            }
            val first = vy.first
            val firstConfig = if (first != null) toLayerConfig(first) else LayerConfig()
            val second = vy.second
            val secondConfig = if (second != null) toLayerConfig(second) else LayerConfig()
            val third = vy.third
            val thirdConfig = if (third != null) toLayerConfig(third) else LayerConfig()
            return StyleConfig(sourceConfig, firstConfig, secondConfig, thirdConfig)
        }

        /**
         * The when is an expression with no else branch, so the compiler accepts it only because
         * these two cases cover every subtype of TransitionOptions.
         */
        @JvmStatic
        public fun toTransitionSpec(kz: TransitionOptions): TransitionSpec {
            val max = Double.MAX_VALUE
            return when (kz) {
                is EaseTransition -> {
                    val options = kz.options
                    val duration = options.duration.toDouble(DurationUnit.MILLISECONDS)
                    val offset = options.offset
                    val factor = options.factor
                    val lowerLimit = options.lowerLimit
                    // Only positive infinity is replaced by Double.MAX_VALUE, on both limits, so
                    // the spec always carries a finite positive bound. Negative infinity and
                    // finite values pass through unchanged.
                    val lower = if (lowerLimit == Double.POSITIVE_INFINITY) Double.MAX_VALUE else lowerLimit
                    val upperLimit = options.upperLimit
                    val upper = if (upperLimit != Double.POSITIVE_INFINITY) upperLimit else max
                    TransitionSpec(
                        TransitionType.Ease,
                        duration,
                        offset,
                        factor = factor,
                        lowerLimit = lower,
                        upperLimit = upper
                    )
                }
                is FlyTransition -> {
                    val options = kz.options
                    val speed = options.speed
                    val duration = options.duration.toDouble(DurationUnit.MILLISECONDS)
                    val curve = options.curve
                    // Fly transitions fix factor at 50.0 and upperLimit at Double.MAX_VALUE. Their
                    // duration goes into flyDuration, and the curve triple is copied into a
                    // Curve3.
                    TransitionSpec(
                        TransitionType.Fly,
                        speed = speed,
                        flyDuration = duration,
                        curve = Curve3(curve.first, curve.second, curve.third),
                        factor = 50.0,
                        upperLimit = Double.MAX_VALUE
                    )
                }
            }
        }

        /**
         * Produces six floats per stop: offset and three color channels in a first pass, then
         * offset and alpha in a second. Example with stops A and B: [oA, rA, gA, bA, oB, rB, gB,
         * bB, oA, aA, oB, aB]. An empty list gives an empty array. The capacity passed to
         * buildList is only an initial size hint.
         */
        @JvmStatic
        public fun packVertices(list: List<ColorStop>): FloatArray {
            // Color channels of every stop first, then the alpha of every stop
            val values = buildList(list.size * 5) {
                for (stop in list) {
                    add(stop.offset)
                    for (i in 0 until 3) {
                        // Each color must have at least three entries, or indexing throws.
                        add(stop.color[i])
                    }
                }
                for (stop in list) {
                    add(stop.offset)
                    val color = stop.color
                    // Colors without exactly four entries get alpha 1.0.
                    add(if (color.size == 4) color[3] else 1.0f)
                }
            }
            return values.toFloatArray()
        }

        /**
         * Reads the layout written by packIntSize: width in the high 32 bits, height in the low
         * 32. Example: the packed value of 640 and 480 formats as "640x480".
         */
        @JvmStatic
        public fun toSizeString(l: Long): String {
            return "${(l shr 32).toInt()}x${(l and 0xffffffffL).toInt()}"
        }

        /**
         * Moves a text range to where it lands once the characters in deleted are removed. With
         * range [10,20): deleting [5,8) shifts it to [7,17), deleting [15,25) trims it to [10,15),
         * and deleting [5,12) gives [5,13). Deleting [12,14) shrinks it to [10,18), and a deletion
         * after the range leaves it unchanged.
         */
        @JvmStatic
        public fun computeOverlap(range: Long, deleted: Long): Long {
            var start = TextRanges.start(range)
            var end = TextRanges.end(range)
            // Overlap test: each range starts before the other ends. The non-short-circuit and
            // evaluates both sides, which is harmless because they are plain reads.
            if ((TextRanges.start(deleted) < TextRanges.end(range)) and (TextRanges.start(range) < TextRanges.end(deleted))) {
                // The deletion swallows the whole range, which collapses to an empty range at the
                // deletion start.
                if (TextRanges.contains(deleted, range)) {
                    start = TextRanges.start(deleted)
                    end = start
                } else if (TextRanges.contains(range, deleted)) {
                    end -= TextRanges.length(deleted)
                } else {
                    val deletedStart = TextRanges.start(deleted)
                    // Inside the overlap branch start can never reach the deletion end, so this
                    // picks the case where the deletion starts after the range start, and only the
                    // tail is cut.
                    if (start >= TextRanges.end(deleted) || deletedStart > start) {
                        end = TextRanges.start(deleted)
                    } else {
                        // The deletion covers the head: the range now starts where the deletion
                        // started and loses the deleted length from its end.
                        start = TextRanges.start(deleted)
                        end -= TextRanges.length(deleted)
                    }
                }
            } else if (end > TextRanges.start(deleted)) {
                start -= TextRanges.length(deleted)
                end -= TextRanges.length(deleted)
            }
            return TextRangeFactory.create(start, end)
        }

        /**
         * Hand-driven composable that crossfades between transition states. It keeps a remembered
         * list of states still on screen and a map from state to its remembered content lambda,
         * prunes both once the transition is at rest, and adds the target when it has no content
         * yet. It then emits one box-layout node holding one movable group per state.
         */
        @JvmStatic
        public fun crossfadeContent(
            transition: Transition2,
            modifier: Modifier2,
            animationSpec: AnimationSpec2,
            contentKey: ((Any?) -> Any?)?,
            content: ComposableLambda2,
            parentComposer: Composer,
            changedFlags: Int
        ) {
            val composer = parentComposer as ComposerImpl
            composer.startRestartGroup(-1877370462)
            var dirty: Int
            // Per-parameter change bits: when the caller left a parameter's bits at zero,
            // composer.changed decides them, and the higher bit (4, 32, 256, 16384) means changed
            // while the lower one (2, 16, 128, 8192) means unchanged. Bits the caller already set
            // are kept as given.
            if ((changedFlags and 6) == 0) {
                dirty = (if (composer.changed(transition)) 4 else 2) or changedFlags
            } else {
                dirty = changedFlags
            }
            if ((changedFlags and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
            }
            // The animationSpec bits use changedInstance instead of changed when the caller set
            // 0x200. The contentKey slot is always ORed with 0xc00, so it is never compared.
            var flags = (if ((changedFlags and 0x180) == 0) dirty or (if (if ((changedFlags and 0x200) == 0) composer.changed(animationSpec) else composer.changedInstance(animationSpec)) 256 else 128) else dirty) or 0xc00
            if ((changedFlags and 0x6000) == 0) {
                flags = flags or (if (composer.changedInstance(content)) 16384 else 8192)
            }
            val keyFunction: ((Any?) -> Any?)?
            if (composer.shouldExecute(flags and 1, (flags and 0x2493) != 9362)) {
                var rememberedKey = composer.rememberedValue()
                val empty = ComposerCompanion.Empty
                if (rememberedKey === empty) {
                    // Remembered once, so the key function stays the same across recompositions.
                    // The contentKey parameter is not consulted on this path.
                    rememberedKey = KeyLambdas(3)
                    composer.updateRememberedValue(rememberedKey)
                }
                keyFunction = rememberedKey as (Any?) -> Any?
                var rememberedStates = composer.rememberedValue()
                if (rememberedStates === empty) {
                    // Starts with the transition's current state so the first frame shows that
                    // state's content.
                    rememberedStates = mutableListOf(transition.currentState())
                    composer.updateRememberedValue(rememberedStates)
                }
                val currentStates = rememberedStates as MutableList<Any?>
                var rememberedContents = composer.rememberedValue()
                if (rememberedContents === empty) {
                    rememberedContents = MutableScatterMap2()
                    composer.updateRememberedValue(rememberedContents)
                }
                val contents = rememberedContents as MutableScatterMap2
                val target = (transition.targetStateHolder as SnapshotState2).value
                // Transition at rest. The replace groups with distinct keys keep each branch's
                // slots apart, even the empty ones, so switching branches never reads another
                // branch's slots.
                if (transition.currentState() == target) {
                    composer.startReplaceGroup(321155112)
                    // Already showing only the target: nothing to prune.
                    if (currentStates.size == 1 && currentStates[0] == target) {
                        composer.startReplaceGroup(321479744)
                        composer.endGroup(false)
                    } else {
                        composer.startReplaceGroup(321289466)
                        val targetChanged = composer.changedInstance(target)
                        var rememberedFilter = composer.rememberedValue()
                        // The predicate is recreated when the target instance changes so it never
                        // filters against a stale target.
                        if (targetChanged || rememberedFilter === empty) {
                            rememberedFilter = RemovalPredicates(1, target)
                            composer.updateRememberedValue(rememberedFilter)
                        }
                        currentStates.removeAll(rememberedFilter as (Any?) -> Boolean)
                        // Cleared so the block below rebuilds lambdas for the surviving states;
                        // containsKey(target) is now false.
                        contents.clear()
                        composer.endGroup(false)
                    }
                    composer.endGroup(false)
                } else {
                    composer.startReplaceGroup(321485696)
                    composer.endGroup(false)
                }
                if (!contents.containsKey(target)) {
                    composer.startReplaceGroup(321546611)
                    // States are matched by key function, not equality. A state with the same key
                    // as the target is replaced in place, keeping its position, and otherwise the
                    // target is appended.
                    val index = currentStates.indexOfFirst { keyFunction(it) == keyFunction(target) }
                    if (index == -1) {
                        currentStates.add(target)
                    } else {
                        currentStates[index] = target
                    }
                    // All content lambdas are rebuilt from the current list, so each one captures
                    // the latest transition, animationSpec and content.
                    contents.clear()
                    val size = currentStates.size
                    for (position in 0 until size) {
                        val state = currentStates[position]
                        contents.set(
                            state,
                            ComposableLambdas.rememberLambda(
                                -934471669,
                                CrossfadeItems(3, transition, animationSpec, state, content),
                                composer
                            )
                        )
                    }
                    composer.endGroup(false)
                } else {
                    composer.startReplaceGroup(322297152)
                    composer.endGroup(false)
                }
                // Box-style measure policy aligned to top start; every state's content is stacked
                // in this one node.
                val measurePolicy = BoxPolicies.create(Alignments.TopStart, false)
                val keyHash = composer.compoundKeyHash.hashCode()
                val localMap = composer.currentCompositionLocalMap()
                val materialized = ModifierMaterializer.materialize(composer, modifier)
                composer.startReusableNode()
                // A node is created on first insertion and reused afterwards. It must exist before
                // the setters below run, because they apply to the current node.
                if (composer.inserting) {
                    composer.createNode(NodeFactories.constructor)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(composer, measurePolicy, NodeSetters.setMeasurePolicy)
                ComposeHelpers.updateCompositionLocals(composer, localMap, NodeSetters.setCompositionLocals, keyHash, composer)
                NodeUpdater.applyPending(composer)
                NodeUpdater.set(composer, materialized, NodeSetters.setModifier)
                composer.startReplaceGroup(-1312707512)
                val count = currentStates.size
                for (position in 0 until count) {
                    val state = currentStates[position]
                    // Movable group keyed by key function, so when states are reordered or removed
                    // each state's composition moves with its content instead of being recomposed
                    // by position.
                    composer.startMovableGroup(1171574969, keyFunction(state))
                    val itemContent = contents.get(state) as ((Any?, Any?) -> Any?)?
                    if (itemContent == null) {
                        composer.startReplaceGroup(1959122128)
                    } else {
                        composer.startReplaceGroup(1171576145)
                        itemContent.invoke(composer, 0)
                    }
                    composer.endGroup(false)
                    composer.endGroup(false)
                }
                composer.endGroup(false)
                // The true argument closes the node group opened by startReusableNode.
                composer.endGroup(true)
            } else {
                composer.skipToGroupEnd()
                keyFunction = contentKey
            }
            // endRestartGroup returns null when nothing in the body can invalidate it. Otherwise
            // the block reruns this function with the same arguments, capturing keyFunction, on
            // recomposition.
            composer.endRestartGroup()?.block =
                ComposableRestarts(transition, modifier, animationSpec, keyFunction, content, changedFlags, 4)
        }

        /**
         * Crossfade entry point for a nullable Boolean target. It builds a transition over
         * targetState labelled "Crossfade" and hands it to crossfadeContent with no content key.
         */
        @JvmStatic
        public fun crossfade(
            targetState: Boolean?,
            modifier: Modifier2,
            animationSpec: AnimationSpec2,
            label: String,
            content: ComposableLambda2,
            parentComposer: Composer,
            changedFlags: Int
        ) {
            val composer = parentComposer as ComposerImpl
            composer.startRestartGroup(-513216493)
            var dirty: Int
            if ((changedFlags and 6) == 0) {
                // Bit 8 makes the targetState comparison use instance identity instead of
                // equality.
                dirty = (if (if ((changedFlags and 8) == 0) composer.changed(targetState) else composer.changedInstance(targetState)) 4 else 2) or changedFlags
            } else {
                dirty = changedFlags
            }
            if ((changedFlags and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
            }
            var flags = (if ((changedFlags and 0x180) == 0) dirty or (if (if ((changedFlags and 0x200) == 0) composer.changed(animationSpec) else composer.changedInstance(animationSpec)) 256 else 128) else dirty) or 0xc00
            if ((changedFlags and 0x6000) == 0) {
                flags = flags or (if (composer.changedInstance(content)) 16384 else 8192)
            }
            val usedLabel: String
            if (composer.shouldExecute(flags and 1, (flags and 0x2493) != 9362)) {
                // Flags are remapped into the slot layout that rememberTransition and
                // crossfadeContent expect. The mask 0xe3f0 clears targetState's slot, because
                // crossfadeContent receives the transition in that position instead.
                crossfadeContent(
                    TransitionFactory.rememberTransition(targetState, "Crossfade", composer, (flags and 0xe) or ((flags shr 6) and 0x70), 0),
                    modifier,
                    animationSpec,
                    null,
                    content,
                    composer,
                    0xe3f0 and flags
                )
                // The restart captures "Crossfade" after a run, and the label argument only when
                // the body was skipped.
                usedLabel = "Crossfade"
            } else {
                composer.skipToGroupEnd()
                usedLabel = label
            }
            composer.endRestartGroup()?.block =
                ComposableRestarts(targetState, modifier, animationSpec, usedLabel, content, changedFlags, 3)
        }

        /**
         * Width goes in the high 32 bits and height in the low 32. Masking the height stops a
         * negative height from sign-extending over the width bits. Example: 640 and 480 give (640
         * shl 32) or 480.
         */
        @JvmStatic
        public fun packIntSize(width: Int, height: Int): Long {
            return (height.toLong() and 0xffffffffL) or (width.toLong() shl 32)
        }

        /**
         * Hand-driven popup composable. It remembers four animation progresses, a visibility flag,
         * the popup size and offset, and the anchor bounds. A visibility effect keyed on visible
         * drives the animations. It returns early while fully hidden or before the anchor is
         * measured, and otherwise computes safe bounds, position, alignment and transform origins.
         * Everything is then passed to container with the popup content.
         */
        @JvmStatic
        public fun anchoredPopup(
            visible: Boolean,
            container: ComposableLambda2,
            modifier: Modifier2,
            positionProvider: PopupPositionProvider2,
            placement: PopupPlacement,
            animated: Boolean,
            onDismiss: Function0<*>,
            onHidden: Function0<*>,
            elevation: Float,
            content: ComposableLambda2,
            parentComposer: Composer,
            changedFlags: Int
        ) {
            val composer = parentComposer as ComposerImpl
            composer.startRestartGroup(1283987537)
            var dirty: Int
            // Ten parameter slots follow the same scheme as in crossfadeContent: caller bits are
            // kept, and otherwise composer.changed picks the changed bit or the unchanged bit. One
            // slot compares a constant null.
            if ((changedFlags and 6) == 0) {
                dirty = (if (composer.changed(visible)) 4 else 2) or changedFlags
            } else {
                dirty = changedFlags
            }
            if ((changedFlags and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(container)) 32 else 16)
            }
            if ((changedFlags and 0x180) == 0) {
                dirty = dirty or (if (composer.changed(modifier)) 256 else 128)
            }
            if ((changedFlags and 0xc00) == 0) {
                dirty = dirty or (if (composer.changed(positionProvider)) 2048 else 1024)
            }
            if ((changedFlags and 0x6000) == 0) {
                dirty = dirty or (if (composer.changed(placement.ordinal)) 16384 else 8192)
            }
            if ((0x30000 and changedFlags) == 0) {
                dirty = dirty or (if (composer.changed(animated)) 131072 else 65536)
            }
            if ((0x180000 and changedFlags) == 0) {
                dirty = dirty or (if (composer.changedInstance(onDismiss)) 1048576 else 524288)
            }
            if ((0xc00000 and changedFlags) == 0) {
                dirty = dirty or (if (composer.changedInstance(onHidden)) 8388608 else 4194304)
            }
            if ((0x6000000 and changedFlags) == 0) {
                dirty = dirty or (if (composer.changed(null)) 67108864 else 33554432)
            }
            val flags = if ((0x30000000 and changedFlags) == 0) dirty or (if (composer.changed(elevation)) 536870912 else 268435456) else dirty
            // 306783378 is 0x12492492, the unchanged bit of every slot, so the body is skipped
            // only when each parameter reported unchanged and bit 0 is clear.
            if (composer.shouldExecute(flags and 1, (flags and 0x12492493) != 306783378)) {
                composer.startDefaults()
                // With bit 0 set and defaults still valid, the defaults block is skipped. The
                // block is empty here, but it still needs its start and end calls.
                if ((changedFlags and 1) != 0 && !composer.defaultsInvalid()) {
                    composer.skipToGroupEnd()
                }
                composer.endDefaults()
                var rememberedFirst = composer.rememberedValue()
                val empty = ComposerCompanion.Empty
                if (rememberedFirst === empty) {
                    // Four progress values, each starting at 0 and created with 0.01 as second
                    // argument. The visibility effect and the popup content drive them.
                    rememberedFirst = ComposeFactories.animatable(0.0f, 0.01f)
                    composer.updateRememberedValue(rememberedFirst)
                }
                val firstProgress = rememberedFirst as Animatable2
                var rememberedSecond = composer.rememberedValue()
                if (rememberedSecond === empty) {
                    rememberedSecond = ComposeFactories.animatable(0.0f, 0.01f)
                    composer.updateRememberedValue(rememberedSecond)
                }
                val secondProgress = rememberedSecond as Animatable2
                var rememberedThird = composer.rememberedValue()
                if (rememberedThird === empty) {
                    rememberedThird = ComposeFactories.animatable(0.0f, 0.01f)
                    composer.updateRememberedValue(rememberedThird)
                }
                val thirdProgress = rememberedThird as Animatable2
                var rememberedFourth = composer.rememberedValue()
                if (rememberedFourth === empty) {
                    rememberedFourth = ComposeFactories.animatable(0.0f, 0.01f)
                    composer.updateRememberedValue(rememberedFourth)
                }
                val fourthProgress = rememberedFourth as Animatable2
                val onDismissState = androidx.compose.runtime.c.j(onDismiss, composer)
                val onHiddenState = androidx.compose.runtime.c.j(onHidden, composer)
                var rememberedScope = composer.rememberedValue()
                if (rememberedScope === empty) {
                    // Coroutine scope tied to this composition point, passed to the popup content
                    // so it can launch work that outlives a single frame.
                    rememberedScope = EffectHandler.createScope(EmptyCoroutineContext, composer)
                    composer.updateRememberedValue(rememberedScope)
                }
                val scope = rememberedScope as CoroutineScope
                var rememberedShowing = composer.rememberedValue()
                if (rememberedShowing === empty) {
                    rememberedShowing = androidx.compose.runtime.c.i(false)
                    composer.updateRememberedValue(rememberedShowing)
                }
                val isShowing = rememberedShowing as MutableState2
                var rememberedSize = composer.rememberedValue()
                if (rememberedSize === empty) {
                    // A popup size of zero means the popup is not yet measured; later steps check
                    // for it and fall back to default position and alignment.
                    rememberedSize = androidx.compose.runtime.c.i(IntSize2(0L))
                    composer.updateRememberedValue(rememberedSize)
                }
                val popupSize = rememberedSize as MutableState2
                var rememberedOffset = composer.rememberedValue()
                if (rememberedOffset === empty) {
                    rememberedOffset = androidx.compose.runtime.c.i(Offset2(0L))
                    composer.updateRememberedValue(rememberedOffset)
                }
                val popupOffset = rememberedOffset as MutableState2
                // The effect is rebuilt when animated or visible reported a change, when any
                // progress instance or the onHidden state changed, or on first composition.
                val effectChanged = ((flags and 0x70000) == 131072) or (((flags and 0xe) == 4) or composer.changedInstance(fourthProgress) or composer.changedInstance(firstProgress) or composer.changedInstance(secondProgress)) or composer.changedInstance(thirdProgress) or composer.changed(onHiddenState)
                val rememberedEffect = composer.rememberedValue()
                val visibilityEffect: Any?
                if (!effectChanged && rememberedEffect !== empty) {
                    visibilityEffect = rememberedEffect
                } else {
                    visibilityEffect = PopupVisibilityEffect(
                        visible,
                        isShowing,
                        fourthProgress,
                        animated,
                        secondProgress,
                        firstProgress,
                        thirdProgress,
                        onHiddenState,
                        null
                    )
                    composer.updateRememberedValue(visibilityEffect)
                }
                // Keyed by visible, so each flip of visible cancels the running effect and starts
                // the new one.
                EffectHandler.LaunchedEffect(composer, visible, visibilityEffect as (Any?, Any?) -> Any?)
                // Nothing is laid out while hidden and the exit animation has ended
                if (!visible && !(isShowing.value as Boolean)) {
                    // endRestartGroup is called on every return path. Leaving early without it
                    // would unbalance the restart group. The final constructor argument differs
                    // per exit (0, 1, 2).
                    composer.endRestartGroup()?.let {
                        it.block = PopupRestarts(visible, container, modifier, positionProvider, placement, animated, onDismiss, onHidden, elevation, content, changedFlags, 0)
                    }
                    return
                }
                var rememberedAnchor = composer.rememberedValue()
                val zeroRect = IntRect2.Zero
                if (rememberedAnchor === empty) {
                    rememberedAnchor = androidx.compose.runtime.c.i(zeroRect)
                    composer.updateRememberedValue(rememberedAnchor)
                }
                val anchorBounds = rememberedAnchor as MutableState2
                var rememberedPositioned = composer.rememberedValue()
                if (rememberedPositioned === empty) {
                    rememberedPositioned = StateSetters(29, anchorBounds)
                    composer.updateRememberedValue(rememberedPositioned)
                }
                val onAnchorPositioned = rememberedPositioned as Function1<*, *>
                // An empty box carrying an onPositioned modifier is laid out so the anchor's
                // bounds can be observed. The callback is remembered once together with
                // anchorBounds.
                Layouts.emptyBox(composer, ComposeFactories.onPositioned(EmptyModifier.instance, onAnchorPositioned))
                // The anchor has not been measured yet
                if ((anchorBounds.value as IntRect2) == zeroRect) {
                    composer.endRestartGroup()?.let {
                        it.block = PopupRestarts(visible, container, modifier, positionProvider, placement, animated, onDismiss, onHidden, elevation, content, changedFlags, 1)
                    }
                    return
                }
                val anchor = anchorBounds.value as IntRect2
                val size = (popupSize.value as IntSize2).packedValue
                // Gathers the placement slot into bits 1 to 3 and the position provider slot into
                // bits 4 to 6. The change tests below read those bits.
                val placementFlags = ((flags shr 12) and 0xe) or ((flags shr 6) and 0x70)
                val anchorTop = anchor.top
                val anchorRight = anchor.right
                val anchorLeft = anchor.left
                val density = composer.consume(CompositionLocals2.density) as Density2
                val windowInfo = composer.consume(CompositionLocals2.windowInfo) as WindowInfo2
                val layoutDirection = composer.consume(CompositionLocals2.layoutDirection) as LayoutDirection2
                val horizontalInsets = WindowInsetsHolders.current(composer).horizontalInsets
                val topInsets = WindowInsetsHolders.current(composer).topInsets
                val imeInsets = WindowInsetsHolders.current(composer).imeInsets
                val bottomInsets = WindowInsetsHolders.current(composer).bottomInsets
                val padding = positionProvider.padding as PaddingValues2
                val marginsChanged = composer.changed(layoutDirection.ordinal) or composer.changed(density) or composer.changed(padding)
                var rememberedMargins = composer.rememberedValue()
                // Padding is converted to pixels through density, with left and right resolved for
                // the layout direction. Example: at density 2.0, a padding of 8 rounds to 16 px.
                if (marginsChanged || rememberedMargins === empty) {
                    rememberedMargins = IntRect2(
                        density.roundToPx(padding.left(layoutDirection)),
                        density.roundToPx(padding.top),
                        density.roundToPx(padding.right(layoutDirection)),
                        density.roundToPx(padding.bottom)
                    )
                    composer.updateRememberedValue(rememberedMargins)
                }
                val margins = rememberedMargins as IntRect2
                val containerSize = (windowInfo as WindowInfoImpl2).containerSize()
                val boundsChanged = composer.changed(layoutDirection.ordinal) or composer.changed(density) or composer.changed(horizontalInsets) or composer.changed(topInsets) or composer.changed(imeInsets) or composer.changed(bottomInsets) or composer.changed(containerSize)
                var rememberedSafeBounds = composer.rememberedValue()
                if (boundsChanged || rememberedSafeBounds === empty) {
                    // Safe area inside the window container, whose size is packed with width high
                    // and height low. Example: 1080 by 2400 with top inset 80, bottom inset 48 and
                    // no side or IME insets gives (0, 80, 1080, 2352).
                    rememberedSafeBounds = IntRect2(
                        horizontalInsets.insets().left,
                        topInsets.insets().top,
                        (containerSize shr 32).toInt() - horizontalInsets.insets().right,
                        (containerSize and 0xffffffffL).toInt() - imeInsets.insets().bottom - bottomInsets.insets().bottom
                    )
                    composer.updateRememberedValue(rememberedSafeBounds)
                }
                val safeBounds = rememberedSafeBounds as IntRect2
                val placementBits = (placementFlags and 0xe) xor 6
                // Placement counts as changed when its bits say so, or when they leave it open and
                // composer.changed on the ordinal reports a change.
                val placementChanged = placementBits > 4 && composer.changed(placement.ordinal) || (placementFlags and 6) == 4
                val originChanged = composer.changed(margins) or placementChanged or composer.changed(anchor) or composer.changed(layoutDirection.ordinal) or composer.changed(containerSize)
                var rememberedOrigin = composer.rememberedValue()
                // Provisional origin taken from the anchor, as fractions of the container.
                // Example: anchor left 100 plus margin 16 in a 1000-wide container gives x 0.116.
                // Resolved position ordinals 1, 3 and 5 switch x to the anchor's right edge, and
                // ordinals 4 and 5 switch y to its top edge.
                if (originChanged || rememberedOrigin === empty) {
                    val horizontalPosition = PopupGeometry.resolvePosition(placement, layoutDirection).ordinal
                    val originX = if (horizontalPosition != 1 && horizontalPosition != 3 && horizontalPosition != 5) anchorLeft + margins.left else anchorRight - margins.right
                    val verticalPosition = PopupGeometry.resolvePosition(placement, layoutDirection).ordinal
                    val packedOrigin = PopupGeometry.transformOrigin(
                        originX.toFloat() / (containerSize shr 32).toInt(),
                        (if (verticalPosition != 4 && verticalPosition != 5) anchor.bottom + margins.bottom else anchorTop - margins.top).toFloat() / (containerSize and 0xffffffffL).toInt()
                    )
                    rememberedOrigin = TransformOrigin2(packedOrigin)
                    composer.updateRememberedValue(rememberedOrigin)
                }
                var origin = (rememberedOrigin as TransformOrigin2).packedValue
                val positionInputsChanged = composer.changed(size) or composer.changed(safeBounds) or composer.changed(anchor)
                val placementChangedAgain: Boolean
                if ((placementBits <= 4 || !composer.changed(placement.ordinal)) && (placementFlags and 6) != 4) {
                    placementChangedAgain = false
                } else {
                    placementChangedAgain = true
                }
                val positionDepsChanged = placementChangedAgain or positionInputsChanged or composer.changed(layoutDirection.ordinal) or composer.changed(margins)
                val providerChanged: Boolean
                if ((((placementFlags and 0x70) xor 0x30) <= 32 || !composer.changed(positionProvider)) && (placementFlags and 0x30) != 32) {
                    providerChanged = false
                } else {
                    providerChanged = true
                }
                val positionChanged = positionDepsChanged or providerChanged
                var rememberedPosition = composer.rememberedValue()
                if (positionChanged || rememberedPosition === empty) {
                    val packedPosition: Long
                    // Before the popup has a measured size, its position stays at zero and the
                    // provider is not called.
                    if (IntSize2.areEqual(size, 0L)) {
                        packedPosition = 0L
                    } else {
                        packedPosition = positionProvider.calculatePosition(anchor, safeBounds, layoutDirection, size, margins, placement)
                    }
                    rememberedPosition = IntOffset2(packedPosition)
                    composer.updateRememberedValue(rememberedPosition)
                }
                val position = (rememberedPosition as IntOffset2).packedValue
                val alignmentInputsChanged = composer.changed(size) or composer.changed(safeBounds) or composer.changed(anchor)
                val alignmentChanged = (placementBits > 4 && composer.changed(placement.ordinal) || (placementFlags and 6) == 4) or alignmentInputsChanged or composer.changed(position) or composer.changed(layoutDirection.ordinal)
                var rememberedAlignment = composer.rememberedValue()
                if (alignmentChanged || rememberedAlignment === empty) {
                    // Unmeasured popup: it counts as below, not above, and end alignment comes
                    // from the resolved position ordinal.
                    if (IntSize2.areEqual(size, 0L)) {
                        val resolved = PopupGeometry.resolvePosition(placement, layoutDirection).ordinal
                        val alignedEnd = resolved == 1 || resolved == 3 || resolved == 5
                        rememberedAlignment = PopupAlignment(true, false, alignedEnd)
                    } else {
                        // Compares vertical centres. Example: anchor top 100 and height 40 give
                        // 120; popup top 150 and height 200 give 250, so it is below. Equal
                        // centres set neither below nor above.
                        val popupCenterY = (size and 0xffffffffL).toInt() / 2 + (position and 0xffffffffL).toInt()
                        val anchorCenterY = anchor.height() / 2 + anchorTop
                        val below = popupCenterY > anchorCenterY
                        val above = popupCenterY < anchorCenterY
                        val popupLeft = (position shr 32).toInt()
                        val leftDistance = Math.abs(popupLeft - anchorLeft)
                        // End-aligned when the popup's right edge is closer to the anchor's right
                        // than its left edge is to the anchor's left. Example: popup left 300 and
                        // width 200 against anchor 100 to 500 gives 0 against 200, so it is
                        // end-aligned.
                        val alignedEnd = Math.abs(popupLeft + (size shr 32).toInt() - anchorRight) < leftDistance
                        rememberedAlignment = PopupAlignment(below, above, alignedEnd)
                    }
                    composer.updateRememberedValue(rememberedAlignment)
                }
                val alignment = rememberedAlignment as PopupAlignment
                val anchoredOriginChanged = composer.changed(size) or composer.changed(position) or composer.changed(alignment) or composer.changed(containerSize) or composer.changed(origin)
                var rememberedAnchoredOrigin = composer.rememberedValue()
                if (anchoredOriginChanged || rememberedAnchoredOrigin === empty) {
                    // With a measured popup, x is its right edge when end-aligned and its left
                    // edge otherwise. y is its middle when neither above nor below, its bottom
                    // when only above, and its top otherwise. Both are fractions of the container.
                    // Unmeasured popups keep the provisional origin.
                    if (!IntSize2.areEqual(size, 0L)) {
                        val below = alignment.below
                        val above = alignment.above
                        val originX = (if (alignment.alignedEnd) (position shr 32).toInt() + (size shr 32).toInt() else (position shr 32).toInt()).toFloat()
                        val popupTop = (position and 0xffffffffL).toInt()
                        origin = PopupGeometry.transformOrigin(
                            originX / (containerSize shr 32).toInt(),
                            (if (!below && !above) (size and 0xffffffffL).toInt() / 2.0f + popupTop
                            else if (!below && above) (popupTop + (size and 0xffffffffL).toInt()).toFloat()
                            else popupTop.toFloat()) / (containerSize and 0xffffffffL).toInt()
                        )
                    }
                    rememberedAnchoredOrigin = TransformOrigin2(origin)
                    composer.updateRememberedValue(rememberedAnchoredOrigin)
                }
                val anchoredOrigin = (rememberedAnchoredOrigin as TransformOrigin2).packedValue
                val scaleOriginChanged = composer.changed(alignment)
                var rememberedScaleOrigin = composer.rememberedValue()
                if (scaleOriginChanged || rememberedScaleOrigin === empty) {
                    val below = alignment.below
                    val above = alignment.above
                    // Origin relative to the popup's own box: x is 1 when end-aligned and 0
                    // otherwise. y is 0.5 when neither flag is set, 1 only when above alone, and 0
                    // in every other case.
                    val packedScaleOrigin = OriginFactory.create(
                        if (alignment.alignedEnd) 1.0f else 0.0f,
                        if (!below && !above) 0.5f else if (below || !above) 0.0f else 1.0f
                    )
                    val scaleOriginValue = TransformOrigin2(packedScaleOrigin)
                    composer.updateRememberedValue(scaleOriginValue)
                    rememberedScaleOrigin = scaleOriginValue
                }
                val scaleOrigin = (rememberedScaleOrigin as TransformOrigin2).packedValue
                val layoutInfo = PopupLayoutInfo(safeBounds, margins, anchoredOrigin, scaleOrigin, alignment)
                var rememberedDismiss = composer.rememberedValue()
                if (rememberedDismiss === empty) {
                    // Remembered once around the onDismiss state, so the lambda passed on keeps
                    // its identity across recompositions.
                    rememberedDismiss = DismissCallbacks(13, onDismissState)
                    composer.updateRememberedValue(rememberedDismiss)
                }
                val dismiss = rememberedDismiss as Function0<*>
                // container receives whether the popup is showing and a remembered lambda. That
                // lambda carries every state, progress and geometry value above, so the content
                // can animate and position itself.
                container.invoke(
                    isShowing.value,
                    ComposableLambdas.rememberLambda(
                        -947271253,
                        PopupContent(
                            visible,
                            scope,
                            fourthProgress,
                            dismiss,
                            animated,
                            thirdProgress,
                            modifier,
                            positionProvider,
                            placement,
                            layoutInfo,
                            elevation,
                            popupOffset,
                            anchorBounds,
                            firstProgress,
                            secondProgress,
                            popupSize,
                            content
                        ),
                        composer
                    ),
                    composer,
                    ((flags shl 3) and 0x380) or 0x30
                )
            } else {
                composer.skipToGroupEnd()
            }
            // Normal exit after the body runs or is skipped, with restart variant 2.
            composer.endRestartGroup()?.block =
                PopupRestarts(visible, container, modifier, positionProvider, placement, animated, onDismiss, onHidden, elevation, content, changedFlags, 2)
        }

        @JvmStatic
        public fun addNumberValue(builder: ZeroArgFunctionBase, number: Double?) {
            val element = Nodes.number(number)
            builder.elements.add(element)
        }

        /**
         * Traced results with start 10 and end 20. When fromEnd is false, 15 gives 5, 5 gives 5,
         * and 25 gives 15. When fromEnd is true, 4 gives 4, 12 gives 2, and 10 gives 0. With start
         * 30, end 40 and fromEnd true, 15 gives 10. When start is not below end, the result is 0
         * if fromEnd, and end - start otherwise (7 and 5 give -2).
         */
        @JvmStatic
        public fun adjustOffset(value: Int, start: Int, end: Int, fromEnd: Boolean): Int {
            if (start >= end) {
                if (fromEnd) {
                    return 0
                }
                return end - start
            }
            if (if (!fromEnd) start <= value else end - start > value) {
                if (!fromEnd) {
                    return value - start
                }
            } else {
                // Reached only when the first test fails. For fromEnd it means value is at least
                // end - start, and for the other case value is below start.
                if (if (fromEnd) start > value else end - start <= value) {
                    if (!fromEnd) {
                        return 0
                    }
                    return end - start
                }
                if (fromEnd) {
                    return value - start
                }
            }
            return value
        }

        @JvmStatic
        public fun evaluateDecay(spec: SpringSpec, initialValue: Float, initialVelocity: Float): Float {
            val decay = spec.decay
            val vector = AnimationVector1(0.0f)
            val size = vector.size()
            for (index in 0 until size) {
                vector.set(
                    decay.targetValue(if (index == 0) initialValue else 0.0f, if (index == 0) initialVelocity else 0.0f),
                    index
                )
            }
            return vector.value
        }

        @JvmStatic
        public fun isPointInBounds(bounds: BoundsRect, x: Float, y: Float): Boolean {
            val left = bounds.left
            if (x <= bounds.right && left <= x) {
                val top = bounds.top
                if (y <= bounds.bottom && top <= y) {
                    return true
                }
            }
            return false
        }

        @JvmStatic
        public suspend fun collectFlowSteps(flow: Flow<*>, animatable: Animatable2, target: Int) {
            animatable.stop()
            val distance = target - (animatable.value as Number).toFloat()
            val collector = IndexedResolver(animatable, target, distance)
            flow.collect(collector)
        }

        @JvmStatic
        public suspend fun invokeAll(vc: Scope2, list: List<*>): List<Any?> {
            val results = ArrayList<Any?>()
            for (element in list) {
                val definition = element as FunctionDefinition
                if (definition is IgnoredStep) {
                    // Spread results are flattened into the list
                    val spread = definition.evaluate(vc) as JsObject?
                    if (spread is Iterable<*>) {
                        results.addAll(spread)
                    }
                } else {
                    results.add(definition.evaluate(vc))
                }
            }
            return results
        }

        @JvmStatic
        public fun createSpringSpec(flags: Int): SpringSpec {
            val frictionMultiplier = if ((flags and 1) != 0) 1.0f else 2.0f
            val decaySpec = FloatDecaySpec()
            decaySpec.velocityThreshold = Math.max(1e-07f, Math.abs(0.1f))
            decaySpec.friction = Math.max(0.0001f, frictionMultiplier) * -4.2f
            return SpringSpec(decaySpec)
        }

        @JvmStatic
        public fun resolveValue(va: ImageRequest, kd: DefaultSpec<*>): Any? {
            val value = va.extras.data[kd]
            if (value == null) {
                val defaultValue = va.defaults.extras.data[kd]
                return defaultValue ?: kd.defaultValue
            }
            return value
        }

        @JvmStatic
        public fun resolveFromTable(lt: FetchOptions, kd: DefaultSpec<*>): Any? {
            val value = lt.extras.data[kd]
            return value ?: kd.defaultValue
        }

        @JvmStatic
        public fun getKeyboardArrowDownIcon(): ImageVector {
            val cached = keyboardArrowDownIcon
            if (cached != null) {
                return cached
            }
            val builder = ImageVectorBuilder(
                "Filled.KeyboardArrowDown",
                24.0f,
                24.0f,
                24.0f,
                24.0f,
                autoMirror = false
            )
            val fill = SolidColorBrush(ColorFactory.color(4278190080L))
            val nodes = ArrayList<Any>(32)
            nodes.add(PathMoveTo(7.41f, 8.59f))
            nodes.add(PathLineTo(12.0f, 13.17f))
            nodes.add(PathRelativeLineTo(4.59f, -4.58f))
            nodes.add(PathLineTo(18.0f, 10.0f))
            nodes.add(PathRelativeLineTo(-6.0f, 6.0f))
            nodes.add(PathRelativeLineTo(-6.0f, -6.0f))
            nodes.add(PathRelativeLineTo(1.41f, -1.41f))
            nodes.add(PathClose.INSTANCE)
            ImageVectorBuilder.addPathWithDefaults(
                builder,
                nodes,
                0,
                fill,
                1.0f,
                null,
                1.0f,
                1.0f,
                2,
                1.0f,
                14336
            )
            val icon = builder.build()
            keyboardArrowDownIcon = icon
            return icon
        }

        @JvmStatic
        public fun extractResult(xu: Measurable): Any? {
            val parentData = xu.parentData
            val data: TaggedParentData? = if (parentData is TaggedParentData) {
                parentData
            } else {
                null
            }
            if (data != null) {
                return data.tag
            }
            return null
        }

        @JvmStatic
        public fun getNotificationsIcon(): ImageVector {
            val cached = notificationsIcon
            if (cached != null) {
                return cached
            }
            val builder = ImageVectorBuilder(
                "Filled.Notifications",
                24.0f,
                24.0f,
                24.0f,
                24.0f,
                autoMirror = false
            )
            val fill = SolidColorBrush(ColorFactory.color(4278190080L))
            val path = ComposeHelpers.pathStartingAt(12.0f, 22.0f)
            path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
            path.horizontalLineToRelative(-4.0f)
            path.curveToRelative(0.0f, 1.1f, 0.89f, 2.0f, 2.0f, 2.0f)
            path.close()
            path.moveTo(18.0f, 16.0f)
            path.verticalLineToRelative(-5.0f)
            path.curveToRelative(0.0f, -3.07f, -1.64f, -5.64f, -4.5f, -6.32f)
            path.lineTo(13.5f, 4.0f)
            path.curveToRelative(0.0f, -0.83f, -0.67f, -1.5f, -1.5f, -1.5f)
            // Mirrors the previous curve's second control point, so the top forms a smooth
            // symmetric arc around x 12.
            path.reflectiveCurveToRelative(-1.5f, 0.67f, -1.5f, 1.5f)
            path.verticalLineToRelative(0.68f)
            path.curveTo(7.63f, 5.36f, 6.0f, 7.92f, 6.0f, 11.0f)
            path.verticalLineToRelative(5.0f)
            path.lineToRelative(-2.0f, 2.0f)
            path.verticalLineToRelative(1.0f)
            path.horizontalLineToRelative(16.0f)
            path.verticalLineToRelative(-1.0f)
            path.lineToRelative(-2.0f, -2.0f)
            path.close()
            ImageVectorBuilder.addPathWithDefaults(
                builder,
                path.nodes,
                0,
                fill,
                1.0f,
                null,
                1.0f,
                1.0f,
                2,
                1.0f,
                14336
            )
            val icon = builder.build()
            notificationsIcon = icon
            return icon
        }

        @JvmStatic
        public fun toOneBasedIndex(e: FloatFormatterMode): Int {
            return e.ordinal + 1
        }

        @JvmStatic
        public fun packDragPosition(sy: DragSourceHolder): Long {
            val event: DragEvent = sy.dragEvent
            val x = event.x
            val y = event.y
            return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
        }

        @JvmStatic
        public fun createDefaultState(): DefaultMarkdownDimens {
            val styleHolder = MarkdownStyleHolder()
            return DefaultMarkdownDimens(styleHolder)
        }

        @JvmStatic
        public fun multiplyVectorByMatrix(vector: DoubleArray, matrix: Array<DoubleArray>): DoubleArray {
            val x = vector[0]
            val row0 = matrix[0]
            val x0 = row0[0] * x
            val y = vector[1]
            val xy0 = row0[1] * y + x0
            val z = vector[2]
            val result0 = row0[2] * z + xy0
            val row1 = matrix[1]
            val x1 = row1[0] * x
            val xy1 = row1[1] * y + x1
            val result1 = row1[2] * z + xy1
            val row2 = matrix[2]
            val x2 = x * row2[0]
            val xy2 = y * row2[1] + x2
            return doubleArrayOf(result0, result1, z * row2[2] + xy2)
        }
    }

    public abstract fun hasView(): Boolean

    public abstract fun host(): ContainerHost

    /**
     * The result is nullable, so callers must handle a lookup that finds no view for the id.
     */
    public abstract fun findView(id: Int): View?
}
