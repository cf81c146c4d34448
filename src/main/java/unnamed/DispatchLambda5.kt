/*
 * Bundles many unrelated two-argument callbacks into one function object. The kind chosen at
 * construction selects a branch in invoke. The first and second values are captured for that
 * branch and cast to the types it expects, while p1 and p2 carry the call's own arguments.
 * Branches forward to a screen function, update a state holder, fill a native struct and create a
 * map, or emit Compose-style groups and layout nodes through a SlotComposer. A kind that does not
 * match the captured types makes the casts throw ClassCastException.
 */
package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import com.sollavik.ancode.api_contract.PrivacyPolicyType
import com.sollavik.ancode.feature.chat.components.OptionCustomInputBox
import com.sollavik.ancode.feature.iot.provisioning.ProvisioningViewModel
import com.sollavik.ancode.feature.iot.provisioning.submitCredentials
import com.sollavik.ancode.screen.healthreport.renderExceptionSelect
import com.sollavik.ancode.screen.home.SideMenuState
import com.sollavik.ancode.screen.home.sideMenuHeader
import com.sollavik.ancode.screen.privacyPolicyContent
import com.sollavik.ancode.screen.renderDateRangeLabel
import com.sollavik.ancode.screen.renderTrendDateRange
import com.sollavik.ancode.vm.SleepDetailState
import com.sollavik.ancode.vm.TrendDetailState
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import org.maplibre.nativeffi.internal.bindings.C
import org.maplibre.nativeffi.internal.memory.NativeMemory

/**
 * Kinds 0 through 21 have their own branch, and any other value, negative or larger, falls to the
 * themed-content branch.
 */
class DispatchLambda5(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?
) : (Any?, Any?) -> Any? {
    /**
     * Takes its arguments in the order first, second, i, kind; i is not stored, so only kind
     * chooses the branch.
     */
    constructor(
        first: Any?,
        second: Any?,
        i: Int,
        kind: Int
    ) : this(kind, first, second)

    override fun invoke(
        p1: Any?,
        p2: Any?
    ): Any? {
        // Both are read on every call whatever the kind, though only the node-emitting branches 7
        // and 20 use them.
        val factory = EntryKey.nodeFactory
        val baseModifier = ModifierDefaults.base
        // Holds the attachment flag written by branch 5 and is read by no other branch.
        var i = 0
        return when (kind) {
            0 -> {
                val builder = first as FlowBuilderLambda
                val wrapper = second as DelegatingWrapper
                val settings = p1 as LocationSettings
                val context = p2 as kotlin.coroutines.CoroutineContext
                // The builder's result is cast to ScopedLayout, so any other return type throws
                // here rather than at the caller.
                builder.invoke(settings, wrapper, context) as ScopedLayout
            }

            1 -> {
                val engine = first as WheelLayoutEngine
                val state = second as MutableState2
                val floatValue = p1 as kotlin.Float
                // Converts the float position into a scroll state through the engine's scroller
                // and publishes it by writing state.value.
                val scrollState = engine.scroller.stateAt(floatValue)
                val animation = PieChartComposables.animationFlow
                state.value = scrollState
                Unit
            }

            // Branches 2, 3, 4, 9, 10, 19 and 21 forward the captured pair and both arguments to a
            // single function and return its result.
            2 -> privacyPolicyContent(
                first as PrivacyPolicyType,
                second as () -> Unit,
                p1 as ComposeContext,
                p2 as Int
            )

            3 -> submitCredentials(
                first as ProvisioningViewModel,
                second as MutableState2,
                p1 as String,
                p2 as String
            )

            4 -> renderExceptionSelect(
                first as DailyDataSection,
                second as List<*>,
                p1 as ComposeContext,
                p2 as Int
            )

            5 -> {
                val renderer = first as MapRenderer
                val options = second as MapCreateOptions
                val firstValue = p1 as Long
                val secondValue = p2 as Long
                val runtime = renderer.runtimeHandle
                // The same selectByPointerSize(48, 48, 44) choice gives both the allocated size
                // and the value written at offset 0, so the two stay equal.
                val structSize = ValueFactory.selectByPointerSize(48, 48, 44)
                // Fill the native map options struct before creating the map.
                val struct = renderer.allocate(
                    ValueFactory.selectByPointerSize(8, 8, 4),
                    structSize
                )
                // Offset 0 receives the struct size itself, and the toUInt().toInt() round trip
                // leaves the bits unchanged.
                NativeMemory.putInt(
                    struct,
                    ValueFactory.selectByPointerSize(48, 48, 44).toUInt().toInt()
                )
                // Fields written are options.size at offset 8, an int 0 at 24, a byte 0 at 28, the
                // attachment address at 32 when present, and the presence flag at 4.
                NativeStructCodec.writeSize(renderer, 8L + struct, options.size)
                NativeMemory.putInt(24L + struct, 0)
                NativeMemory.putByte(28L + struct, 0.toByte())
                val attachment = options.attachment
                // Example: a null attachment leaves the flag 0 and offset 32 unwritten, while a
                // non-null one sets the flag to 1 and stores attachment.address at 32.
                if (attachment == null) {
                    i = 0
                } else {
                    i = 1u.toInt()
                    NativeMemory.putLong(32L + struct, attachment.address)
                }
                NativeMemory.putInt(4L + struct, i.toInt())
                // The filled struct is passed with the runtime handle, both Long arguments and the
                // renderer's observer, and the branch returns whatever this call returns.
                C.mln_runtime_create_map(
                    runtime,
                    struct,
                    firstValue,
                    secondValue,
                    MapRenderer.observer()
                )
            }

            6 -> {
                val content = first as Function3<SlotScope, ComposeContext, Int, Unit>
                val scope = second as SlotScope
                val composeContext = p1 as ComposeContext
                val changed = p2 as Int
                // Kotlin's infix and binds tighter than !=, so this tests (changed and 3) != 2.
                // Example: changed = 2 gives active 0 and dirty 0, and changed = 3 gives active 1
                // and dirty 1.
                val active = if (changed and 3 != 2) 1 else 0
                val dirty = changed and 1
                val composer = composeContext as SlotComposer
                // When the composer allows rendering, content runs with scope and the fixed
                // changed value 6; otherwise the group is skipped and content is not called.
                if (composer.shouldRender(dirty, active != 0)) {
                    content.invoke(scope, composer, 6)
                } else {
                    composer.skipGroup()
                }
                Unit
            }

            7 -> {
                val content = first as Function3<BoxSlotScope, ComposeContext, Int, Unit>
                val scope = second as BoxSlotScope
                val composeContext = p1 as ComposeContext
                val changed = p2 as Int
                // Applies the same (changed and 3) != 2 test as branch 6, but keeps the result as
                // a Boolean.
                val active = changed and 3 != 2
                val dirty = changed and 1
                val composer = composeContext as SlotComposer
                if (composer.shouldRender(dirty, active)) {
                    // Gathers what the layout node needs before startNode: a top-start measure
                    // policy, the compound key's hash, the current locals and the base modifier
                    // materialized against this composer.
                    val policy = CompositionHelpers.measurePolicy(Alignments.topStart, false)
                    val hashCode = composer.compoundKey.hashCode()
                    val locals = composer.currentLocals()
                    val materialized = ModifierMaterializer.materialize(composer, baseModifier)
                    composer.startNode()
                    // A node is created with the factory only while the composer is inserting;
                    // otherwise the existing node is reused.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.reuseNode()
                    }
                    // The policy, locals and key hash are applied before finishUpdate and the
                    // modifier after it, then content runs inside the node, and endNode(true)
                    // closes the startNode above.
                    NodeUpdater.set(composer, policy, NodeSetters.setMeasurePolicy)
                    NodeUpdater.set(composer, locals, NodeSetters.setLocals)
                    NodeUpdater.set(composer, hashCode, NodeSetters.setCompositeKey)
                    NodeUpdater.finishUpdate(composer)
                    NodeUpdater.set(composer, materialized, NodeSetters.setModifier)
                    content.invoke(scope, composer, 6)
                    composer.endNode(true)
                } else {
                    composer.skipGroup()
                }
                Unit
            }

            8 -> {
                val ref = first as kotlin.jvm.internal.Ref.FloatRef
                val deltaFilter = second as DeltaFilter
                val floatValue = p1 as kotlin.Float
                val element = ref.element
                // Moves ref toward the new value by whatever part of the difference the filter
                // returns. Example: ref 10 and p1 14 give a delta of 4; a filter returning 4
                // leaves ref at 14, and one returning 1 leaves it at 11.
                ref.element = deltaFilter.filter(floatValue - element) + element
                Unit
            }

            9 -> sideMenuHeader(
                first as () -> Unit,
                second as SideMenuState,
                p1 as ComposeContext,
                p2 as Int
            )

            10 -> renderDateRangeLabel(
                first as SleepDetailState,
                second as () -> Unit,
                p1 as ComposeContext,
                p2 as Int
            )

            11 -> {
                val swipe = first as SwipeState
                val ref = second as kotlin.jvm.internal.Ref.FloatRef
                val position = p1 as kotlin.Float
                val positionValue = position
                val velocityValue = p2 as kotlin.Float
                (swipe.offset as ValueState).value = position
                ref.element = positionValue
                (swipe.velocity as FloatState).update(velocityValue)
                Unit
            }

            12 -> {
                val renderer = first as DrawableRenderer
                val drawable = second as Drawable
                val composeContext = p1 as ComposeContext
                // Branches 12, 13, 15, 18 and the else branch ignore p2 and pass flags built by
                // ComposeUtils.interleaveBits instead.
                renderer.render(drawable, composeContext, ComposeUtils.interleaveBits(49))
                Unit
            }

            13 -> {
                val slotContent = first as SlotContent
                val params = second as ContentParams
                val composeContext = p1 as ComposeContext
                slotContent.show(params, composeContext, ComposeUtils.interleaveBits(7))
                Unit
            }

            14 -> {
                val content = first as Function3<ItemSlotScope, ComposeContext, Int, Unit>
                val scope = second as ItemSlotScope
                val composeContext = p1 as ComposeContext
                val changed = p2 as Int
                // Follows the same render-or-skip pattern as branch 6, for an ItemSlotScope.
                val active = if (changed and 3 != 2) 1 else 0
                val dirty = changed and 1
                val composer = composeContext as SlotComposer
                if (composer.shouldRender(dirty, active != 0)) {
                    content.invoke(scope, composer, 6)
                } else {
                    composer.skipGroup()
                }
                Unit
            }

            15 -> {
                val decorated = first as DecoratedContent
                val params = second as ContentParams
                val composeContext = p1 as ComposeContext
                decorated.show(params, composeContext, ComposeUtils.interleaveBits(7))
                Unit
            }

            16 -> {
                val handle = first as Handle
                val scope = second as CoroutineScope
                val menu = p1 as MenuBuilder
                val context = p2 as Context
                // Builds the text context menu for a Handle from its edit ability, the annotated
                // text's plain text (null when there is none) and the selection in mapped offsets.
                val editable = handle.canEdit()
                val textValue = handle.annotatedText()
                val text = textValue?.text
                val selection = handle.selection
                val range: SelectionRange?
                if (selection != null) {
                    // The packed value holds one offset in its upper 32 bits and the other in its
                    // lower 32, and each is mapped through offsetMapping and repacked. Example: (3
                    // shl 32) or 7 maps offsets 3 and 7; with no selection, the menu gets a null
                    // range.
                    val packed = selection.packedValue
                    val mapping = handle.offsetMapping
                    val mapped = RangePacker.pack(
                        mapping.mapOffset((packed shr 32).toInt()),
                        mapping.mapOffset((packed and 0xffffffffL).toInt())
                    )
                    range = SelectionRange(mapped)
                } else {
                    range = null
                }
                // The last argument is a thunk carrying the handle, scope and context with kind 8.
                TextMenuItems.add(
                    menu,
                    context,
                    editable,
                    text,
                    range,
                    handle.menuOptions,
                    DispatchThunk2(
                        handle,
                        scope,
                        context,
                        8
                    )
                )
                Unit
            }

            17 -> {
                val editing = first as EditingState
                val scope = second as CoroutineScope
                val menu = p1 as MenuBuilder
                val context = p2 as Context
                val editable = editing.canEdit()
                val fieldState = editing.state
                // Unlike branch 16, the selection is used as the snapshot gives it, with no offset
                // mapping.
                val text = fieldState.snapshot().text
                val selection = fieldState.snapshot().selection
                // The thunk for this menu uses kind 11 with the editing state, scope and context.
                TextMenuItems.add(
                    menu,
                    context,
                    editable,
                    text,
                    SelectionRange(selection),
                    editing.menuOptions,
                    DispatchThunk2(
                        editing,
                        scope,
                        context,
                        11
                    )
                )
                Unit
            }

            18 -> {
                val spec = first as CardSpec
                val params = second as ContentParams
                val composeContext = p1 as ComposeContext
                CardContent.render(
                    spec,
                    params,
                    composeContext,
                    ComposeUtils.interleaveBits(1)
                )
                Unit
            }

            19 -> OptionCustomInputBox(
                first as ToolCallOption,
                second as String,
                p1 as ComposeContext,
                p2 as Int
            )

            20 -> {
                val state = first as MutableState2
                val content = second as Function2<ComposeContext, Int, Unit>
                val composeContext = p1 as ComposeContext
                val changed = p2 as Int
                val active = changed and 3 != 2
                val dirty = changed and 1
                val composer = composeContext as SlotComposer
                if (composer.shouldRender(dirty, active)) {
                    // The state-updating callback is created once and stored in the composer's
                    // remembered slot, so later recompositions find it instead of the empty marker
                    // and reuse the same instance.
                    var remembered = composer.rememberedValue()
                    if (remembered == ComposerEmpty.marker) {
                        remembered = StateUpdateLambda(29, state)
                        composer.updateRememberedValue(remembered)
                    }
                    // The remembered callback is attached to the base modifier, and the node below
                    // is materialized with that attached modifier.
                    val attached = RippleAnimatable.attach(baseModifier, remembered as (Any) -> Unit)
                    val policy = CompositionHelpers.measurePolicy(Alignments.topStart, false)
                    val hashCode = composer.compoundKey.hashCode()
                    val locals = composer.currentLocals()
                    val materialized = ModifierMaterializer.materialize(composer, attached)
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.reuseNode()
                    }
                    NodeUpdater.set(composer, policy, NodeSetters.setMeasurePolicy)
                    NodeUpdater.set(composer, locals, NodeSetters.setLocals)
                    NodeUpdater.set(composer, hashCode, NodeSetters.setCompositeKey)
                    NodeUpdater.finishUpdate(composer)
                    NodeUpdater.set(composer, materialized, NodeSetters.setModifier)
                    // Content is run through HelperHolder.invokeContent with 0 and true, rather
                    // than invoked directly as in branch 7.
                    HelperHolder.invokeContent(
                        0,
                        content,
                        composer,
                        true
                    )
                } else {
                    composer.skipGroup()
                }
                Unit
            }

            21 -> renderTrendDateRange(
                first as TrendDetailState,
                second as () -> Unit,
                p1 as ComposeContext,
                p2 as Int
            )

            else -> {
                // Reached for every kind not listed above, so an unexpected kind ends up casting
                // first to ThemedContent.
                val themed = first as ThemedContent
                val params = second as ContentParams
                val composeContext = p1 as ComposeContext
                ThemeLocalProvider.applyTheme(
                    themed,
                    params,
                    composeContext,
                    ComposeUtils.interleaveBits(49)
                )
                Unit
            }
        }
    }
}
