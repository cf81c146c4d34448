/*
 * Holds an integer tag and one untyped value, and lets a single class serve many unrelated
 * interfaces. The constructors choose the tag and the value. Each method then casts value to the
 * one type it works on, so a method only works on a wrapper whose tag put that type there.
 * Otherwise the cast throws. The companion object opens a geoid database once and reads height
 * samples from map tiles. readSamples collects raw byte sums per cell and turns them into
 * fractions, and readGeoidHeights then converts those fractions to meters.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.content.ClipData
import android.content.Context
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.Parcel
import android.util.Log
import android.util.LruCache
import android.view.ContentInfo
import android.view.MenuItem
import android.view.accessibility.AccessibilityManager
import android.view.inputmethod.EditorInfo

import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.Toolbar
import androidx.core.location.altitude.impl.db.AltitudeConverterDatabase

import java.io.IOException
import java.io.PrintWriter
import java.io.StringWriter
import java.net.Socket
import java.nio.ByteBuffer
import java.util.Random
import java.util.UUID
import java.util.concurrent.atomic.AtomicReference
import java.util.regex.Pattern

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import kotlin.text.StringsKt

open class TaggedWrapper : TimeReading, ContentPayload, MenuCallback, ReadWriteProperty<Any?, Any?>, LogWriter,
    FlingHandler, GestureHandler, DrawingSink, RecordConsumer, RangeDrawer, ContextMapStore {

    /**
     * Set once by the constructor and never changed. toString uses it to choose its format for
     * tags 13 and 16.
     */
    @JvmField
    val type: Int

    /**
     * Whatever the constructor stored. Its runtime class must match the cast in the method being
     * called, and setValue can later replace it.
     */
    @JvmField
    var value: Any? = null

    /**
     * Picks a default value for the tag: tag 21 leaves value null, and any tag not listed (for
     * example 0 or 5) gets an LruCache holding at most 4 entries.
     */
    constructor(type: Int) {
        this.type = type
        when (type) {
            2 -> {
                value = NodeProviderBridge(this)
            }

            8 -> {
                value = AtomicReference<Any?>()
            }

            10 -> {
                ThreadLocal<Any?>()
                value = MapThreadLocal()
            }

            12 -> {
                val scheduler = TaskScheduler.shared
                value = ConnectionPoolState(scheduler)
            }

            16 -> {
                value = NodeTreeSet(NodeComparators.BY_DEPTH)
            }

            21 -> {
                value = null
            }

            22 -> {
                value = LoadStateTracker(this)
            }

            else -> {
                value = LruCache<Any?, Any?>(4)
            }
        }
    }

    /**
     * Stores o exactly as given, with no check that its type fits the tag.
     */
    constructor(type: Int, o: Any?) {
        this.type = type
        this.value = o
    }

    /**
     * Sets only the tag, so value stays null.
     */
    constructor(
        type: Int,
        flag: Boolean,
    ) {
        this.type = type
    }

    /**
     * Always uses tag 28 and keeps the source's payload as the value.
     */
    constructor(source: PayloadSource, options: PayloadOptions) {
        this.type = 28
        this.value = source.payload
    }

    /**
     * Tag 4 holds the system AccessibilityManager fetched from the given context.
     */
    constructor(context: Context) {
        this.type = 4
        this.value = context.getSystemService(Context.ACCESSIBILITY_SERVICE)
                as AccessibilityManager
    }

    /**
     * Tag 13 holds the ContentInfo that getSource, getClip, getFlags, toContentInfo and toString
     * read.
     */
    constructor(contentInfo: ContentInfo) {
        this.type = 13
        this.value = contentInfo
    }

    /**
     * Tag 7 builds one row of ArcSegments for each gap between neighbouring x points, so n x
     * points give n - 1 rows. isXYFixedPoint needs at least n - 1 entries and yPoints at least n
     * rows. Each row is read in pairs, and the next row must be at least as long as the current
     * one.
     */
    constructor(
        isXYFixedPoint: IntArray,
        xPoints: FloatArray,
        yPoints: Array<FloatArray>,
    ) {
        this.type = 7

        // moveOp remembers the last orientation set by modes 1 to 3 so that mode 3 can flip it.
        // Because it starts at 1, a leading mode 3 gives 2.
        var moveOp = 1
        var position = 1

        val ibgs = arrayOfNulls<Array<ArcSegment?>>(xPoints.size - 1)
        for (i in ibgs.indices) {
            // Mode 3 flips between the two orientations; unknown modes keep the previous one.
            when (isXYFixedPoint[i]) {
                // Modes 0, 4 and 5 set position without touching moveOp, so a later mode 3 still
                // flips against the last 1 or 2.
                0 -> position = 3

                1 -> {
                    moveOp = 1
                    position = moveOp
                }

                2 -> {
                    moveOp = 2
                    position = moveOp
                }

                3 -> {
                    // For example, the modes 3, 3, 0, 3 give positions 2, 1, 3, 2.
                    moveOp = if (moveOp != 1) 1 else 2
                    position = moveOp
                }

                4 -> position = 4

                5 -> position = 5
            }

            val ys = yPoints[i]
            val ysNext = yPoints[i + 1]
            val gax = xPoints[i]
            val gaxNext = xPoints[i + 1]
            // Rounds half the row length up: a row of 4 values gives 2 segments and a row of 6
            // gives 3.
            val count = ys.size / 2 + ys.size % 2
            val ic = arrayOfNulls<ArcSegment>(count)
            for (gix in 0 until count) {
                // Each segment spans x from gax to gaxNext and takes the value pair at the same
                // slot from this row and from the next row.
                ic[gix] = ArcSegment(
                    position,
                    gax,
                    gaxNext,
                    ys[gix * 2],
                    ys[gix * 2 + 1],
                    ysNext[gix * 2],
                    ysNext[gix * 2 + 1],
                )
            }

            ibgs[i] = ic
        }

        // Stored as an array of rows indexed by gap, one inner array of segments per gap.
        this.value = ibgs
    }

    companion object {
        @JvmField
        var geoidGrid: MapParams? = null

        @JvmField
        var geoidDatabase: AltitudeConverterDatabase? = null

        /**
         * Guards the lazy creation of geoidDatabase, so concurrent first calls build only one
         * database.
         */
        @JvmField
        val lock = Any()

        /**
         * Builds the database on the first call and returns that same instance afterwards,
         * whatever context is passed later. It uses the application context so that the caller's
         * context is not kept.
         */
        @JvmStatic
        fun getDatabase(context: Context): AltitudeConverterDatabase {
            synchronized(lock) {
                var database = geoidDatabase
                if (database == null) {
                    val builder = DatabaseFactory.databaseBuilder(
                        context.applicationContext,
                        "geoid-height-map.db",
                        AltitudeConverterDatabase::class.java,
                    )

                    val databaseFileName = "database/geoid-height-map-v0.db"
                    // The asset path is set on the builder before build() so the built database
                    // uses it.
                    builder.assetPath = databaseFileName

                    database = builder.build() as AltitudeConverterDatabase
                    geoidDatabase = database
                }
                return database
            }
        }

        /**
         * Fills [altitudes] with the geoid heights, in meters, of the given cells and returns whether
         * every cell had data.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun readGeoidHeights(
            params: MapParams,
            headToCellCenterCartographicMap: TileSource,

            cellIds: LongArray,

            altitudes: DoubleArray,
        ): Boolean {
            // Turns each 0 to 1 fraction into meters. For example, a sample of 0.5 with scale 100
            // and offset -50 gives 0 m. Cells without data stay NaN, because NaN stays NaN after
            // scaling, and in that case the method returns false.
            val success = readSamples(params, headToCellCenterCartographicMap, cellIds, altitudes)

            for (i in altitudes.indices) {

                altitudes[i] *= params.scaleMeters()

                altitudes[i] += params.offsetMeters()

            }
            return success
        }

        /**
         * Like [readGeoidHeights] but leaves each sample as a fraction between zero and one rather than
         * meters.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun readSamples(
            params: MapParams,
            headToCellCenterCartographicMap: TileSource,

            cellIds: LongArray,

            samples: DoubleArray,
        ): Boolean {

            // The first pass maps every cell to the tile of its parent at params.tileLevel() and
            // marks each sample NaN, which means "not read yet". A cell whose tile is null stays
            // NaN.
            val count = cellIds.size
            val tiles = arrayOfNulls<MapTile>(count)
            for (i in 0 until count) {
                val baseStart = CellIds.parent(params.tileLevel(), cellIds[i])
                tiles[i] =
                    headToCellCenterCartographicMap.tileFor(baseStart)
                samples[i] = Double.NaN
            }

            var allSamplesOk = true
            for (lIndex in 0 until count) {

                // The first cell whose tile still has a NaN sample loads that tile's data and
                // fills every later cell that shares the same tile object (compared by identity).
                // Those cells are then no longer NaN, so the tile is not decoded again for them.
                if (tiles[lIndex] != null && samples[lIndex].isNaN()) {
                    val indxBuffer =
                        tiles[lIndex]!!.byteData()
                    if (indxBuffer.size() != 0) {
                        val indxData = indxBuffer as ArrayByteData
                        val indxByteBuffer =
                            ByteBuffer.wrap(indxData.bytes, indxData.offset(), indxData.size())
                                .slice().asReadOnlyBuffer()

                        // For a buffer whose size is a power of two, this is log2 of the size; a
                        // 4096-byte buffer gives 12.
                        val indxBufferBits = Integer.numberOfTrailingZeros(indxByteBuffer.limit())

                        // With mapLevel 10 and 12 bits this is (10 - 6) * 2 + 3 = 11, so the mask
                        // below keeps the low 53 bits of the cell id.
                        val indxLevel = (params.mapLevel() - indxBufferBits / 2) * 2 + 3

                        for (sIndex in lIndex until count) {
                            if (tiles[sIndex] === tiles[lIndex]) {

                                val indxMask = -1L ushr indxLevel
                                val valx = cellIds[sIndex] and indxMask
                                // ushr binds looser than the arithmetic, so the shift is (30 -
                                // mapLevel) * 2 + 1. With mapLevel 10 that is 41, which leaves 53
                                // - 41 = 12 bits, an offset from 0 to 4095 that matches the
                                // 4096-byte buffer.
                                val offset = (valx ushr (30 - params.mapLevel()) * 2 + 1).toInt()

                                // A NaN counts as 0 here, so the index byte and the image pixels
                                // add up into one sum.
                                val sampleVal = samples[sIndex].takeIf { !it.isNaN() } ?: 0.0

                                // The byte is read unsigned, so it adds 0 to 255.
                                val sample = sampleVal + (indxByteBuffer.get(offset).toInt() and 0xFF)

                                samples[sIndex] = sample
                            }
                        }
                    }

                    // The main image and then the extra image each add their pixel value to the
                    // same cells. This runs even when the index buffer was empty.
                    addImageSamples(
                        params,
                        tiles[lIndex]!!.imageData(),
                        cellIds,
                        tiles,
                        lIndex,
                        samples,
                    )

                    addImageSamples(
                        params,
                        tiles[lIndex]!!.extraImageData(),
                        cellIds,
                        tiles,
                        lIndex,
                        samples,
                    )
                }
            }

            for (lIndex in 0 until count) {

                if (samples[lIndex].isNaN()) {
                    allSamplesOk = false
                } else {

                    // Truncates the sum to an int, keeps its low 8 bits and divides by 255. A sum
                    // of 255 gives 1.0, and a sum of 300 wraps to 44, giving about 0.173.
                    samples[lIndex] =
                        (samples[lIndex].toInt() and 0xFF) / 255.0
                }
            }
            return allSamplesOk
        }

        @JvmStatic
        @Throws(IOException::class)
        fun addImageSamples(
            params: MapParams,
            imageData: ByteData,
            cellIds: LongArray,
            tiles: Array<MapTile?>,
            lIndex: Int,
            samples: DoubleArray,
        ) {
            // Empty image data adds nothing, and the samples keep their current values.
            if (imageData.size() == 0) return

            val arrayData = imageData as ArrayByteData

            // Decodes only the tile's byte range, and use closes the stream. If decoding fails and
            // returns null, no samples are added.
            val bitmap = arrayData.bytes.inputStream(arrayData.offset(), arrayData.size()).use {
                BitmapFactory.decodeStream(it)
            }
            if (bitmap != null) {
                for (sIndex in lIndex until tiles.size) {
                    if (tiles[sIndex] === tiles[lIndex]) {

                        val sampleVal =
                            samples[sIndex].takeIf { !it.isNaN() } ?: 0.0

                        val width = bitmap.width

                        // Takes the packed value shifted right by 33, drops 30 - mapLevel low bits
                        // (shr binds looser than the subtraction) and wraps the result into the
                        // bitmap width.
                        val x = ((CellIds.packedIj(cellIds[sIndex]) ushr 33).toInt() shr 30 - params.mapLevel()) %
                                width

                        val height = bitmap.height

                        // Same scaling as x, but taken from the 31 bits that start at bit 2 of the
                        // packed value, and wrapped into the bitmap height.
                        val y = ((CellIds.packedIj(cellIds[sIndex]) ushr 2 and 0x7FFFFFFFL).toInt()
                                shr 30 - params.mapLevel()) % height

                        // getPixel returns an ARGB int, so masking with 0xFF adds the blue
                        // channel, from 0 to 255.
                        val sample = sampleVal + (bitmap.getPixel(x, y) and 0xFF)

                        samples[sIndex] = sample
                    }
                }
            }
        }

        @JvmStatic
        fun randomId(): String {
            // A random UUID in its 36-character text form.
            return UUID.randomUUID().toString()
        }

    }

    /**
     * Always returns null.
     */
    fun createNodeInfo(id: Int): NodeInfo? {
        return null
    }

    /**
     * Requires value to be a Parcel.
     */
    fun writeByte(value: Byte) {
        (this.value as Parcel).writeByte(value)
    }

    fun writeFloat(value: Float) {
        (this.value as Parcel).writeFloat(value)
    }

    /**
     * Writes a mode byte, then a float unless the unit type equals the 0 type. The two listed
     * non-zero types give modes 1 and 2, and every other type gives 0. A type other than the 0
     * type is followed by its float even when its mode is 0.
     */
    fun writeTextUnit(value: Long) {
        val v = TextUnits.type(value)
        val emitMode = when {
            TextUnitTypes.isSame(v, 0L) -> 0

            else -> when {
                TextUnitTypes.isSame(v, 4294967296L) -> 1
                TextUnitTypes.isSame(v, 8589934592L) -> 2
                else -> 0
            }
        }

        writeByte(emitMode.toByte())

        if (!TextUnitTypes.isSame(TextUnits.type(value), 0L)) {
            writeFloat(TextUnits.value(value))
        }
    }

    /**
     * Removes only idle connections, meaning those with no calls. Each one is checked and removed
     * while holding its own lock, and it is marked so that it takes no new exchanges. Busy
     * connections stay in the pool. Once the pool is empty, the tasks in its cleanup queue are
     * cancelled.
     */
    fun evictAll() {
        val pool = this.value as ConnectionPoolState
        val iterator = pool.connections.iterator()
        while (iterator.hasNext()) {
            val connection = iterator.next() as PooledConnection
            // The socket is taken out while holding the connection's lock but closed after leaving
            // it, so no I/O happens under the lock.
            val socket: Socket? = synchronized(connection) {
                if (connection.calls.isEmpty()) {
                    iterator.remove()
                    connection.noNewExchanges = true
                    connection.socket
                } else {
                    null
                }
            }
            if (socket != null) {
                IoUtils.closeQuietly(socket)
            }
        }
        if (pool.connections.isEmpty()) {
            pool.cleanupQueue.cancelAll()
        }
    }

    /**
     * Always returns null.
     */
    fun findFocus(focus: Int): NodeInfo? {
        return null
    }

    /**
     * Only PREPEND and APPEND update the tracker. Any other load type is passed to Checks.failWith
     * with the message.
     */
    fun reset(
        loadType: LoadKind,

        insertEvent: LoadStatus,
    ) {
        if (loadType == LoadKind.PREPEND || loadType == LoadKind.APPEND) {
            (value as LoadStateTracker).update(
                null,

                StateUpdateFunction(1, loadType, insertEvent),
            )
        } else {
            Checks.failWith(loadType, "invalid load type for reset: ")
        }
    }

    /**
     * When the emoji processor reports load state 1, the result depends on whether its editor
     * extras carry the metadata version key. Otherwise the method returns a fresh state right away
     * and registers an EmojiInitCallback that receives this state and the processor.
     */
    fun emojiSupportState(): ReadableState {
        val emojiCompat = EmojiProcessor.get()
        return if (emojiCompat.loadState() == 1) {
            val emojiCompatInfo = EditorInfo()
            emojiCompat.updateEditorInfo(emojiCompatInfo)
            val extras = emojiCompatInfo.extras
            if (extras != null &&
                extras.containsKey("android.support.text.emoji.emojiCompat_metadataVersion")
            ) {
                FixedState(true)
            } else {
                StaticStates.UNSUPPORTED
            }
        } else {
            val result = androidx.compose.runtime.c.i(false)
            emojiCompat.registerInitCallback(
                EmojiInitCallback(this, emojiCompat, result),
            )
            result
        }
    }

    fun refreshController() {
        (this.value as ControllerHolder).controller.refresh()
    }

    /**
     * Always returns false.
     */
    fun performAction(id: Int, action: Int, arguments: Bundle?): Boolean {
        return false
    }

    /**
     * The node must be attached before it can be removed.
     */
    fun removeNode(node: TreeNode): Boolean {
        if (!node.isAttached()) {
            StateChecks.illegalState("DepthSortedSet.remove called on an unattached node")
        }
        return (value as NodeTreeSet).remove(node)
    }

    /**
     * Produces 32 hex characters from two random longs. The second long is redrawn until it is
     * non-zero, so the last 16 characters are never all zeros.
     */
    fun generateId(): String {
        val nums = (value as IdGenerator).random
        val rand = (nums.value as Random).nextLong()
        var rand2: Long
        do {
            rand2 = (nums.value as Random).nextLong()
        } while (rand2 == 0L)
        val result = CharArray(32)
        HexEncoding.writeHex(rand, result, 0)
        HexEncoding.writeHex(rand2, result, 16)
        return String(result, 0, 32)
    }

    override fun now(): Long {
        return (value as TimeSource).now()
    }

    override fun toContentInfo(): ContentInfo {
        return value as ContentInfo
    }

    override fun consume(record: Record) {}

    /**
     * Empties the current thread's map and then drops the thread's entry. If the thread has no
     * map, nothing happens.
     */
    override fun clear() {
        val tl = this.value as MapThreadLocal
        val map = tl.get() as MutableMap<*, *>?
        if (map != null) {
            map.clear()
            tl.remove()
        }
    }

    override fun onRect(left: Float, top: Float, right: Float, bottom: Float, flags: Int) {}

    override fun onPoint(x: Float, y: Float) {}

    override fun getSource(): Int {
        return (value as ContentInfo).source
    }

    override fun getClip(): ClipData {
        return (value as ContentInfo).clip
    }

    /**
     * Returns the stored attachment. This fails if value holds any other type.
     */
    override fun getValue(thisRef: Any?, property: KProperty<*>): Any? {
        @Suppress("EXPERIMENTAL_API_USAGE")
        return this.value as Attachment?
    }

    override fun onMenuItemSelected(menu: MenuModel, item: MenuItem): Boolean {
        val clickListener = (this.value as ActionMenuView).z
        return clickListener != null && ((clickListener as ToolbarClickBridge).toolbar as Toolbar).G.a()
    }

    override fun onMatrix(values: FloatArray) {}

    /**
     * Severity ordinals 0 to 3 map to DEBUG through ERROR. Any other ordinal calls
     * Branches.unreachable and returns without logging.
     */
    override fun log(severity: LogLevel, tag: String?, throwable: Throwable?, message: Function0<*>) {
        val writer = this.value as LogcatWriter

        val priority = when (severity.ordinal) {
            0 -> LogPriority.DEBUG
            1 -> LogPriority.INFO
            2 -> LogPriority.WARNING
            3 -> LogPriority.ERROR
            else -> {
                Branches.unreachable()
                return
            }
        }
        var tag = tag
        var str = message.invoke() as String?
        if (tag == null) {
            tag = writer.defaultTag as String?
            val stackTrace = Thread.currentThread().stackTrace
            if (stackTrace.size > 9) {
                val t = stackTrace[9]
                var className = t.className

                val matcher = (writer.classNamePattern as Pattern).matcher(className)
                if (matcher.find()) {
                    className = matcher.replaceAll("")
                }
                tag = StringJoin.concat(
                    className.substring(StringsKt.F(className, '.', 0, 6) + 1),
                    "\$",
                    t.methodName,
                )
            }
        }
        // A null message with no throwable logs nothing. A null message with a throwable logs the
        // stack trace alone, and a message with a throwable logs the message, a newline and the
        // trace.
        if (str == null) {
            if (throwable == null) return
            val stringWriter = StringWriter(256)
            val printWriter = PrintWriter(stringWriter, false)
            throwable.printStackTrace(printWriter)
            printWriter.flush()
            str = stringWriter.toString()
        } else if (throwable != null) {
            val tws = StringWriter(256)
            val pw = PrintWriter(tws, false)
            throwable.printStackTrace(pw)
            pw.flush()
            val stackTrace = tws.toString()

            str = StringJoin.concat(str, "\n", stackTrace)
        }
        val strLength = str.length
        // A message of up to 4000 characters goes out in one call.
        if (strLength <= 4000) {
            if (priority == LogPriority.ASSERT) {
                Log.wtf(tag, str)
            } else {
                Log.println(LogcatWriter.priorityOf(priority), tag, str)
            }
            return
        }

        // Long messages are split at line breaks into chunks of at most 4000 characters.
        var cur = 0

        // The chunk ends at the earlier of the next break and cur + 4000. When the chunk reaches
        // the break, the break character is skipped. For example, with a break at 5000 and cur 0,
        // the chunks are 0 to 4000 and 4000 to 5000, and the next chunk starts at 5001.
        while (cur < strLength) {

            var lastIndx = StringsKt.B(str, '\n', cur, 4)
            if (lastIndx == -1) {
                lastIndx = strLength
            }
            val m = Math.min(lastIndx, cur + 4000)
            val msg = str.substring(cur, m)
            // Priority 7 goes through Log.wtf and the rest through Log.println.
            if (LogcatWriter.priorityOf(priority) == 7) {
                Log.wtf(tag, msg)
            } else {
                Log.println(LogcatWriter.priorityOf(priority), tag, msg)
            }

            cur = if (m >= lastIndx) {
                m + 1
            } else {
                m
            }
        }
    }

    /**
     * Runs a decay animation from startValue, using value as the decay spec and a starting state
     * built from 0 and endValue. The suspension marker is passed straight back; otherwise the
     * result is cast to AnimationResult.
     */
    override fun animateFling(
        scope: ScrollTarget,
        startValue: Float,
        endValue: Float,
        onFrame: Function1<*, *>,
        continuation: SuspendState,
    ): Any? {

        val animatable = DecayAnimations.animateDecay(
            scope,
            startValue,
            AnimationStates.create(0f, endValue, 28),
            value as DecaySpec,
            onFrame,
            continuation,
        )
        if (animatable === COROUTINE_SUSPENDED) {
            return animatable
        }
        return animatable as AnimationResult
    }

    /**
     * Stores a copy, so later changes to the caller's map do not reach the stored map.
     */
    override fun setContextMap(value: Map<*, *>) {
        (this.value as MapThreadLocal).set(java.util.HashMap(value))
    }

    override fun onPointAt(x: Float, y: Float, time: Long) {}

    override fun handleGestures(scope: GestureScope, block: SuspendLambda): Any? {
        return GestureScope.detect(
            scope,
            null,
            null,
            false,
            true,
            false,

            SuspendBlock(this.value as GestureState, null, 26),

            block,
            23,
        )
    }

    override fun onIndex(index: Int) {}

    override fun onBounds(left: Float, top: Float, right: Float, bottom: Float) {}

    override fun onValueAt(value: Float, time: Long) {}

    /**
     * Requires value to be a ContentInfo.
     */
    override fun getFlags(): Int {
        return (value as ContentInfo).flags
    }

    /**
     * Keeps the host's attachment list in step with value: the old attachment is removed, the new
     * one is stored and then added. An equal value changes nothing, and null only removes.
     */
    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        @Suppress("EXPERIMENTAL_API_USAGE")
        val value = value as Attachment?
        thisRef as AttachmentHost
        val current = this.value as Attachment?
        val attachments = thisRef.attachments
        if (current != value) {
            if (current != null) {
                attachments.remove(current)
            }
            this.value = value
            if (value != null) {
                attachments.add(value)
            }
        }
    }

    /**
     * Returns a copy of the current thread's map, or null when the thread has none.
     */
    override fun copyContextMap(): Map<*, *>? {
        val contextMap = (this.value as MapThreadLocal).get() as Map<*, *>?
        return if (contextMap != null) {
            java.util.HashMap(contextMap)
        } else null
    }

    /**
     * Only tags 13 and 16 have their own format; every other tag uses the default object text.
     */
    override fun toString(): String {
        return when (type) {
            13 -> "ContentInfoCompat{" + value as ContentInfo + "}"
            16 -> (value as NodeTreeSet).toString()
            else -> super.toString()
        }
    }

    override fun onMenuModeChange(menu: MenuModel) {
        (this.value as ActionMenuView).u?.onMenuModeChange(menu)
    }

    override fun onCount(count: Int) {}

    override fun onIndexedValue(index: Int, value: Float) {}

    /**
     * The ranges are checked first, so missing ranges throw even when position is null. A null
     * position with ranges present draws nothing.
     */
    override fun drawRanges(
        position: CursorPosition?,
        paint: RangePainter,
    ) {
        val value = this.value as RangeSet?
        if (value == null) throw UninitializedPropertyAccessException("lateinit property ranges has not been initialized")
        if (position == null) return

        paint.draw(value, position)
    }

    /**
     * The node must be attached before it is added.
     */
    fun addNode(node: TreeNode) {
        if (!node.isAttached()) {
            StateChecks.illegalState("DepthSortedSet.add called on an unattached node")
        }
        (value as NodeTreeSet).add(node)
    }

    fun addExtraData(id: Int, info: NodeInfo?, key: String?, arguments: Bundle?) {}
}
