/*
 * A single class whose constructors fill the same untyped fields in different ways and set `kind`
 * to record which constructor ran; its methods cast those fields back, so a method only works on
 * an instance built by the matching constructor. The styled-text constructor splits the text into
 * non-overlapping paragraph ranges and builds one measurer per range, which `hasPendingParagraphs`
 * and the lazy margins then read. The `Layout` constructor records paragraph end offsets, and
 * `getBidi`, `findRunIndex`, `getRunStart` and `skipWhitespaceBackward` feed `getCursorX`, which
 * places a caret at line edges in bidirectional text. `startLocationUpdates` and
 * `removeLocationUpdates` register and unregister one listener through the newest location API
 * that works, and keep the active provider name in `items`. Other methods decode screenshots, read
 * attachment files and push user data into state flows.
 */
package unnamed

import android.content.Context
import android.graphics.BitmapFactory
import android.location.LocationListener
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.os.Looper
import android.text.Layout
import android.text.TextUtils
import java.io.File
import java.io.IOException
import java.lang.ref.WeakReference
import java.text.Bidi
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.roundToInt
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.MutableStateFlow
import sh.measure.android.bugreport.ParcelableAttachment

/** Shared holder whose fields are used according to [kind]. */
class LocationSession : ParagraphMeasure {
    /**
     * Set by every constructor. Only toString branches on it; the other methods simply cast the
     * fields and throw ClassCastException on an instance of the wrong kind.
     */
    @JvmField val kind: Int
    /**
     * Depending on the constructor this holds the styled text, a logger, a Layout, location
     * settings, a log level or a mutable copy of a user map.
     */
    @JvmField val source: Any?
    @JvmField var items: Any? = null
    /**
     * Holds the lazy left margin for the paragraph kind, the cached Bidi list for the layout kind
     * and the callback listener for the location kind.
     */
    @JvmField var cache: Any? = null
    /**
     * Holds the lazy right margin for the paragraph kind, the per-paragraph "Bidi already
     * computed" flags for the layout kind and the initializer list wrapper for the block kind.
     */
    @JvmField var extra: Any? = null
    /**
     * Holds the paragraph entries for the paragraph kind and a reusable char buffer for getBidi in
     * the layout kind. The location kind keeps its provider source here.
     */
    @JvmField var state: Any? = null

    constructor(
        text: StyledText,
        measureConfig: TextMeasureConfig,
        fontSource: FontSource,
        densitySource: DensitySource,
        style: TextStyleSpec,
        placeholders: List<*>,
        flag: Boolean,
    ) {
        kind = 8
        source = text
        items = placeholders
        val mode = LazyThreadSafetyMode.NONE
        // Both margins are computed on first read and cached. LazyThreadSafetyMode.NONE means no
        // locking, so the first reads must not race across threads.
        cache = lazy(mode, IntrinsicWidthInit(this, 0))
        extra = lazy(mode, IntrinsicWidthInit(this, 1))
        val defaultParagraphStyle = style.paragraphStyle
        val paragraphStyles = text.paragraphStyles
        val fullText = text.text
        // The loop below treats the stack as a nesting of ranges, and that depends on this sorted
        // order. With no paragraph styles the loop is skipped and the whole text gets the default
        // style further down.
        val sorted = paragraphStyles?.sortedWith(RangeComparators(7)) ?: emptyList()

        // Split the text into paragraph ranges, merging nested paragraph styles.
        val resolved = ArrayList<SpanRange>()
        // The stack holds the ranges still open around the current position, innermost last;
        // lastOffset marks how far of the text has already been added to resolved.
        val stack = ArrayDeque<SpanRange>()
        var lastOffset = 0
        for (index in sorted.indices) {
            val range = sorted[index] as SpanRange
            // Each range's style is laid over the default paragraph style, so attributes the range
            // leaves unset come from style.paragraphStyle.
            val current = range.copy(item = defaultParagraphStyle.merge(range.item as ParagraphStyleSpec))
            val currentStyle = current.item
            val currentEnd = current.end
            val currentStart = current.start
            // Before the current range opens, text between lastOffset and its start is added under
            // the innermost open style, closing stacked ranges that end before it.
            while (lastOffset < currentStart && stack.isNotEmpty()) {
                val top = stack.last()
                val topEnd = top.end
                val topStyle = top.item
                // When the enclosing range runs past the current start, only the piece up to that
                // start is added. After `continue` the loop condition fails, so the enclosing
                // range stays open.
                if (currentStart < topEnd) {
                    resolved.add(SpanRange(topStyle, lastOffset, currentStart))
                    lastOffset = currentStart
                    continue
                }
                // An enclosing range that ends before the current start has its tail added; then
                // it is popped together with any outer ranges ending at the same offset.
                resolved.add(SpanRange(topStyle, lastOffset, topEnd))
                lastOffset = top.end
                while (stack.isNotEmpty() && lastOffset == stack.last().end) {
                    stack.removeLast()
                }
            }
            // A gap covered by no style gets the default style. Example: for length 10 and one
            // style on 3..6, this adds default 0..3, later 3..6 is flushed, and the tail step adds
            // default 6..10.
            if (lastOffset < currentStart) {
                resolved.add(SpanRange(defaultParagraphStyle, lastOffset, currentStart))
                lastOffset = currentStart
            }
            val top = stack.lastOrNull()
            if (top != null) {
                val topEnd = top.end
                val topStyle = top.item
                val topStart = top.start
                // The same span styled twice becomes a single stack entry whose style is the
                // earlier one merged with the current one.
                if (topStart == currentStart && topEnd == currentEnd) {
                    stack.removeLast()
                    val merged = (topStyle as ParagraphStyleSpec).merge(currentStyle as ParagraphStyleSpec)
                    stack.add(SpanRange(merged, currentStart, currentEnd))
                } else if (topStart == topEnd) {
                    resolved.add(SpanRange(topStyle, topStart, topEnd))
                    stack.removeLast()
                    stack.add(SpanRange(currentStyle, currentStart, currentEnd))
                } else {
                    // A range that starts inside the open range must also end within it; otherwise
                    // Failures.illegalState is called.
                    if (topEnd < currentEnd) {
                        Failures.illegalState()
                    }
                    // The nested range is pushed with the parent's style merged under it, so the
                    // inner paragraph keeps the enclosing attributes it does not override.
                    val merged = (topStyle as ParagraphStyleSpec).merge(currentStyle as ParagraphStyleSpec)
                    stack.add(SpanRange(merged, currentStart, currentEnd))
                }
            } else {
                stack.add(SpanRange(currentStyle, currentStart, currentEnd))
            }
        }
        // After the last style, the open ranges are flushed innermost first, popping every range
        // that ends at the same offset together.
        while (lastOffset <= fullText.length && stack.isNotEmpty()) {
            val top = stack.last()
            val topStyle = top.item
            val topEnd = top.end
            resolved.add(SpanRange(topStyle, lastOffset, topEnd))
            while (stack.isNotEmpty() && topEnd == stack.last().end) {
                stack.removeLast()
            }
            lastOffset = topEnd
        }
        // Text after the last styled range falls back to the default style.
        if (lastOffset < fullText.length) {
            resolved.add(SpanRange(defaultParagraphStyle, lastOffset, fullText.length))
        }
        // This guarantees resolved, and so entries, is never empty: empty text with no styles
        // still yields one zero-length paragraph.
        if (resolved.isEmpty()) {
            resolved.add(SpanRange(defaultParagraphStyle, 0, 0))
        }

        val entries = ArrayList<ParagraphEntry>(resolved.size)
        for (index in resolved.indices) {
            val range = resolved[index]
            val start = range.start
            val end = range.end
            val paragraphText = if (start != end) fullText.substring(start, end) else ""
            // The annotations of the full text are narrowed to this paragraph's start..end range.
            val annotations = StyledTextRanges.annotationsInRange(text, start, end, SpanFilter(7)) ?: emptyList()
            val paragraph = StyledText(paragraphText, annotations)
            var paragraphStyle = range.item as ParagraphStyleSpec
            // A text direction of 0 is taken to mean "unset", and the paragraph then uses the
            // default paragraph style's direction.
            if (paragraphStyle.textDirection == 0) {
                paragraphStyle = ParagraphStyleSpec(
                    paragraphStyle.textAlign,
                    defaultParagraphStyle.textDirection,
                    paragraphStyle.lineHeight,
                    paragraphStyle.textIndent,
                    paragraphStyle.platformStyle,
                    paragraphStyle.lineHeightStyle,
                    paragraphStyle.lineBreak,
                    paragraphStyle.hyphens,
                    paragraphStyle.textMotion,
                )
            }
            val paragraphTextStyle = TextStyleSpec(style.spanStyle, defaultParagraphStyle.merge(paragraphStyle))
            val spanAnnotations = paragraph.annotations ?: emptyList()
            val placeholderList = items as List<*>
            val paragraphPlaceholders = ArrayList<SpanRange>(placeholderList.size)
            // Placeholders that intersect the paragraph must lie wholly inside it, and their
            // offsets are shifted to be relative to the paragraph. Example: for paragraph 10..20,
            // placeholder 12..13 becomes 2..3; placeholder 18..22 triggers Errors.illegalArgument.
            for (i in placeholderList.indices) {
                val placeholder = placeholderList[i] as SpanRange
                val placeholderStart = placeholder.start
                val placeholderEnd = placeholder.end
                if (StyledTextRanges.rangesIntersect(start, end, placeholderStart, placeholderEnd)) {
                    if (start > placeholderStart || placeholderEnd > end) {
                        Errors.illegalArgument("placeholder can not overlap with paragraph.")
                    }
                    paragraphPlaceholders.add(
                        SpanRange(placeholder.item, placeholderStart - start, placeholderEnd - start)
                    )
                }
            }
            val measurer = ParagraphMeasurer(
                paragraphText,
                paragraphTextStyle,
                spanAnnotations,
                paragraphPlaceholders,
                fontSource,
                densitySource,
                measureConfig,
                flag,
            )
            // Each entry keeps the paragraph's absolute start and end next to its measurer.
            entries.add(ParagraphEntry(measurer, start, end))
        }
        state = entries
    }

    constructor(
        logger: InternalLogger?,
        store: AttachmentStore,
        timeSource: TimeSource,
        storage: SessionStorage,
        processInfo: ProcessInfo?,
    ) {
        // This is the attachment kind. loadScreenshots reads the logger back from source.
        kind = 0
        source = logger
        items = store
        cache = timeSource
        extra = storage
        state = processInfo
    }

    constructor(block: Function2<*, *, *>) {
        // items and cache refer to the same list, and extra wraps that list as well.
        kind = 6
        source = block
        val list = ArrayList<Any?>()
        items = list
        cache = list
        extra = ListWrapper(list)
    }

    constructor(marker: EmptyMarker?) {
        // This is an empty kind with every slot null; only toString can be used on it
        // meaningfully.
        kind = 11
        source = null
        items = null
        cache = null
        extra = null
        state = null
    }

    constructor(initial: Map<String, Any?>) {
        kind = 9
        // source is a mutable copy, so editUserData never writes into the caller's map. items,
        // cache and extra start as empty insertion-ordered maps.
        source = initial.toMutableMap()
        items = LinkedHashMap<Any?, Any?>()
        cache = LinkedHashMap<Any?, Any?>()
        extra = LinkedHashMap<Any?, Any?>()
        state = OwnerCallback(4, this)
    }

    constructor(layout: Layout) {
        kind = 5
        source = layout
        // Offsets just past each line break, ending with the text length.
        val paragraphEnds = ArrayList<Int>()
        // This records the offset just past each newline. Example: "ab\ncd" gives [3, 5], "ab\n"
        // gives only [3] because the loop stops once end equals the length, and empty text gives
        // [0].
        var end = 0
        do {
            end = layout.text.indexOf('\n', end)
            if (end < 0) {
                end = layout.text.length
            } else {
                end++
            }
            paragraphEnds.add(end)
        } while (end < layout.text.length)
        items = paragraphEnds
        val size = paragraphEnds.size
        // Every Bidi slot starts as null. The BooleanArray in extra marks which slots getBidi has
        // filled, because null is also a valid computed result.
        val bidis = ArrayList<Bidi?>(size)
        for (i in 0 until size) {
            bidis.add(null)
        }
        cache = bidis
        extra = BooleanArray(paragraphEnds.size)
    }

    constructor(
        logger: InternalLogger?,
        timeSource: TimeSource,
        config: ConfigProvider?,
        processMonitor: ProcessMonitor,
        executor: BackgroundExecutor?,
        signalProcessor: SignalProcessor,
    ) {
        kind = 12
        source = logger
        cache = timeSource
        items = config
        extra = signalProcessor
        // The flag starts false.
        state = AtomicBoolean(false)
    }

    constructor(
        level: MapLogLevel?,
        origin: MapLogSource?,
        category: String?,
        message: String,
        throwable: Throwable?,
    ) {
        // These are the log record fields that toString prints back.
        kind = 7
        source = level
        items = origin
        cache = category
        extra = message
        state = throwable
    }

    constructor(
        logger: InternalLogger?,
        timeSource: TimeSource,
        config: ConfigProvider?,
        idGenerator: IdGenerator?,
        spanProcessor: SpanProcessor?,
        sessionManager: SessionManager,
        executor: BackgroundExecutor?,
        storage: SessionStorage,
        permissions: PermissionChecker,
    ) {
        kind = 1
        source = logger
        cache = timeSource
        items = config
        extra = idGenerator
        // The flag starts false.
        state = AtomicBoolean(false)
    }

    constructor(timestamps: LongArray, starts: IntArray, ends: IntArray, sizes: IntArray, flags: IntArray) {
        // Five parallel arrays are kept as given, without copying.
        kind = 3
        source = timestamps
        items = starts
        cache = ends
        extra = sizes
        state = flags
    }

    constructor(providerSource: LocationProviderSource, settings: LocationSettings) {
        // The provider source goes into state and the settings into source. items stays null until
        // startLocationUpdates registers a provider.
        kind = 10
        state = providerSource
        source = settings
        // One listener and one action are created per instance and reused on every registration,
        // so removeLocationUpdates can find them by identity.
        cache = LocationCallbackListener(providerSource, this)
        extra = LocationCallbackAction(4, this)
    }

    constructor(snapshot: ConfigSnapshot) {
        kind = 2
        // Entries, headers and rules are copied into new mutable lists. pairs and specs are
        // unwrapped from their value holders and adapted one by one.
        source = snapshot.entries.toMutableList()
        items = snapshot.headers.toMutableList()
        cache = snapshot.rules.toMutableList()
        val pairs = snapshot.pairs.value as List<*>
        val list = ArrayList<PairAdapter>()
        for (pair in pairs) {
            list.add(PairAdapter(5, pair as Pair<*, *>))
        }
        extra = list
        val specs = snapshot.specs.value as List<*>
        val list1 = ArrayList<ItemAdapter>()
        for (spec in specs) {
            list1.add(ItemAdapter(spec as ItemSpec, 0))
        }
        state = list1
    }

    constructor(registry: Registry) {
        kind = 4
        source = registry
        // This kind starts with empty entry and mapping holders.
        extra = EmptyEntries
        state = EmptyMappings
    }

    /**
     * This returns true at the first paragraph whose measurer reports stale fonts, and false when
     * none does.
     */
    override fun hasPendingParagraphs(): Boolean {
        val entries = state as ArrayList<*>
        val len = entries.size
        var i = 0
        while (i < len) {
            if ((entries[i] as ParagraphEntry).measurer.hasStaleFonts()) return true
            i += 1
        }
        return false
    }

    /**
     * Reading either margin triggers its IntrinsicWidthInit once and returns the cached number
     * afterwards.
     */
    override val leftMargin: Float get() = ((cache as Lazy<*>).value as Number).toFloat()
    override val rightMargin: Float get() = ((extra as Lazy<*>).value as Number).toFloat()

    fun addInitializer(initializer: InitializerFunction, modelClass: KClass<*>) {
        // The entry is appended to the list held in extra.
        @Suppress("UNCHECKED_CAST")
        (extra as ArrayList<Any?>).add(KeyedEntry(11, initializer, modelClass))
    }

    /**
     * This builds the Bidi for one paragraph on first request and caches it. The result is null
     * when the text needs no reordering or has only one run.
     */
    fun getBidi(paragraphIndex: Int): Bidi? {
        val layout = source as Layout
        val paragraphEnds = items as ArrayList<*>
        @Suppress("UNCHECKED_CAST")
        val bidis = cache as ArrayList<Bidi?>
        val bidiStatuses = extra as BooleanArray
        // A cached result, including a cached null, is returned without touching the text again.
        if (bidiStatuses[paragraphIndex]) return bidis[paragraphIndex]

        // Paragraph bounds come from neighbouring end offsets. Example: with ends [3, 5], index 1
        // covers 3..5, so length is 2.
        val startIndex = if (paragraphIndex == 0) 0 else (paragraphEnds[paragraphIndex - 1] as Number).toInt()
        val endIndex = (paragraphEnds[paragraphIndex] as Number).toInt()

        val length = endIndex - startIndex

        // The retained buffer is reused when it is at least as long as this paragraph; otherwise a
        // new array is allocated.
        val retained = state as CharArray?
        val charArray = if (retained == null || retained.size < length) CharArray(length) else retained

        TextUtils.getChars(layout.text, startIndex, endIndex, charArray, 0)
        // The base direction passed to Bidi follows the direction the layout reports for the line
        // holding the paragraph start.
        val bidi = if (Bidi.requiresBidi(charArray, 0, length)) {
            val direction = if (layout.getParagraphDirection(layout.getLineForOffset(getRunStart(paragraphIndex)))
                == -1
            ) {
                1
            } else 0
            Bidi(charArray, 0, null, 0, length, direction).let {
                // A single-run result is cached as null, so callers handle it the same way as text
                // with no bidi content.
                if (it.runCount == 1) null else it
            }
        } else null
        bidis[paragraphIndex] = bidi

        bidiStatuses[paragraphIndex] = true

        // A buffer used by a Bidi is not kept for reuse.
        this.state = if (bidi != null) {
            // A buffer held by the new Bidi is dropped from reuse. Without a Bidi, the array just
            // filled becomes the retained buffer for the next call.
            val current = state as CharArray?
            if (charArray === current) null else current
        } else charArray

        return bidi
    }

    fun getOffsetX(offset: Int, upstream: Boolean): Float {
        val layout = source as Layout
        // The offset is clamped to the end of its own line before its horizontal position is asked
        // for.
        val limit = offset.coerceAtMost(layout.getLineEnd(layout.getLineForOffset(offset)))

        // upstream selects the primary horizontal position, and downstream selects the secondary
        // one.
        return if (upstream) {
            layout.getPrimaryHorizontal(limit)
        } else {
            layout.getSecondaryHorizontal(limit)
        }
    }

    fun getCursorX(offset: Int, upstream: Boolean, usePrimaryDirection: Boolean): Float {
        val layout = source as Layout

        // Special edge handling applies only with usePrimaryDirection and only at a line's start
        // or end; every other case goes to getOffsetX.
        if (!usePrimaryDirection) return getOffsetX(offset, upstream)
        val lineIndex = LayoutCompat.getLineForOffset(layout, offset, usePrimaryDirection)
        val lineStart = layout.getLineStart(lineIndex)
        val lineEnd = layout.getLineEnd(lineIndex)
        if (offset != lineStart && offset != lineEnd) return getOffsetX(offset, upstream)

        // The very start and end of the text also use the plain offset position.
        if (offset == 0 || offset == layout.text.length) {
            return getOffsetX(offset, upstream)
        }

        // The paragraph index is found with usePrimaryDirection passed as the upstream flag of
        // findRunIndex.
        val runIndex = findRunIndex(offset, usePrimaryDirection)
        var isParagraphRtl =
            layout.getParagraphDirection(layout.getLineForOffset(getRunStart(runIndex))) == -1
        // Trailing whitespace is left out, so the line Bidi covers only the visible text of the
        // line.
        val textEndOffset = skipWhitespaceBackward(lineEnd, lineStart)
        val relativeLineStart = lineStart - getRunStart(runIndex)
        val relativeTextEnd = textEndOffset - getRunStart(runIndex)
        // The paragraph Bidi is cut to this line using offsets relative to the paragraph start.
        val lineBidi = getBidi(runIndex)?.createLineBidi(relativeLineStart, relativeTextEnd)
        if (lineBidi != null && lineBidi.runCount != 1) {
            // The runs are rebuilt with absolute offsets; an odd embedding level marks a run as
            // right-to-left.
            val runs = Array(lineBidi.runCount) { index ->
                BidiRun(
                    lineBidi.getRunStart(index) + lineStart,
                    lineBidi.getRunLimit(index) + lineStart,
                    lineBidi.getRunLevel(index) % 2 == 1,
                )
            }
            val indices = ByteArray(lineBidi.runCount) { index ->
                lineBidi.getRunLevel(index).toByte()
            }
            // This puts the runs in visual left-to-right order, so index 0 is the leftmost run on
            // screen.
            Bidi.reorderVisually(indices, 0, runs, 0, runs.size)
            // At a line start, the run beginning at offset is located. The direction flag is
            // flipped when upstream is set or the run matches the paragraph direction, and that
            // flag then picks a line edge or the start of a neighbouring run.
            if (offset == lineStart) {
                val runIndex = runs.indexOfFirst { run -> run.start == offset }
                val run = runs[runIndex]
                if (upstream || isParagraphRtl == run.isRtl) {
                    isParagraphRtl = !isParagraphRtl
                }
                if (runIndex == 0 && isParagraphRtl) {
                    return layout.getLineLeft(lineIndex)
                } else if (runIndex == runs.lastIndex && !isParagraphRtl) {
                    return layout.getLineRight(lineIndex)
                } else {
                    return if (isParagraphRtl) {
                        layout.getPrimaryHorizontal(runs[runIndex - 1].start)
                    } else {
                        layout.getPrimaryHorizontal(runs[runIndex + 1].start)
                    }
                }
            } else {
                // At a line end, an offset past trailing whitespace is moved back to the last
                // visible character before its run is looked up.
                val offset2 = if (offset > textEndOffset) {
                    // If the offset is beyond trailing whitespace, we want to
                    // retrieve the offset of the last non-whitespace character.
                    skipWhitespaceBackward(offset, lineStart)
                } else {
                    offset
                }
                val runIndex = runs.indexOfFirst { run -> run.end == offset2 }
                val run = runs[runIndex]
                // Here the flag flips only downstream and only when the run's direction differs
                // from the paragraph; then the same edge-or-neighbour choice uses run ends.
                if (!upstream && isParagraphRtl != run.isRtl) {
                    isParagraphRtl = !isParagraphRtl
                }
                if (runIndex == 0 && isParagraphRtl) {
                    return layout.getLineLeft(lineIndex)
                } else if (runIndex == runs.lastIndex && !isParagraphRtl) {
                    return layout.getLineRight(lineIndex)
                } else {
                    return if (isParagraphRtl) {
                        layout.getPrimaryHorizontal(runs[runIndex - 1].end)
                    } else {
                        layout.getPrimaryHorizontal(runs[runIndex + 1].end)
                    }
                }
            }
        }
        // Without separate runs, compare against the direction at the line start.
        val isAnalyticRtl = layout.isRtlCharAt(lineStart)
        // Example: in an LTR paragraph with LTR text at a line start downstream, both flags are
        // false, so the flag flips to true and the caret goes to getLineLeft.
        if (upstream || isParagraphRtl == isAnalyticRtl) {
            isParagraphRtl = !isParagraphRtl
        }
        // At a line start a true flag means the left edge, and at a line end a true flag means the
        // right edge. For LTR text upstream at a line end the flag becomes true, so getLineRight
        // is used.
        val isLeft = if (offset == lineStart) isParagraphRtl else !isParagraphRtl
        return if (isLeft) {
            layout.getLineLeft(lineIndex)
        } else {
            layout.getLineRight(lineIndex)
        }
    }

    /**
     * Returns the index of the paragraph to which [offset] belongs. With [upstream],
     * an offset at the end of a paragraph belongs to that paragraph.
     */
    fun findRunIndex(
        offset: Int,
        upstream: Boolean
    ): Int {
        @Suppress("UNCHECKED_CAST")
        val runEnds = items as ArrayList<Int>
        // Example with ends [3, 5]: offset 3 is found at index 0, giving 1; offset 4 is missing
        // with insertion point 1, also giving 1.
        val runEndInclusiveIndex = runEnds.binarySearch(offset)
        val runEndExclusiveIndex = if (runEndInclusiveIndex < 0) {
            -(runEndInclusiveIndex + 1)
        } else {
            runEndInclusiveIndex + 1
        }

        // Downstream, or before the first end, the exclusive index is the answer. Upstream, an
        // offset equal to the previous end stays in that paragraph: offset 3 gives 0 instead of 1.
        return if (!upstream || runEndExclusiveIndex <= 0) {
            runEndExclusiveIndex
        } else {
            val runEndIndex = runEndExclusiveIndex - 1
            if (offset == runEnds[runEndIndex]) runEndIndex else runEndExclusiveIndex
        }
    }

    /**
     * The start offset of the paragraph at [index], which is the end of the previous one.
     */
    fun getRunStart(index: Int): Int {
        // The first paragraph always starts at 0, so no lookup is needed.
        if (index == 0) return 0

        val paragraphEnds = items as ArrayList<*>
        return (paragraphEnds[index - 1] as Number).toInt()
    }

    /**
     * Skips whitespace characters from the back of the text until a non-whitespace character is found.
     */
    fun skipWhitespaceBackward(
        offset: Int,
        lineStart: Int
    ): Int {
        var limit = offset
        while (limit > lineStart) {
            val ch = (source as Layout).text[limit - 1]
            // Space, newline, U+1680, U+2000 to U+200A except U+2007, U+205F and U+3000 count as
            // whitespace. Example: "ab  " with lineStart 0 and offset 4 returns 2; the result
            // never goes below lineStart.
            if (ch == ' ' ||
                ch == '\n' ||
                ch == '\u1680' ||
                ch in '\u2000'..'\u200a' && ch != '\u2007' ||
                ch == '\u205f' ||
                ch == '\u3000'
            ) {
                limit--
            } else {
                break
            }
        }
        return limit
    }

    fun requestUpdatesSafely() {
        // Any exception from registration is swallowed, and the Boolean result is discarded.
        runCatching {
            startLocationUpdates()
        }
    }

    /**
     * This returns false, after unregistering, when no provider suits the requested accuracy. It
     * returns true without re-registering when that provider is already active; otherwise it
     * unregisters first and then registers the new provider.
     */
    fun startLocationUpdates(): Boolean {
        val providerSource = state as LocationProviderSource
        val settings = source as LocationSettings
        val provider = providerSource.bestProvider(settings.accuracy)
        if (provider == null) {
            removeLocationUpdates()
            return false
        }

        if (provider == items as String?) {
            return true
        }

        removeLocationUpdates()
        val locationManager = providerSource.locationManager as LocationManager
        val intervalMillis = settings.intervalMillis
        // Negative intervals are rejected by ArgumentChecks before any request is built.
        ArgumentChecks.requireNonNegative(intervalMillis, "intervalMillis")
        val minUpdateIntervalMillis = settings.intervalMillis
        ArgumentChecks.requireNonNegative(minUpdateIntervalMillis, "minUpdateIntervalMillis")

        // The accuracy ordinal selects one of three quality values, with ordinals 2 and 3 sharing
        // one; the following check confirms the value is one of those three.
        val quality = when (settings.accuracy.ordinal) {
            0 -> 102
            1 -> 100
            2, 3 -> 104
            else -> {
                Failures.noBranch()
                return false
            }
        }
        val isDefined = quality == 104 || quality == 102 || quality == 100
        if (!isDefined) {
            throw IllegalArgumentException(
                String.format("quality must be a defined QUALITY constant, not %d", quality)
            )
        }
        // A request whose interval is Long.MAX_VALUE must also carry an explicit minimum interval.
        ArgumentChecks.requireThat(
            "passive location requests must have an explicit minimum update interval",
            intervalMillis != Long.MAX_VALUE || minUpdateIntervalMillis != -1L
        )
        // The minimum update interval is capped at the main interval.
        val request = LocationRequestSpec(quality, intervalMillis, Math.min(minUpdateIntervalMillis, intervalMillis))
        val executor = providerSource.executor as Executor
        val listener = cache as LocationCallbackListener
        val sdk = Build.VERSION.SDK_INT

        // Registration paths are tried in order. The first that succeeds leaves the block through
        // return@register, and only then is the provider recorded.
        run register@{
            // On SDK 31 and above, the public request with an executor is used directly; an
            // exception here propagates to the caller.
            if (sdk >= 31) {
                LocationApi31.requestLocationUpdates(
                    locationManager, provider, LocationApi31.toLocationRequest(request), executor, listener
                )
                return@register
            }
            // On SDK 30 the method is looked up by reflection and cached in
            // LocationApi30Reflection. A reflection failure or a null platform request falls
            // through to the legacy paths.
            if (sdk >= 30) {
                try {
                    var requestClass = LocationApi30Reflection.requestClass
                    if (requestClass == null) {
                        requestClass = Class.forName("android.location.LocationRequest")
                        LocationApi30Reflection.requestClass = requestClass
                    }
                    if (LocationApi30Reflection.requestUpdatesMethod == null) {
                        val method = LocationManager::class.java.getDeclaredMethod(
                            "requestLocationUpdates",
                            requestClass,
                            Executor::class.java,
                            LocationListener::class.java
                        )
                        LocationApi30Reflection.requestUpdatesMethod = method
                        method.isAccessible = true
                    }
                    val platformRequest = request.toPlatformRequest(provider)
                    if (platformRequest != null) {
                        LocationApi30Reflection.requestUpdatesMethod!!.invoke(
                            locationManager, platformRequest, executor, listener
                        )
                        return@register
                    }
                } catch (e: ReflectiveOperationException) {
                } catch (e: UnsupportedOperationException) {
                }
            }
            // The transport pairs the provider and listener under one key with the executor, for
            // the Looper-based paths below.
            val transport = ListenerTransport(ListenerKey(provider, listener), executor)
            try {
                var requestClass = LegacyLocationReflection.requestClass
                if (requestClass == null) {
                    requestClass = Class.forName("android.location.LocationRequest")
                    LegacyLocationReflection.requestClass = requestClass
                }
                if (LegacyLocationReflection.requestUpdatesMethod == null) {
                    val method = LocationManager::class.java.getDeclaredMethod(
                        "requestLocationUpdates",
                        requestClass,
                        LocationListener::class.java,
                        Looper::class.java
                    )
                    LegacyLocationReflection.requestUpdatesMethod = method
                    method.isAccessible = true
                }
                val platformRequest = request.toPlatformRequest(provider)
                if (platformRequest != null) {
                    // The invocation and the transport bookkeeping run under the same lock
                    // removeLocationUpdates takes, so a removal cannot run between them.
                    synchronized(LegacyListeners.transports) {
                        LegacyLocationReflection.requestUpdatesMethod!!.invoke(
                            locationManager, platformRequest, transport, Looper.getMainLooper()
                        )
                        LegacyListeners.register(locationManager, transport)
                        return@register
                    }
                }
            } catch (e: ReflectiveOperationException) {
            } catch (e: UnsupportedOperationException) {
            }
            // As a last resort the public provider-based call is used, with the request interval,
            // zero minimum distance and the main looper.
            synchronized(LegacyListeners.transports) {
                locationManager.requestLocationUpdates(
                    provider, request.intervalMillis, 0.0f, transport, Looper.getMainLooper()
                )
                LegacyListeners.register(locationManager, transport)
            }
        }
        // The provider is recorded only after some path registered without throwing, which lets
        // the next call skip an identical registration.
        items = provider

        return true
    }

    fun editUserData(data: Any?, username: String) {
        @Suppress("UNCHECKED_CAST")
        (source as MutableMap<String, Any?>).put(username, data)
        @Suppress("UNCHECKED_CAST")
        val flow = (cache as LinkedHashMap<*, *>)[username] as MutableStateFlow<Any?>?
        if (flow != null) {
            flow.value = data
        }
        @Suppress("UNCHECKED_CAST")
        val flow1 = (extra as LinkedHashMap<*, *>)[username] as MutableStateFlow<Any?>?
        if (flow1 != null) {
            flow1.value = data
        }
    }

    fun loadScreenshots(context: Context, uris: List<Uri>): ArrayList<AttachmentPayload> {
        val logger = source as InternalLogger
        val result = ArrayList<AttachmentPayload>()
        for (uri in uris) {
            var payload: AttachmentPayload? = null
            try {
                val contentResolver = context.contentResolver
                val options = BitmapFactory.Options()
                // A first pass decodes only the bounds; a second pass decodes with a sample size.
                var sampleSize = 1
                options.inJustDecodeBounds = true
                contentResolver.openInputStream(uri)?.use { stream ->
                    BitmapFactory.decodeStream(stream, null, options)
                }
                val outWidth = options.outWidth
                // Example: width 2400 gives 2400 / 1080 ≈ 2.22, rounding to 2; width 1620 gives
                // 1.5, rounding to 2; widths up to 1080 keep 1.
                if (outWidth > 1080) {
                    sampleSize = (outWidth / 1080.0f).roundToInt()
                }
                options.inJustDecodeBounds = false
                options.inSampleSize = sampleSize
                val stream = contentResolver.openInputStream(uri)
                if (stream != null) {
                    val bitmap = stream.use { BitmapFactory.decodeStream(it, null, options) }
                    if (bitmap != null) {
                        // The encoder returns an extension and bytes; a null result leaves this
                        // URI out.
                        val pair = BitmapEncoder.encode(bitmap, logger)
                        if (pair != null) {
                            val extension = pair.first as String
                            val bytes = pair.second as ByteArray
                            payload = AttachmentPayload("screenshot.$extension", "screenshot", bytes)
                        }
                    }
                }
            } catch (e: Exception) {
                // A failure on one URI is logged and that URI skipped; the remaining URIs are
                // still processed.
                logger.log(LogLevel.Error, "Failed to read image from URI: $uri", e)
            }
            if (payload != null) {
                result.add(payload)
            }
        }
        return result
    }

    fun removeLocationUpdates() {
        // Nothing is done when no provider is registered.
        if ((items as String?) == null) {
            return
        }
        val locationManager = (state as LocationProviderSource).locationManager as LocationManager
        val listener = cache as LocationCallbackListener
        val transports = LegacyListeners.transports
        // Transports registered for this listener are found under the lock; for each match the key
        // is cleared and the transport is unregistered.
        synchronized(transports) {
            var removed: ArrayList<ListenerKey>? = null
            for (reference in transports.values) {
                // Transports whose weak reference has been cleared are skipped.
                val transport = (reference as WeakReference<*>).get() as ListenerTransport? ?: continue
                val key = transport.key!!
                if (key.listener === listener) {
                    if (removed == null) {
                        removed = ArrayList()
                    }
                    removed.add(key)
                    transport.key = null
                    locationManager.removeUpdates(transport)
                }
            }
            // Keys are removed after the loop, so the map is not changed while its values are
            // being iterated.
            if (removed != null) {
                for (key in removed) {
                    LegacyListeners.transports.remove(key)
                }
            }
        }
        // The listener is also removed directly, covering registrations made without a transport.
        // The provider is cleared last, so the next start registers again.
        locationManager.removeUpdates(listener)
        items = null
    }

    override fun toString(): String {
        // Only the log record kind has its own format; every other kind uses the default
        // representation.
        when (kind) {
            7 -> {
                val level = source as MapLogLevel?
                val origin = items as MapLogSource?
                val category = cache as String?
                val message = extra as String?
                val throwable = state as Throwable?
                return "MapLogRecord(level=$level, source=$origin, category=$category, " +
                    "message=$message, throwable=$throwable)"
            }
            else -> return super.toString()
        }
    }

    companion object {
        @JvmStatic
        @Throws(IOException::class)
        fun loadAttachments(attachments: List<ParcelableAttachment>): ArrayList<AttachmentPayload> {
            val result = ArrayList<AttachmentPayload>()

            for (attachment in attachments) {
                // attachment.b is used as the file path and attachment.a as the first payload
                // argument. Missing files are skipped, while a read error propagates as
                // IOException and ends the whole load.
                val file = File(attachment.b)
                val payload = if (file.exists()) {
                    val content = file.readBytes()
                    AttachmentPayload(attachment.a, "screenshot", content)
                } else {
                    null
                }
                if (payload != null) {
                    result.add(payload)
                }
            }
            return result
        }
    }
}
