/*
 * Packs many small one-argument lambdas into one function class. The selector chooses which branch
 * invoke runs, and payload is the single captured value that the branch casts to the type it
 * expects. The argument p1 is cast the same way, so a selector paired with the wrong payload or
 * argument fails with a ClassCastException when called. Some branches do real work, such as
 * parsing vector XML, drawing a bottom border, closing input sessions or handling list drag
 * scrolling. Others only forward to library functions or build a DisposeAction.
 */
package unnamed

import androidx.camera.core.CameraX
import androidx.camera.lifecycle.LifecycleCameraProvider
import androidx.camera.lifecycle.LifecycleCameraProviderImpl
import androidx.paging.compose.PagingPlaceholderKey
import com.sollavik.ancode.feature.bluetooth.ext.veepoo.IpLocationClient
import com.sollavik.ancode.screen.healthreport.recordKey
import com.sollavik.ancode.vm.HealthReportRecord
import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.plugins.HttpClientPlugin
import io.ktor.client.request.HttpRequestBuilder
import java.io.ByteArrayInputStream
import java.io.StringReader
import java.util.concurrent.CompletableFuture
import javax.xml.parsers.DocumentBuilderFactory
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.channels.SendChannel
import org.xml.sax.InputSource

class DispatchFunction3(val selector: Int, val payload: Any?) : (Any?) -> Any? {
    /**
     * Each branch's last expression is the result, and branches that only cause side effects
     * return Unit.
     */
    override fun invoke(p1: Any?): Any? = when (selector) {
        0 -> {
            val vector = payload as ObjectVector
            p1 as ReleaseScope
            val content = vector.content
            // Releases the elements in the first size slots of the backing array, in index order;
            // slots from size onward are not touched.
            for (index in 0 until vector.size) {
                (content[index] as Releasable).release()
            }
            Unit
        }
        1 -> {
            val resolver = payload as FontResolver
            val request = p1 as FontRequest
            // Resolves a copy of the request with its first field set to null and every other
            // field kept, and returns only the value of the result.
            resolver.resolve(FontRequest(null, request.weight, request.style, request.synthesis, request.cacheKey)).value
        }
        2 -> {
            val entry = payload as RegisteredEntry
            p1 as EffectScope
            val registry = entry.registry
            val key = entry.key
            // Registering again under the same key replaces the earlier listener. A default config
            // is stored only when the key has none, so an existing config survives. The result is
            // a DisposeAction with code 12 that holds the entry.
            registry.listeners[key] = EntryListener(entry)
            val store = registry.store
            if ((store.state.configs[key] as EntryConfig?) == null) {
                store.state.configs[key] = entry.defaultConfig
            }
            DisposeAction(12, entry)
        }
        3 -> {
            val owner = payload as RegistryOwner
            val saved = p1 as List<*>
            // each saved entry is [values, mode, flag, flag]
            val configs = (saved[0] as Map<*, *>).mapValues { (_, value) ->
                val fields = value as List<*>
                // Map keys are kept. A value list with fewer than four items throws
                // IndexOutOfBoundsException.
                EntryConfig(fields[0] as List<*>, fields[1] as EntryMode, fields[2] as Boolean, fields[3] as Boolean)
            }
            // The saved list is read by position: the config map at 0, a Boolean at 1 and an Int
            // at 2. A shorter list or other item types throw.
            RegistryState(owner, configs, saved[1] as Boolean, saved[2] as Int)
        }
        4 -> {
            // Casts the future and the nullable throwable and passes them to the coroutines
            // library helper, returning its result.
            kotlinx.coroutines.future.a(payload as CompletableFuture<*>, p1 as Throwable?)
        }
        5 -> {
            val source = payload as AttributeSource
            val target = p1 as AttributeTarget
            // toMap copies the builder's attributes into a new map, so later builder edits do not
            // reach the target; a source of any other implementation fails the cast.
            target.attributes = (source as AttributeSourceImpl).builder.attributes.toMap()
            Unit
        }
        6 -> {
            val channel = payload as SendChannel<Unit>
            // Only the caller that flips the shared flag from false to true sends, and while the
            // flag stays true nothing more is sent. trySend does not suspend, so a full or closed
            // channel drops the signal.
            if (SignalGate.signalled.compareAndSet(false, true)) {
                channel.trySend(Unit)
            }
            Unit
        }
        7 -> {
            val node = payload as DrawCallbackNode
            val scope = p1 as DrawingScope
            val canvas = scope.drawContext().canvas()
            // Passes the current canvas and size to the optional callback; with no callback
            // nothing is drawn.
            node.onDraw?.invoke(canvas, scope.drawContext().size())
            Unit
        }
        8 -> {
            val field = payload as ValueFieldState
            val value = p1 as FieldValue
            // The field takes the value before the optional change callback is told about it.
            field.applyValue(value)
            field.onValueChange?.invoke(value)
            Unit
        }
        9 -> {
            val found = payload as Ref.BooleanRef
            // The walk stops at the first node that stops traversal and writes false to the shared
            // flag; otherwise it goes on and leaves the flag unchanged.
            if ((p1 as TraversalNode).stopsTraversal) {
                found.element = false
                TraversalAction.CancelTraversal
            } else {
                TraversalAction.ContinueTraversal
            }
        }
        10 -> {
            // Selectors 10 to 13 only cast payload and argument, hand them to Ktor functions and
            // return what those return.
            HttpClient.E(payload as HttpClientEngine, p1 as Throwable?)
        }
        11 -> {
            HttpClientConfig.e(payload as HttpClientPlugin<*, *>, p1 as HttpClient)
        }
        12 -> {
            io.ktor.client.plugins.a(payload as DisposableHandle, p1 as Throwable?)
        }
        13 -> {
            io.ktor.client.plugins.b(payload as HttpRequestBuilder, p1 as Throwable?)
        }
        14 -> {
            val density = payload as ResourceDensity
            val bytes = p1 as ByteArray
            // Uses a namespace-aware DOM parser, and the entity resolver answers every external
            // lookup with empty input.
            val factory = DocumentBuilderFactory.newInstance()
            factory.isNamespaceAware = true
            val builder = factory.newDocumentBuilder()
            // external entities and DTDs are never loaded
            builder.setEntityResolver { _, _ -> InputSource(StringReader("")) }
            // Malformed bytes make parse throw out of invoke; only the root element is read here.
            val documentElement = builder.parse(InputSource(ByteArrayInputStream(bytes))).documentElement
            val element = XmlElement(documentElement)
            val state = ParseState(0)
            // Width and height are converted with the density. A missing viewport size becomes 0f,
            // and autoMirrored is true only for the exact text true.
            val width = parseDimension(attributeValue(element, "width"), density)
            val height = parseDimension(attributeValue(element, "height"), density)
            val viewportWidthText = attributeValue(element, "viewportWidth")
            val viewportWidth = if (viewportWidthText != null) viewportWidthText.toFloat() else 0f
            val viewportHeightText = attributeValue(element, "viewportHeight")
            val viewportHeight = if (viewportHeightText != null) viewportHeightText.toFloat() else 0f
            val autoMirrored = attributeValue(element, "autoMirrored") == "true"
            val vectorBuilder = VectorBuilder(
                width = width,
                height = height,
                viewportWidth = viewportWidth,
                viewportHeight = viewportHeight,
                autoMirrored = autoMirrored
            )
            // Children are parsed into the builder with a fresh state starting at 0, and the built
            // vector becomes the branch result.
            parseVectorChildren(element, vectorBuilder, state)
            val vector = vectorBuilder.build()
            VectorImage(vector)
        }
        15 -> {
            val node = payload as BottomBorderNode
            val scope = p1 as DrawCacheScope
            val thickness = (node.thickness.read() as DpValue).value
            // Converts the thickness from dp to pixels with the density; 1.5 dp at density 2 gives
            // 3 px.
            val thicknessPx = scope.density * thickness
            val outlinePath = newPath()
            // With no shape set on the node, a rounded shape is built from the theme's corner
            // value. Each outline kind is then added to the same path.
            val outline = (node.shape ?: roundedShape((currentValueOf(node, ThemeLocals.shapes) as ShapeTheme).corner, 5))
                .createOutline(scope.cacheParams.size(), scope, scope.cacheParams.layoutDirection)
            when (outline) {
                is RectOutline -> addRect(outlinePath, outline.rect)
                is RoundRectOutline -> addRoundRect(outlinePath, outline.roundRect)
                is PathOutline -> addPath(outlinePath, outline.path)
            }
            // a strip of the given thickness along the bottom edge, clipped to the outline
            val stripPath = newPath()
            // The size is a packed Long with the width bits in the high 32 and the height bits in
            // the low 32. For a 100 by 40 size and 3 px thickness, the strip spans x 0 to 100 and
            // y 37 to 40.
            val top = Float.fromBits((scope.cacheParams.size() and 0xffffffffL).toInt()) - thicknessPx
            val right = Float.fromBits((scope.cacheParams.size() shr 32).toInt())
            val bottom = Float.fromBits((scope.cacheParams.size() and 0xffffffffL).toInt())
            addRect(stripPath, BoxRect(0f, top, right, bottom))
            val borderPath = newPath()
            // Strip and outline are combined with op code 1, and the result is passed to the
            // content-drawing action along with the node.
            borderPath.combine(stripPath, outlinePath, 1)
            scope.onDrawWithContent(DrawAction(3, borderPath, node))
        }
        16 -> {
            val manager = payload as InputSessionManager
            val session = p1 as InputSession
            val connection = session.connection
            // Closes the connection and clears it, so a repeat call for this session does not
            // close it again.
            if (connection != null) {
                connection.closeConnection()
                session.connection = null
            }
            val sessions = manager.sessions
            val content = sessions.content
            var index = -1
            // Finds the first slot equal to this session; when none matches, nothing is removed.
            for (i in 0 until sessions.size) {
                if ((content[i] as SessionHandle?) == session) {
                    index = i
                    break
                }
            }
            if (index >= 0) {
                sessions.removeAt(index)
            }
            // onAllClosed runs whenever the list is empty afterwards, even if this session was
            // never in it.
            if (sessions.size == 0) {
                manager.onAllClosed.invoke()
            }
            Unit
        }
        17 -> {
            // Selectors 17, 18, 24 and 25 ignore the scope and wrap their binding in a
            // DisposeAction with a fixed code for each selector.
            val binding = payload as LifecycleBinding
            p1 as EffectScope
            DisposeAction(13, binding)
        }
        18 -> {
            val binding = payload as ObserverBinding
            p1 as EffectScope
            DisposeAction(14, binding)
        }
        19 -> {
            // Gives the captured request and the response text to the location client's handler.
            IpLocationClient.handleResponse(payload as LocationRequest, p1 as String)
        }
        20 -> {
            val table = payload as KeyedEntries
            val key = p1 as String
            var found: Any? = null
            // entries are stored in groups of four, key at +2 and value at +3; newest last
            for (index in (table.count shl 2) - 4 downTo 0 step 4) {
                // Scanning from the last group returns the newest value for a repeated key. For
                // example, count 3 checks indices 10, 6 and 2. Count 0 or an absent key gives
                // null.
                if (table.entries[index + 2] == key) {
                    found = table.entries[index + 3]
                    break
                }
            }
            found
        }
        21 -> {
            val defaults = payload as DefaultsProvider
            p1 as Map<*, *>
            // The map is only cast; the captured provider is returned unchanged.
            defaults
        }
        22 -> {
            val transformer = payload as ConfigTransformer
            val values = p1 as Map<*, *>
            // Wraps the map in a MapFunction with code 25 for the transformer and unwraps the
            // result before returning it.
            unwrapResult(transformer.transform(MapFunction(25, values)))
        }
        23 -> {
            val reports = payload as ReportListState
            val index = p1 as Int
            val record = ((reports.items as ObservableState).value as PagedItems).get(index)
            // Loaded items are keyed by their record, and unloaded slots get a placeholder key
            // built from the index, so every index has a key.
            if (record == null) PagingPlaceholderKey(index) else recordKey(record as HealthReportRecord)
        }
        24 -> {
            val binding = payload as ListenerBinding
            p1 as EffectScope
            DisposeAction(15, binding)
        }
        25 -> {
            val binding = payload as ReceiverBinding
            p1 as EffectScope
            DisposeAction(17, binding)
        }
        26 -> {
            val listState = payload as ListScrollState
            val prefetchScope = listState.prefetchScope
            val prefetchingEnabled = listState.prefetchingEnabled
            // The drag is negated here and the consumed amount is negated on return, so the caller
            // gets it back in its own sign.
            var delta = -(p1 as Float)
            var consumed = 0f
            // Nothing is consumed when the delta points in a direction the list can no longer
            // scroll.
            if ((!(delta < 0f) || listState.canScrollForward()) && (!(delta > 0f) || listState.canScrollBackward())) {
                // Pending must be within half a pixel on entry; otherwise failCheck is called.
                if (!(abs(listState.pending) <= 0.5f)) {
                    failCheck("entered drag with non-zero pending scroll")
                }
                listState.isDragging = true
                listState.pending += delta
                // Only pending above half a pixel is rounded and applied; for example, pending 2.6
                // becomes a scroll delta of 3.
                if (abs(listState.pending) > 0.5f) {
                    val pending = listState.pending
                    val scrollDelta = Math.round(pending)
                    var toApply: LayoutResult? =
                        ((listState.resultState as ObservableState).value as LayoutResult).copyWithScrollDelta(scrollDelta, !listState.reverseLayout)
                    // The fast path shifts the current result and any previous result by the same
                    // delta. If either one cannot shift, the fast path is dropped.
                    if (toApply != null) {
                        val previous = listState.prevResult
                        if (previous != null) {
                            val previousApplied = previous.copyWithScrollDelta(scrollDelta, true)
                            if (previousApplied != null) {
                                listState.prevResult = previousApplied
                            } else {
                                toApply = null
                            }
                        }
                    }
                    if (toApply != null) {
                        listState.applyResult(toApply, listState.reverseLayout, true)
                        listState.state.value = Unit
                        // The drop in pending across applyResult is reported as the scrolled
                        // amount, and the prefetch strategy receives it only when prefetching is
                        // enabled.
                        val scrolled = pending - listState.pending
                        val strategy = listState.prefetchStrategy()
                        if (strategy != null && prefetchingEnabled) {
                            strategy.onScroll(prefetchScope, scrolled, toApply)
                        }
                    } else {
                        // the delta cannot be applied to the current layout, so a remeasure is requested
                        val job = listState.job
                        // Cancels a running job, and the prefetch strategy gets the current
                        // measure in place of a shifted result.
                        if (job != null) {
                            (job as TaskImpl).cancelTask()
                        }
                        val scrolled = pending - listState.pending
                        val layoutInfo = listState.currentMeasure()
                        val strategy = listState.prefetchStrategy()
                        if (strategy != null && prefetchingEnabled) {
                            strategy.onScroll(prefetchScope, scrolled, layoutInfo)
                        }
                    }
                }
                // Pending left above half a pixel is taken off the consumed delta and cleared; for
                // example, delta 10 with 0.7 left consumes 9.3.
                if (!(abs(listState.pending) <= 0.5f)) {
                    delta -= listState.pending
                    listState.pending = 0f
                }
                consumed = delta
            }
            -consumed
        }
        27 -> {
            (payload as SaveRegistry?)?.canBeSaved(p1) ?: true
        }
        28 -> {
            // Selector 28 and every unmatched selector pass payload and argument to CameraX
            // library helpers.
            LifecycleCameraProvider.Companion.a(payload as LifecycleCameraProviderImpl, p1 as Void?)
        }
        else -> LifecycleCameraProviderImpl.c(payload as CameraX, p1 as Void?)
    }

    /**
     * Keeps only the transformer, as the payload for selector 22.
     */
    constructor(transformer: ConfigTransformer, context: LoadContext, mapper: LoadMapper, options: LoadOptions) : this(
        22,
        transformer
    )

    /**
     * Keeps only the report list state, as the payload for selector 23.
     */
    constructor(host: ReportScreenHost, reports: ReportListState) : this(
        23,
        reports
    )
}
