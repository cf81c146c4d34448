/*
 * Bundles many small deferred actions into one function object: kind picks a branch of invoke, and
 * first and second carry that branch's two inputs, cast back to the types the branch expects. A
 * caller builds an instance with a kind and two values and later calls it with no arguments as a
 * () -> Any?. Nothing runs until then, and invoke can run more than once. Branches either change
 * the objects they were given, pass both values to a helper, build a message string, or compute a
 * value such as a magnifier center or a filtered text.
 */
package unnamed

import android.app.PendingIntent
import android.content.Context
import android.net.ConnectivityManager
import android.view.textclassifier.TextClassification

import androidx.camera.camera2.adapter.SupportedSurfaceCombination
import androidx.camera.camera2.config.UseCaseGraphContext

import com.sollavik.ancode.common.ui_components.picker.model.PickerTime
import com.sollavik.ancode.common.ui_components.picker.onTimePicked
import com.sollavik.ancode.feature.chat.components.openHealthReportDetail
import com.sollavik.ancode.screen.onDayPicked
import com.sollavik.ancode.screen.onMonthClicked
import com.sollavik.ancode.screen.component.SleepStructureView
import com.sollavik.ancode.screen.component.WeekDay
import com.sollavik.ancode.screen.component.invokeViewCallback
import com.sollavik.ancode.screen.component.invokeWeekDaySelection
import com.sollavik.ancode.screen.home.SideMenuState
import com.sollavik.ancode.screen.home.onSideMenuAction

import io.ktor.http.Url
import io.ktor.websocket.WebSocketExtensionFactory
import io.ktor.websocket.WebSocketExtensionsConfig

import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

import kotlinx.serialization.SealedClassSerializer

/**
 * Keeps no state beyond its three fields, so two instances built from the same values behave the
 * same. If first or second does not have the type the chosen branch casts to, invoke throws
 * ClassCastException.
 */
class SwitchedTask(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : () -> Any? {

    /**
     * Builds a kind 17 task from the range and opener; the scope argument is not kept.
     */
    constructor(scope: LinkScope, range: Range3, opener: LinkOpener) : this(17, range, opener)

    /**
     * Side-effect branches return Unit, message branches return a String, and the rest return
     * whatever their helper or computation yields. Any kind not listed, including negative ones,
     * falls through to the week-day branch at the end.
     */
    override fun invoke(): Any? = when (this.kind) {
        0 -> {
            (this.first as ValueSlot).content = this.second as SlotContent
            Unit
        }
        1 -> {
            (this.first as Ref.ObjectRef<Any?>).element = (this.second as DeferredValue).producer.invoke()
            Unit
        }
        2 -> {
            SealedClassSerializer.a(this.first as String, this.second as SealedClassSerializer<*>)
        }
        3 -> {
            val source = this.first as Source
            val connectivityManager = this.second as ConnectivityManager
            // Holding the shared lock makes the removal, the emptiness check and the unregister
            // one step, so another thread cannot add a source between the check and the
            // unregister.
            synchronized(SharedNetworkRequests.lock) {
                val requests = SharedNetworkRequests.requests
                requests.remove(source)
                // The shared callback is unregistered only when the last source leaves. Clearing
                // the cached state and setting registered to false means the next registration
                // starts from scratch instead of reusing stale values.
                if (requests.isEmpty()) {
                    WorkLogger.get().debug(ConstraintTags.TAG, "NetworkRequestConstraintController unregister shared callback")
                    connectivityManager.unregisterNetworkCallback(SharedNetworkRequests.callback)
                    SharedNetworkRequests.cachedState = null
                    SharedNetworkRequests.cachedCapabilities = null
                    SharedNetworkRequests.registered = false
                }
            }
            Unit
        }
        4 -> {
            (this.first as ThemeMode).invoke((this.second as SharedPrefsStore).readString("USER_INFO"))
            Unit
        }
        5 -> {
            onSideMenuAction(this.first as SideMenuState, this.second as () -> Unit)
        }
        6 -> {
            invokeViewCallback(this.first as (SleepStructureView) -> Unit, this.second as SleepStructureView)
        }
        7 -> {
            onMonthClicked(this.first as (CalendarMonth) -> Unit, this.second as CalendarMonth)
        }
        8 -> {
            // onDayPicked takes the date first and the callback second, the reverse of the
            // neighbouring callback branches.
            onDayPicked(this.first as LocalDate2, this.second as () -> Unit)
        }
        9 -> {
            val key = this.first as String
            val rejected = this.second as RejectedValue?
            "$key kept its previous value: MapLibre rejected ${rejected ?: "the write"}."
        }
        10 -> {
            "Source '${(this.first as SourceState).id}' was not added, and layers over it wait until its definition changes: ${(this.second as WrappedException).message}"
        }
        11 -> {
            "Source '${(this.first as ResourceHandle2).key}' was not removed: ${(this.second as WrappedException).message}"
        }
        12 -> {
            SupportedSurfaceCombination.b(this.first as SupportedSurfaceCombination, this.second as List<*>)
        }
        13 -> {
            val context = this.first as Context
            val classification = this.second as TextClassification
            val text = classification.text
            // The request code is the text's hash, or 0 when the text is null. The same text
            // therefore maps to the same PendingIntent, and FLAG_UPDATE_CURRENT replaces its
            // extras with this intent's. The !! throws if the classification carries no intent.
            KotlinUtils.send(
                PendingIntent.getActivity(
                    context,
                    text?.hashCode() ?: 0,
                    classification.intent!!,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
                )
            )
            Unit
        }
        14 -> {
            val node = this.first as ScrollingNode
            val offsetRef = this.second as Ref.IntRef
            node.coordinator.update()
            // The factor is 1 when the node is attached and its layout direction reports reversed,
            // and 2 otherwise.
            val factor = if (node.isAttached &&
                (NodeLocals.currentValueOf(node, CompositionLocals.layoutDirection) as LayoutDirectionSource).isReversed()
            ) 1 else 2
            val element = offsetRef.element
            // The stored value is negated on every call, so successive calls alternate in sign.
            // For example, an element of 5 with factor 2 returns 10 and leaves -5, and the next
            // call returns -10.
            offsetRef.element = element * -1
            factor * element
        }
        15 -> {
            val editingState = this.first as EditingState
            val searchViewState = this.second as SearchViewState
            if (!editingState.isHandled) {
                val indicator = searchViewState.indicatorNode
                if (indicator.isAttached) {
                    NodeInvalidation.invalidateDraw(indicator.layoutNode)
                }
            }
            Unit
        }
        16 -> {
            val manager = this.first as Handle
            val magnifierSize = ((this.second as StateValue).value as PackedSize).packed
            val dragPosition = manager.dragPosition()
            // Packed representation of an unspecified offset
            var center = 9205357640488583168L
            // Each nested check below must pass for center to change: a drag position, non-empty
            // transformed text, a dragging handle, a layout result and styled layout text. If any
            // one is missing, the unspecified value is returned.
            if (dragPosition != null) {
                val position = dragPosition.packed
                val transformed = manager.transformedText()
                if (transformed != null && transformed.text.length != 0) {
                    val handle = (manager.draggingHandle as SnapshotValue).value as HandleKind?
                    if (handle != null) {
                        val selection = manager.textValue().selection
                        // Start offset sits in the high 32 bits, end offset in the low 32 bits
                        val offset = when (handle) {
                            HandleKind.CURSOR, HandleKind.SELECTION_START -> (selection shr 32).toInt()
                            HandleKind.SELECTION_END -> (selection and 0xffffffffL).toInt()
                        }
                        val layoutState = manager.layoutState
                        if (layoutState != null) {
                            val layoutResult = layoutState.layoutResult()
                            if (layoutResult != null) {
                                val currentLayoutState = manager.layoutState
                                if (currentLayoutState != null) {
                                    val layoutText = currentLayoutState.delegate.text as StyledText?
                                    if (layoutText != null) {
                                        // The selection offset is in original-text coordinates. It
                                        // is mapped into transformed text and clamped to the
                                        // layout text length so that the line lookup stays in
                                        // range.
                                        val transformedOffset = manager.offsetMapping.originalToTransformed(offset)
                                            .coerceIn(0, layoutText.text.length)
                                        val dragX = Float.fromBits((layoutResult.toInnerCoordinates(position) shr 32).toInt())
                                        val result = layoutResult.result
                                        val paragraphs = result.paragraphs
                                        val line = paragraphs.lineForOffset(transformedOffset)
                                        val lineLeft = result.lineLeft(line)
                                        val lineRight = result.lineRight(line)
                                        // The horizontal center follows the drag but is clamped to
                                        // the line's extent. min and max handle lines whose left
                                        // edge is numerically greater than their right edge.
                                        val centerX = dragX.coerceIn(min(lineLeft, lineRight), max(lineLeft, lineRight))
                                        // The center is kept only when the magnifier size is zero
                                        // or the drag stays within half the magnifier width of the
                                        // clamped x. The width comes from the high 32 bits and is
                                        // halved with integer division. For example, a line from
                                        // 10 to 200 with the drag at 250 gives centerX 200: a
                                        // width of 100 keeps it (50 is not over 50), while a drag
                                        // at 260 does not (60 is over 50).
                                        if (PackedSize.areEqual(magnifierSize, 0L) ||
                                            !(abs(dragX - centerX) > (magnifierSize shr 32).toInt() / 2)
                                        ) {
                                            val lineTop = paragraphs.lineTop(line)
                                            // The vertical center is the midpoint between the
                                            // line's top and bottom.
                                            val centerY = (paragraphs.lineBottom(line) - lineTop) / 2.0f + lineTop
                                            // Packs x into the high 32 bits and y into the low 32
                                            // bits as raw float bits, matching how dragX was
                                            // unpacked above.
                                            center = (centerX.toRawBits().toLong() shl 32) or
                                                (centerY.toRawBits().toLong() and 0xffffffffL)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            PackedOffset(center)
        }
        17 -> {
            val range = this.first as Range3
            val opener = this.second as LinkOpener
            val link = range.item as LinkTarget
            // A URL link with its own listener uses only that listener; otherwise the opener tries
            // to open its URL. A clickable link without a listener does nothing.
            if (link is UrlLink) {
                val listener = link.listener
                if (listener != null) {
                    listener.onClick(link)
                } else {
                    try {
                        (opener as DefaultLinkOpener).open(link.url)
                    } catch (err: IllegalArgumentException) {
                        // URLs that cannot be opened are ignored
                    }
                }
            } else if (link is ClickableLink) {
                val listener = link.listener
                if (listener != null) {
                    listener.onClick(link)
                }
            }
            Unit
        }
        18 -> {
            val samplingTiles = this.first as SamplingTiles
            val state = this.second as TileManagerState
            // Lists each tile's string form inside brackets, separated by commas.
            val tiles = samplingTiles.tiles.joinToString(prefix = "[", postfix = "]") { tile -> tile.toString() }
            "TileManager. init. sortedTileGridMap. ${samplingTiles.sampleSize}:$tiles. '${state.source.describe()}'"
        }
        19 -> {
            onTimePicked(this.first as (PickerTime) -> Unit, this.second as PickerTime)
        }
        20 -> {
            openHealthReportDetail(this.first as (Long) -> Unit, this.second as Long)
        }
        21 -> {
            val session = this.first as CardSession
            this.second as AndroidHelper
            val current = session.source.current()
            val context = session.state.value as TransformContext
            val offsetMap = OffsetMappingBuilder()
            offsetMap.buffer = IntArray(30)
            val builder = StringBuilder()
            var changed = false
            var index = 0
            // Walks the text one code point at a time, so a surrogate pair advances index by 2 and
            // is never split.
            while (index < current.text.length) {
                val codePoint = Character.codePointAt(current, index)
                // Line feeds become spaces, carriage returns become zero-width no-break spaces
                val mapped = when (codePoint) {
                    10 -> 32
                    13 -> 65279
                    else -> codePoint
                }
                val charCount = Character.charCount(codePoint)
                if (mapped != codePoint) {
                    // Records the replaced span's start and end in the output built so far, plus
                    // the new length. For example, "a\nb" records (1, 2, 1) when the line feed
                    // becomes a space.
                    offsetMap.recordChange(builder.length, builder.length + charCount, Character.charCount(mapped))
                    changed = true
                }
                builder.appendCodePoint(mapped)
                index += charCount
            }
            val result = builder.toString()
            // Returns null when no code point was mapped, so a caller can tell that nothing
            // changed. Otherwise selection and composition are remapped through the recorded
            // changes.
            val sequence: CharSequence = if (changed) result else current
            if (sequence !== current) {
                val selection = DesignTokens.mapRange(current.selection, offsetMap, context)
                val composition = current.composition?.let { range ->
                    TextStyleHolder(DesignTokens.mapRange(range.packed, offsetMap, context))
                }
                FilteredText(
                    AnnotatedCharSequence(
                        sequence,
                        selection,
                        composition,
                    ),
                    offsetMap,
                )
            } else {
                null
            }
        }
        22 -> {
            Url.b(this.first as List<*>, this.second as Url)
        }
        23 -> {
            UseCaseGraphContext.a(this.first as Map<*, *>, this.second as UseCaseGraphContext)
        }
        24 -> {
            WebSocketExtensionsConfig.b(this.first as WebSocketExtensionFactory, this.second as (Any?) -> Any?)
        }
        else -> {
            // Also serves every kind above 24, so an unlisted kind still casts first and second to
            // the week-day callback and value.
            invokeWeekDaySelection(this.first as (WeekDay) -> Unit, this.second as WeekDay)
        }
    }
}
