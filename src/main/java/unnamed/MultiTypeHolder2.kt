/*
 * Packs many roles into one class: each constructor fixes kind and fills two untyped slots, and
 * each method casts the slots back to the types its matching constructor stored, so a method
 * called on a holder built for another role fails at a cast. The roles here include word-boundary
 * navigation, an undo buffer that merges quick edits before committing them, WebSocket upgrade
 * handling with permessage-deflate parsing and the frame read loop, locked token registry access,
 * work start and stop, level-filtered logging and status dispatch over two weak maps. Only log and
 * toString branch on kind.
 */
package unnamed

import android.app.AlertDialog
import android.app.Application
import android.content.SharedPreferences
import android.graphics.Matrix
import android.graphics.Shader
import android.util.TypedValue
import android.view.View
import android.view.WindowInsetsAnimation
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.google.android.gms.common.api.Status
import com.sollavik.ancode.MainActivity
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Deferred
import java.io.IOException
import java.lang.ref.Reference
import java.lang.ref.ReferenceQueue
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.WeakHashMap
import java.util.concurrent.TimeUnit
import kotlin.collections.CollectionsKt
import kotlin.text.StringsKt

// Shared holder whose two slots are interpreted according to [kind].
open class MultiTypeHolder2 : WebCallback, LogSink, TextSegmentFinder, Deactivatable, TaskCompleteListener {
    /**
     * Set once per constructor; log takes the filter path only for 2 and toString prints bounds
     * only for 18.
     */
    val kind: Int
    /**
     * Both slots are untyped, and setKeepCondition and updateShaderMatrix replace them after
     * construction.
     */
    var primary: Any? = null
    var secondary: Any? = null

    /**
     * Kind 10: secondary maps each source's id to its item; a repeated id keeps its first position
     * but the later item wins, and a non-SourceItem element throws at the cast.
     */
    constructor(spec: SceneSpec) {
        this.kind = 10
        this.primary = spec
        val sources = spec.sources
        val capacity = Capacities.mapCapacity(16, sources)
        val map = LinkedHashMap<Any?, Any?>(capacity)
        for (obj in sources) {
            val item = obj as SourceItem
            map[item.id] = item
        }
        this.secondary = map
        val layers = (this.primary as SceneSpec).layers
        val layerCapacity = Capacities.mapCapacity(16, layers)
        val map1 = LinkedHashMap<Any?, Any?>(layerCapacity)
        for (obj in layers) {
            val entry = obj as LayerEntry
            val anchor = entry.anchor
            val pair = Pair(anchor.key, AnchorValues.describe(anchor))
            map1[pair.first] = pair.second
        }
        val images = (this.primary as SceneSpec).images
        val collection = LinkedHashSet<Any?>()
        for (image in images) {
            collection.add(null)
        }
    }

    /**
     * Sets only kind; both slots stay null.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    constructor(action: DialogAction, dialog: AlertDialog) {
        this.kind = 22
        this.primary = dialog
        this.secondary = action
    }

    /**
     * Kind 23: onComplete removes source from owner's secondary, which must be a MutableMap.
     */
    constructor(owner: MultiTypeHolder2, source: TaskSource) {
        this.kind = 23
        this.primary = source
        this.secondary = owner
    }

    constructor(name: String, bytes: ByteArray) {
        this.kind = 4
        this.primary = bytes
        this.secondary = name
    }

    /**
     * Kind 2: the sink is read once here, so a later change to LoggingDefaults.sink is not seen.
     */
    constructor(filter: LevelFilter) {
        this.kind = 2
        val sink = LoggingDefaults.sink
        this.primary = filter
        this.secondary = sink
    }

    /**
     * Kind 12: recordEdit and flushPending treat secondary as the pending entry and primary as the
     * history.
     */
    constructor(entry: UndoEntry, history: UndoHistory) {
        this.kind = 12
        this.primary = history
        this.secondary = androidx.compose.runtime.c.i(entry)
    }

    constructor(application: Application, hook: AppHook) {
        this.kind = 0
        this.primary = application
        this.secondary = hook
    }

    constructor(processor: WorkProcessor, executor: TaskExecutor) {
        this.kind = 20
        this.primary = processor
        this.secondary = executor
    }

    constructor(job: CompletableJob, deferred: Deferred<*>) {
        this.kind = 7
        this.primary = job
        this.secondary = deferred
    }

    /**
     * Kind 11: the fresh object in secondary is the lock that containsToken, tokenFor and
     * removeToken all hold around registry calls.
     */
    constructor(registry: TokenRegistry) {
        this.kind = 11
        this.primary = registry
        this.secondary = Any()
    }

    /**
     * Kinds 5, 15, 17 and 21 get their own contents; any other number gets two empty
     * LinkedHashMaps.
     */
    constructor(i: Int) {
        this.kind = i
        when (i) {
            5 -> {
                this.primary = ArrayList<Any?>()
                this.secondary = ArrayList<Any?>()
            }
            15 -> {
                this.primary = ConfiguredStore(18)
                this.secondary = ConfiguredBuffer(16)
            }
            17 -> {
                this.primary = ReferenceStack(arrayOfNulls<Reference<*>>(16), 0)
                this.secondary = ReferenceQueue<Any?>()
            }
            21 -> {
                // Weak keys let entries vanish once unreachable; each wrapper is also the lock
                // dispatchStatus holds while copying it.
                this.primary = Collections.synchronizedMap(WeakHashMap<Any?, Any?>())
                this.secondary = Collections.synchronizedMap(WeakHashMap<Any?, Any?>())
            }
            else -> {
                this.primary = LinkedHashMap<Any?, Any?>()
                this.secondary = LinkedHashMap<Any?, Any?>()
            }
        }
    }

    constructor(bounds: WindowInsetsAnimation.Bounds) {
        this.kind = 18
        val lower = bounds.lowerBound
        this.primary = InsetValues.of(lower)
        val upper = bounds.upperBound
        this.secondary = InsetValues.of(upper)
    }

    constructor(activity: MainActivity) {
        this.kind = 9
        this.primary = activity
        this.secondary = DefaultCondition(13)
    }

    constructor(preferences: SharedPreferences, listener: PreferenceListener) {
        this.kind = 6
        this.primary = preferences
        this.secondary = listener
    }

    /**
     * Stores both slots as given; the caller must match them to the methods it will call.
     */
    constructor(kind: Int, o1: Any?, o2: Any?) {
        this.kind = kind
        this.primary = o1
        this.secondary = o2
    }

    /**
     * Moves to following boundaries until one's character is not whitespace; the text end or no
     * boundary gives -1. Example: in "ab cd" with boundaries 2, 3 and 5, nextStart(0) skips 2 (a
     * space) and returns 3.
     */
    override fun nextStart(i: Int): Int {
        val charSequence = this.primary as CharSequence
        var index = i
        do {
            index = (this.secondary as BoundaryFinder).following(index)
            if (index == -1 || index == charSequence.length) return -1
        } while (Character.isWhitespace(charSequence[index]))
        return index
    }

    /**
     * Tests the character before each boundary, so 0 gives -1. With the same "ab cd",
     * previousEnd(5) skips 3 (a space precedes it) and returns 2.
     */
    override fun previousEnd(i: Int): Int {
        var index = i
        do {
            index = (this.secondary as BoundaryFinder).preceding(index)
            if (index == -1 || index == 0) return -1
        } while (Character.isWhitespace((this.primary as CharSequence)[index - 1]))
        return index
    }

    /**
     * Tests the character at the boundary, so 0 is a valid result; previousStart(5) on "ab cd"
     * returns 3.
     */
    override fun previousStart(i: Int): Int {
        var index = i
        do {
            index = (this.secondary as BoundaryFinder).preceding(index)
            if (index == -1) return -1
        } while (Character.isWhitespace((this.primary as CharSequence)[index]))
        return index
    }

    /**
     * Tests the character before the boundary, so the text length is valid; nextEnd(2) on "ab cd"
     * skips 3 and returns 5.
     */
    override fun nextEnd(i: Int): Int {
        var index = i
        do {
            index = (this.secondary as BoundaryFinder).following(index)
            if (index == -1) return -1
        } while (Character.isWhitespace((this.primary as CharSequence)[index - 1]))
        return index
    }

    override fun deactivate() {
        (this.primary as SharedPreferences).unregisterOnSharedPreferenceChangeListener(this.secondary as PreferenceListener)
    }

    fun containsToken(id: WorkId): Boolean {
        // Only code locking this same object is excluded, not other users of the registry.
        synchronized(this.secondary!!) {
            return (this.primary as TokenRegistry).tokens.containsKey(id)
        }
    }

    /**
     * Commits the pending entry, if any, into the history, and always leaves the pending slot
     * null; recordEdit calls it before replacing an entry it cannot merge.
     */
    fun flushPending() {
        val state: ValueHolder = this.secondary as ValueHolder
        // Read the pending entry without recording the read in the current snapshot.
        val snapshot = SnapshotAccess.current()
        val observer: Function1<*, *>? = snapshot?.readObserver()
        val previous = SnapshotAccess.enterNonObservable(snapshot)
        val value = try {
            (state as SnapshotMutableValue).value as UndoEntry?
        } finally {
            // Restoring in finally brings back the outer snapshot state and observer even when the
            // read throws.
            SnapshotAccess.restore(snapshot, previous, observer)
        }
        if (value != null) {
            val history = this.primary as UndoHistory
            val layers: SnapshotStateList<Any?> = history.layers
            val images: SnapshotStateList<Any?> = history.images
            // With images emptied, the loop compares layers alone with capacity - 1: with capacity
            // 3 and 3 layers it trims to 2, then the add gives 3.
            images.clear()

            // Trim the list until the new entry fits.
            while (layers.size + images.size > history.capacity - 1) {
                CollectionsKt.F(layers)
            }
            layers.add(value)
        }
        (state as SnapshotMutableValue).value = null
    }

    /**
     * One TypedValue is reused; a resource is applied only when its attribute resolves, and
     * setTheme is skipped for resource id 0.
     */
    fun applyThemeAttributes() {
        val typedValue = TypedValue()
        val activity = this.primary as MainActivity
        val theme = activity.theme
        theme.resolveAttribute(2130903498, typedValue, true)
        if (theme.resolveAttribute(2130903496, typedValue, true)) {
            ActivityStyling.applyResource(activity, typedValue.resourceId)
        }
        theme.resolveAttribute(2130903416, typedValue, true)
        if (theme.resolveAttribute(2130903385, typedValue, true)) {
            val resourceId = typedValue.resourceId
            if (resourceId != 0) {
                activity.setTheme(resourceId)
            }
        }
    }

    /**
     * Keeps at most one pending entry: the first edit becomes pending, a mergeable edit replaces
     * it with a merged entry, any other edit flushes it and becomes pending.
     */
    fun recordEdit(entry: UndoEntry) {
        val state: ValueHolder = this.secondary as ValueHolder
        val incomingText: String = entry.postText
        // Read the pending entry without recording the read in the current snapshot.
        val snapshot = SnapshotAccess.current()
        val observer: Function1<*, *>? = snapshot?.readObserver()
        val previous = SnapshotAccess.enterNonObservable(snapshot)
        val value = try {
            (state as SnapshotMutableValue).value as UndoEntry?
        } finally {
            SnapshotAccess.restore(snapshot, previous, observer)
        }
        if (value === null) {
            (state as SnapshotMutableValue).value = entry
            return
        }
        // Try to merge the new entry into the pending one.
        var resolvedValue: UndoEntry? = null
        val lastCanMerge = value.canMerge
        val lastPreText = value.preText
        val lastPostText = value.postText
        val lastIndex = value.index
        val lastType = value.textEditType
        if (lastCanMerge) {
            val canMerge = entry.canMerge
            val preText = entry.preText
            val index = entry.index

            if (canMerge) {
                val time = entry.timeInMillis
                val lastTime = value.timeInMillis

                // Only recent edits of one type that are not line breaks are merged.
                if (time >= lastTime && (time - lastTime) < 5000L) {
                    if (lastPostText != "\n" && lastPostText != "\r\n" && incomingText != "\n" && incomingText != "\r\n" &&
                        lastType == entry.textEditType
                    ) {
                        // Example: a pending insertion at index 10 with postText "ab" ends at 12,
                        // so only an insertion at 12 merges, giving one entry at 10 built from
                        // "ab" then the new text.
                        if (lastType == EditType.Insert) {
                            // An insertion continues where the previous one ended.
                            if (lastPostText.length + lastIndex == index) {
                                resolvedValue = UndoEntry(
                                    value.index,
                                    "",
                                    TextJoins.concat(lastPostText, incomingText),
                                    value.stateBefore,
                                    entry.stateAfter,
                                    value.timeInMillis
                                )
                            }
                        } else if (lastType == EditType.Delete) {
                            if (value.deletionType == entry.deletionType &&
                                (value.deletionType == DeletionType.Start || value.deletionType == DeletionType.End)
                            ) {
                                // Only same Start or End deletions merge. Example: pending at
                                // index 5, new deletion at 4 with preText length 1 gives 1 + 4 =
                                // 5, merging at 4 with the new text first; a new deletion also at
                                // 5 merges with the pending text first.
                                if (lastIndex == preText.length + index) {
                                    // The new deletion ends where the previous one began.
                                    resolvedValue = UndoEntry(
                                        entry.index,
                                        TextJoins.concat(preText, lastPreText),
                                        "",
                                        value.stateBefore,
                                        entry.stateAfter,
                                        value.timeInMillis
                                    )
                                } else if (value.index == index) {
                                    // The new deletion starts at the same position.
                                    resolvedValue = UndoEntry(
                                        value.index,
                                        TextMerge.concat(lastPreText, preText),
                                        "",
                                        value.stateBefore,
                                        entry.stateAfter,
                                        value.timeInMillis
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        // The merged entry keeps the pending stateBefore and time and takes the new stateAfter, so
        // it covers the whole run.
        if (resolvedValue != null) {
            (state as SnapshotMutableValue).value = resolvedValue
            return
        }
        flushPending()
        (state as SnapshotMutableValue).value = entry
    }

    fun tokenFor(id: WorkId): WorkToken {
        synchronized(this.secondary!!) {
            return (this.primary as TokenRegistry).tokenFor(id)
        }
    }

    /**
     * Kind 2 forwards only levels in the filter to the sink; other kinds run the message through
     * the transform, fall back to the original when it returns null, and write to the ConsoleLog.
     */
    override fun log(level: LogLevel, message: String?, error: Throwable?, function: Function0<*>) {
        when (this.kind) {
            2 -> {
                if ((this.primary as LevelFilter).levels.contains(level)) {
                    (this.secondary as LogSink).log(level, message, error, function)
                }
            }
            else -> {
                val transformed = (this.secondary as MessageTransform).invoke(message) as String?
                val text = transformed ?: message
                (this.primary as ConsoleLog).log(level, text, error, function)
            }
        }
    }

    /**
     * Replaces the kind 9 DefaultCondition; each call adds another pre-draw listener to the
     * content view.
     */
    fun setKeepCondition(condition: KeepCondition) {
        this.secondary = condition
        val view: View = (this.primary as MainActivity).findViewById(android.R.id.content)
        view.viewTreeObserver.addOnPreDrawListener(PreDrawHook(this, view, 0))
    }

    /**
     * The executor in secondary must be a SerialTaskExecutor or the cast throws.
     */
    fun startWork(token: WorkToken, extras: StartExtras) {
        val taskExecutor = this.secondary as TaskExecutor
        val task = DeferredRunnable(this, token, extras, 16)
        (taskExecutor as SerialTaskExecutor).executor.execute(task)
    }

    /**
     * Queues a StopWorkTask for the processor in primary, passing false and i, on the same
     * executor as startWork.
     */
    fun stopWork(token: WorkToken, i: Int) {
        val taskExecutor = this.secondary as TaskExecutor
        val task = StopWorkTask(this.primary as WorkProcessor, token, false, i)
        (taskExecutor as SerialTaskExecutor).executor.execute(task)
    }

    fun removeToken(id: WorkId): WorkToken {
        synchronized(this.secondary!!) {
            return (this.primary as TokenRegistry).remove(id)
        }
    }

    /**
     * One Matrix is cached in primary and reused; null values drop it and pass null to the shader,
     * which may itself be absent.
     */
    fun updateShaderMatrix(values: FloatArray?) {
        var m: Matrix? = null
        if (values == null) {
            this.primary = null
        } else {
            m = this.primary as Matrix? ?: Matrix().also { this.primary = it }
            MatrixValues.assign(m, values)
        }
        (this.secondary as Shader?)?.setLocalMatrix(m)
    }

    /**
     * Kind 23: a completed task's source is removed from the owner's map.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onComplete(task: CompletedTask) {
        ((this.secondary as MultiTypeHolder2).secondary as MutableMap<Any?, Any?>).remove(this.primary as TaskSource)
    }

    override fun onFailure(call: HttpCall, e: IOException) {
        WebSocketClient.fail(this.primary as WebSocketClient, e, null, 6)
    }

    /**
     * Checks the upgrade, parses Sec-WebSocket-Extensions, closes with 1010 when unacceptable,
     * sets up writer and pings under the client lock, then reads frames on this thread until a
     * close code is set.
     */
    override fun onResponse(call: HttpCall, response: HttpResponse) {
        val exchange = try {
            (this.primary as WebSocketClient).checkUpgrade(response)
        } catch (e: IOException) {
            // On a failed check the response and both exchange streams are closed here, since
            // nothing else will own them.
            WebSocketClient.fail(this.primary as WebSocketClient, e, response, 4)
            NetUtil.closeQuietly(response)
            val failedExchange = response.exchange
            failedExchange?.source()?.let { NetUtil.closeQuietly(it) }
            failedExchange?.sink()?.let { NetUtil.closeQuietly(it) }
            return
        }
        val headers = response.headers
        val size = headers.size()
        var compressionEnabled = false
        var clientNoContextTakeover = false
        var serverNoContextTakeover = false
        var unexpectedValues = false
        var clientMaxWindowBits: Int? = null
        var serverMaxWindowBits: Int? = null
        // Flags accumulate across every matching header, so a second permessage-deflate anywhere
        // is unexpected.
        for (i in 0 until size) {
            if (HeaderAccess.name(headers, i).equals("Sec-WebSocket-Extensions", ignoreCase = true)) {
                val header = HeaderAccess.value(headers, i)
                var pos = 0
                while (pos < header.length) {
                    val extensionEnd = NetUtil.findDelimiter(header, ',', pos, 0, 4)
                    val tokenEnd = NetUtil.delimiterOffset(header, pos, extensionEnd, ';')
                    val tokenStart = NetUtil.skipLeadingWhitespace(pos, tokenEnd, header)
                    val extensionToken = header.substring(tokenStart, NetUtil.skipTrailingWhitespace(tokenStart, tokenEnd, header))
                    pos = tokenEnd + 1
                    if (extensionToken.equals("permessage-deflate", ignoreCase = true)) {
                        // A repeated extension is unexpected.
                        if (compressionEnabled) {
                            unexpectedValues = true
                        }
                        // Parameters run to the end of this extension; a value exists only when
                        // '=' appears, e.g. "server_max_window_bits=10" yields 10.
                        while (pos < extensionEnd) {
                            val parameterEnd = NetUtil.delimiterOffset(header, pos, extensionEnd, ';')
                            val equalsIndex = NetUtil.delimiterOffset(header, pos, parameterEnd, '=')
                            val nameStart = NetUtil.skipLeadingWhitespace(pos, equalsIndex, header)
                            val name = header.substring(nameStart, NetUtil.skipTrailingWhitespace(nameStart, equalsIndex, header))
                            val value: String? = if (equalsIndex < parameterEnd) {
                                val valueStart = NetUtil.skipLeadingWhitespace(equalsIndex + 1, parameterEnd, header)
                                StringsKt.Q(header.substring(valueStart, NetUtil.skipTrailingWhitespace(valueStart, parameterEnd, header)))
                            } else {
                                null
                            }
                            pos = parameterEnd + 1
                            // Window-bits must appear once with a numeric value; any other
                            // parameter or extension name also marks the response unexpected.
                            if (name.equals("client_max_window_bits", ignoreCase = true)) {
                                if (clientMaxWindowBits != null) {
                                    unexpectedValues = true
                                }
                                clientMaxWindowBits = value?.toIntOrNull()
                                if (clientMaxWindowBits == null) {
                                    unexpectedValues = true
                                }
                            } else if (name.equals("client_no_context_takeover", ignoreCase = true)) {
                                // No-context-takeover flags must appear once and carry no value.
                                if (clientNoContextTakeover) {
                                    unexpectedValues = true
                                }
                                if (value != null) {
                                    unexpectedValues = true
                                }
                                clientNoContextTakeover = true
                            } else if (name.equals("server_max_window_bits", ignoreCase = true)) {
                                if (serverMaxWindowBits != null) {
                                    unexpectedValues = true
                                }
                                serverMaxWindowBits = value?.toIntOrNull()
                                if (serverMaxWindowBits == null) {
                                    unexpectedValues = true
                                }
                            } else if (name.equals("server_no_context_takeover", ignoreCase = true)) {
                                if (serverNoContextTakeover) {
                                    unexpectedValues = true
                                }
                                if (value != null) {
                                    unexpectedValues = true
                                }
                                serverNoContextTakeover = true
                            } else {
                                unexpectedValues = true
                            }
                        }
                        compressionEnabled = true
                    } else {
                        unexpectedValues = true
                    }
                }
            }
        }
        val parsed = DeflateExtensions(
            compressionEnabled,
            clientMaxWindowBits,
            clientNoContextTakeover,
            serverMaxWindowBits,
            serverNoContextTakeover,
            unexpectedValues
        )
        (this.primary as WebSocketClient).extensions = parsed

        // Close when the negotiated parameters are not supported.
        if (unexpectedValues ||
            clientMaxWindowBits != null ||
            (serverMaxWindowBits != null && !(8 <= serverMaxWindowBits && serverMaxWindowBits < 16))
        ) {
            // Example: server bits 10 pass; 7 or 16, any client bits, or any unexpected flag
            // clears the outgoing queue and starts a 1010 close under the lock.
            val failing = this.primary as WebSocketClient
            synchronized(failing) {
                failing.queue.clear()
                failing.close(1010, "unexpected Sec-WebSocket-Extensions in response header")
            }
        }
        // Setup still continues after such a close; this name also labels the ping task.
        val name = ClientInfo.prefix + " WebSocket " + (this.secondary as HttpRequest).url.redacted()
        val client = this.primary as WebSocketClient
        val streams = StreamPair(exchange)
        val negotiated = client.extensions!!
        synchronized(client) {
            client.name = name
            client.streams = streams
            client.writer = FrameWriter(
                streams.sink as ByteSink,
                client.maskGenerator,
                negotiated.perMessageDeflate,
                negotiated.clientNoContextTakeover,
                client.deflateThreshold
            )
            client.writerTask = WriterTask(client)
            val interval = client.pingIntervalMillis
            // Zero disables pings; otherwise the task is scheduled one interval out, e.g. 30000 ms
            // is 30,000,000,000 ns.
            if (interval != 0L) {
                val intervalNanos = TimeUnit.MILLISECONDS.toNanos(interval)
                val taskQueue = client.taskQueue
                val taskName = "$name ping"
                val action = ScheduledAction(client, intervalNanos, 5)
                taskQueue.schedule(NamedTask(taskName, action), intervalNanos)
            }
            // Messages queued before opening get written by scheduling the writer.
            if (!client.queue.isEmpty()) {
                client.scheduleWriter()
            }
        }
        client.reader = FrameReader(
            streams.source as ByteSource,
            client,
            negotiated.perMessageDeflate,
            negotiated.serverNoContextTakeover
        )
        val socket = this.primary as WebSocketClient
        // onOpen runs before any frame is read; any exception fails the socket and returns, and
        // finishReading runs in every case.
        try {
            socket.listener.onOpen(socket, response)
            while (socket.closeCode == -1) {
                socket.reader!!.processNextFrame()
            }
        } catch (e: Exception) {
            WebSocketClient.fail(socket, e, null, 6)
            return
        } finally {
            socket.finishReading()
        }
    }

    /**
     * Adds the list as a single element, not its items.
     */
    @Suppress("UNCHECKED_CAST")
    fun addList(list: ArrayList<*>) {
        (this.secondary as ArrayList<Any?>).add(list)
    }

    @Suppress("UNCHECKED_CAST")
    fun addBatch(batch: EntryBatch) {
        (this.primary as ArrayList<Any?>).addAll(batch.primaryItems as Collection<Any?>)
        (this.secondary as ArrayList<Any?>).addAll(batch.secondaryItems as Collection<Any?>)
    }

    /**
     * Each map is copied under its own lock, and the work runs on the copies with no lock held. If
     * force is set with any pending entry, or any pending value is true,
     * KeepCondition.handlePending runs and no source fails; otherwise each source whose value is
     * true, or every source when force is set, gets a StatusError with status.
     */
    fun dispatchStatus(force: Boolean, status: Status) {
        val pending = this.primary as Map<*, *>
        val pendingCopy = synchronized(pending) {
            HashMap<Any?, Any?>(pending)
        }
        val sources = this.secondary as Map<*, *>
        val sourcesCopy = synchronized(sources) {
            HashMap<Any?, Any?>(sources)
        }
        for (next in pendingCopy.entries) {
            if (force || next.value as Boolean) {
                KeepCondition.handlePending()
                return
            }
        }
        for (next in sourcesCopy.entries) {
            if (force || next.value as Boolean) {
                (next.key as TaskSource).setFailure(StatusError(status))
            }
        }
    }

    override fun toString(): String {
        return when (this.kind) {
            18 -> "Bounds{lower=" + (this.primary as InsetValues) + " upper=" + (this.secondary as InsetValues) + "}"
            else -> super.toString()
        }
    }
}
