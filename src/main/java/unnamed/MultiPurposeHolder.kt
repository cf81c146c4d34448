/*
 * Holds three untyped slots whose roles are fixed by the constructor that built the instance, and
 * each method casts the slots to the types it expects, so only the methods that match that layout
 * work. With an IntArrayBuilder in first and an ObjectArrayBuilder in second, the tree-edit
 * methods record opcodes with their int arguments and payloads, and applyChanges later replays
 * them onto a BaseApplier in the same order. With a PagerLayoutResult in second, the layout
 * methods map flat item indices and offsets onto its before, visible and after lists. Other
 * layouts serve styled-attribute lookups from a Context and TypedArray, per-thread values with a
 * main-thread fast path, mutex-guarded job replacement, retain lifecycle state, and deserializer
 * registration for a base class.
 */
package unnamed

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.content.res.TypedArray
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import java.io.IOException
import java.util.ArrayList
import java.util.Collections
import java.util.LinkedHashMap
import java.util.WeakHashMap
import java.util.concurrent.atomic.AtomicReference
import kotlin.math.abs
import kotlin.reflect.KClass
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.xmlpull.v1.XmlPullParserException

/**
 * Holder whose three slots are used differently depending on the constructor that built it.
 */
@Suppress("UNCHECKED_CAST")
class MultiPurposeHolder : NodeApplier, LayoutInfoAdapter, ValueHolder {
    /**
     * First slot; its type depends on the constructor, for example a Context, a KClass, an opcode
     * builder, a state, or an AtomicReference to a per-thread map.
     */
    @JvmField
    var first: Any? = null

    /**
     * Second slot, for example a TypedArray, an operand builder, a layout result, a Mutex, a lock
     * object, a parent holder or a retain entry.
     */
    @JvmField
    var second: Any? = null

    /**
     * Third slot, often a cached or current value such as a TypedValue, a Job, the main thread's
     * value, or an observable retain state.
     */
    @JvmField
    var third: Any? = null

    /**
     * Presets the slots by kind: 9 sets up the per-thread value store with the map reference in
     * first and a lock object in second, 10 the foreign-member map for extractForeignMembers, 11 a
     * retain entry with an observable state that starts Hidden, 16 three weak maps, 18 one shared
     * empty list in both first and second.
     */
    constructor(kind: Int, flag: Boolean) {
        when (kind) {
            9 -> {
                first = AtomicReference(ThreadMapDefaults.empty)
                second = Any()
            }
            10 -> third = LinkedHashMap<String, Any?>()
            11 -> {
                first = EntryList(16)
                second = EmptyRetainEntry.instance
                third = androidx.compose.runtime.c.i(RetainState.Hidden)
            }
            16 -> {
                first = WeakHashMap<Any?, Any?>()
                second = WeakHashMap<Any?, Any?>()
                third = WeakHashMap<Any?, Any?>()
            }
            18 -> {
                first = Collections.EMPTY_LIST
                second = first
            }
            else -> {
                val emptyGroup = ScatterMapDefaults.emptyGroup
                first = HashObjectMap()
            }
        }
    }

    constructor(value: Any?, flag: Boolean) {
        first = value
    }

    constructor(type: KClass<*>) {
        first = type
        second = ArrayList<Any?>()
    }

    constructor(context: Context?, attributes: TypedArray?) {
        first = context
        second = attributes
    }

    /**
     * Captures the state's value at construction in third so isInactive can later tell whether the
     * state has changed; second links to a parent holder.
     */
    constructor(state: ValueState, parent: MultiPurposeHolder?) {
        first = state
        second = parent
        third = state.getValue()
    }

    constructor(first: Any?, second: Any?, third: Any?) {
        this.first = first
        this.second = second
        this.third = third
    }

    constructor()

    /**
     * Takes the list stored under the key, drops the callback from it, and puts the list back only
     * if it still has entries, so removing the last callback leaves no entry for the key.
     */
    fun removeListener() {
        val ma = first as HashObjectMap
        val key = second as String
        val current = ma.removeKey(key) as MutableList<Any?>?
        current?.remove(third as Function0<*>)
        if (current != null && !current.isEmpty()) ma.putValue(key, current)
    }

    override fun fillLastIndex(outIndices: IntArray) {
        outIndices[0] = getLastIndexInView()
    }

    /**
     * Treats the before, visible and after lists as one sequence. With 2 items before and 3
     * visible, index 1 reads before[1], index 4 reads visible[2] and index 6 reads after[1].
     */
    override fun getItem(viewportLocalIndex: Int): Any? {
        val startIndex = layoutInfo().extraItemsBefore.size
        val visibleCount = layoutInfo().visibleItems.size
        if (viewportLocalIndex < startIndex) {
            return (layoutInfo().extraItemsBefore[viewportLocalIndex] as MeasuredPageInfo).key
        }
        if (viewportLocalIndex >= startIndex && viewportLocalIndex < startIndex + visibleCount) {
            return (layoutInfo().visibleItems[viewportLocalIndex - startIndex] as MeasuredPageInfo).key
        }
        if (viewportLocalIndex >= startIndex + visibleCount) {
            return (layoutInfo().extraItemsAfter[viewportLocalIndex - startIndex - visibleCount] as MeasuredPageInfo).key
        }
        return KeyDefaults.notFound
    }

    override fun hasItems(): Boolean {
        return layoutInfo().visibleItems.isEmpty().not()
    }

    override fun getLength(): Int {
        return LayoutInfoExtensions.viewportSize(layoutInfo())
    }

    /**
     * Returns its argument unchanged.
     */
    override fun getIndex(scaleXAroundAxis: Int): Int {
        return scaleXAroundAxis
    }

    /**
     * Records opcode 6 and the index in the int stream and the payload in the operand stream;
     * applyChanges reads them back in this order.
     */
    override fun insertAt(channelPairIndex: Int, valueOutSound: Any?) {
        (first as IntArrayBuilder).add(6)
        (first as IntArrayBuilder).add(channelPairIndex)
        (second as ObjectArrayBuilder).add(valueOutSound)
    }

    override fun fillFirstIndex(outIndices: IntArray) {
        outIndices[0] = getFirstIndex()
    }

    override fun replaceAt(channelPairIndex: Int, newData: Any?) {
        (first as IntArrayBuilder).add(5)
        (first as IntArrayBuilder).add(channelPairIndex)
        (second as ObjectArrayBuilder).add(newData)
    }

    /**
     * Requires a LayoutState in third and throws otherwise; measures one item with the layout's
     * child constraints and a callback that wraps the given function and this holder, and returns
     * it as a one-element list.
     */
    override fun measure(
        index: Int,
        constraints: Function1<*, *>
    ): List<Any?> {
        val measuredItemsSize = layoutInfo().childConstraints
        val state = third as LayoutState?
            ?: throw UninitializedPropertyAccessException("lateinit property state has not been initialized")
        return listOf(state.measureItem(index, measuredItemsSize, true, CallbackLambda(18, constraints, this)))
    }

    /**
     * Opcode 1 takes one operand and no int arguments.
     */
    override fun setValue2(value: Any?) {
        (first as IntArrayBuilder).add(1)
        (second as ObjectArrayBuilder).add(value)
    }

    /**
     * first must hold an ItemCountFunction; its numeric result is narrowed to Int.
     */
    override fun getTotalCount(): Int = ((first as ItemCountFunction).invoke() as Number).toInt()

    /**
     * Opcode 8 takes no arguments; at replay it releases the applier's current node.
     */
    override fun releaseValue() {
        (first as IntArrayBuilder).add(8)
    }

    override fun getValue2(): Any? {
        return third
    }

    override fun getDensity(): LayoutDensity {
        return layoutInfo().density
    }

    /**
     * Every layout method reads the result through here, and it throws the same exception as an
     * unset lateinit when second is null.
     */
    fun layoutInfo(): PagerLayoutResult {
        val info = second as PagerLayoutResult?
        if (info != null) {
            return info
        }
        throw UninitializedPropertyAccessException("lateinit property layoutInfo has not been initialized")
    }

    /**
     * Extends the last visible index by beyondBoundsItemCount, summed as a Long so the addition
     * cannot overflow, and caps it at the last item. With last visible 8, 2 beyond and 10 items
     * the result is min(10, 9) = 9; nothing visible gives -1.
     */
    override fun getLastIndexInView(): Int {
        return if (layoutInfo().visibleItems.isEmpty()) {
            -1
        } else {
            ((layoutInfo().visibleItems.last() as MeasuredPageInfo).index.toLong() + layoutInfo().beyondBoundsItemCount)
                .coerceAtMost(getTotalCount() - 1L).toInt()
        }
    }

    /**
     * Reports how far the first visible item starts before the viewport start, and 0 if it starts
     * at or after it: offset -30 with start 0 gives 30, offset 10 gives 0.
     */
    override fun fillFirstOffset(outOffsets: IntArray) {
        if (layoutInfo().visibleItems.isEmpty()) {
            outOffsets[0] = 0
        } else ((layoutInfo().visibleItems.first() as MeasuredPageInfo).offset + -layoutInfo().viewportStartOffset).also {
            outOffsets[0] = abs(it.coerceAtMost(0))
        }
    }

    /**
     * Opcode 3 takes three int arguments and no operands.
     */
    override fun moveItem(channelPairIndex: Int, toIndex: Int, step: Int) {
        (first as IntArrayBuilder).add(3)
        (first as IntArrayBuilder).add(channelPairIndex)
        (first as IntArrayBuilder).add(toIndex)
        (first as IntArrayBuilder).add(step)
    }

    /**
     * Opcode 2 takes two int arguments: start index and count.
     */
    override fun removeItems(index: Int, count: Int) {
        (first as IntArrayBuilder).add(2)
        (first as IntArrayBuilder).add(index)
        (first as IntArrayBuilder).add(count)
    }

    /**
     * Replays the recorded operations onto [applier] and clears the recording.
     */
    fun applyChanges(applier: BaseApplier, tracker: RememberTracker) {
        // The int stream holds each opcode followed by its int arguments, so the loop bound is
        // that stream's full length and each branch advances i past what it reads.
        val operations: IntListBase = this.first as IntArrayBuilder
        val operandCount = operations.size
        val operands = this.second as ObjectArrayBuilder
        // Nodes released by opcode 8 are collected here so a failure report can include them.
        val objects = ObjectArrayBuilder()
        var i = 0
        var insertIndex = 0
        try {
            try {
                while (i < operandCount) {
                    when (operations.get(i++)) {
                        0 -> applier.clearAll()
                        1 -> applier.setValue2(operands.get(insertIndex++))
                        2 -> applier.removeItems(operations.get(i++), operations.get(i++))
                        3 -> applier.moveItem(operations.get(i++), operations.get(i++), operations.get(i++))
                        4 -> applier.clear()
                        5 -> applier.replaceAt(operations.get(i++), operands.get(insertIndex++))
                        6 -> applier.insertAt(operations.get(i++), operands.get(insertIndex++))
                        // applyTo records the function before its target, so the function is read
                        // first.
                        7 -> {
                            val operation = operands.get(insertIndex++) as (Any?, Any?) -> Unit
                            applier.applyTo(operands.get(insertIndex++), operation)
                        }
                        // A releasable node is released only if removing it from the tracker's
                        // abandoning set succeeds, so a node that is no longer in that set is not
                        // released here.
                        8 -> {
                            val current = applier.current
                            if (current is ReleasableNode) {
                                if ((tracker.abandoning as HashObjectSet).remove(current)) {
                                    current.release()
                                }
                            }
                            objects.add(current)
                            applier.releaseValue()
                        }
                    }
                }
                // Every recorded operand should have been consumed; a mismatch is reported rather
                // than thrown.
                if (insertIndex != operands.size) RuntimeErrors.report("Applier operation size mismatch")
                // Both streams are cleared only after a full replay; on an exception they are kept
                // and passed to the error.
                operands.clear()
                operations.size = 0
            } catch (e: Exception) {
                // i - 1 is the position of the last int read before the failure.
                throw ApplyOperationException(operands, objects, operations, i - 1, e)
            }
        } finally {
            // onEndChanges runs whether the replay succeeds or fails.
            applier.onEndChanges()
        }
    }

    /**
     * Ignores its argument and returns the layout's item size.
     */
    override fun getSpacing(sourceWidth: Int): Int {
        return layoutInfo().itemSize
    }

    /**
     * Counts items across the same three lists and in the same order as getItem.
     */
    override fun getItemCount(): Int =
        layoutInfo().extraItemsBefore.size + layoutInfo().visibleItems.size + layoutInfo().extraItemsAfter.size

    /**
     * Uses the same three-range mapping as getItem but returns the item's page index.
     */
    override fun getItemStartOffset(channelPairIndex: Int): Int {
        val size = layoutInfo().extraItemsBefore.size
        val currentIndex = layoutInfo().visibleItems.size
        if (channelPairIndex < size) {
            return (layoutInfo().extraItemsBefore[channelPairIndex] as MeasuredPageInfo).index
        }
        if (channelPairIndex >= size && channelPairIndex < size + currentIndex) {
            return (layoutInfo().visibleItems[channelPairIndex - size] as MeasuredPageInfo).index
        }
        if (channelPairIndex >= size + currentIndex) {
            return (layoutInfo().extraItemsAfter[channelPairIndex - size - currentIndex] as MeasuredPageInfo).index
        }
        return -1
    }

    /**
     * Extends the first visible index back by beyondBoundsItemCount, floored at 0: first 1 with 2
     * beyond gives 0.
     */
    override fun getFirstIndex(): Int {
        return if (layoutInfo().visibleItems.isEmpty()) {
            -1
        } else {
            ((layoutInfo().visibleItems.first() as MeasuredPageInfo).index.toLong() - layoutInfo().beyondBoundsItemCount)
                .coerceAtLeast(0L).toInt()
        }
    }

    /**
     * Returns the last item of the whole count, not of the visible window, whenever anything is
     * visible.
     */
    override fun getLastPosition(): Int {
        return if (layoutInfo().visibleItems.isEmpty()) -1
        else getTotalCount() - 1
    }

    /**
     * Adds the function before the target; opcode 7 replay depends on this order.
     */
    override fun applyTo(fm: Any?, operation: Function2<Any?, Any?, Unit>) {
        (first as IntArrayBuilder).add(7)
        (second as ObjectArrayBuilder).add(operation as Function<*>)
        (second as ObjectArrayBuilder).add(fm)
    }

    /**
     * Opcode 0 takes no arguments.
     */
    override fun clearAll() {
        (first as IntArrayBuilder).add(0)
    }

    /**
     * Measures the distance from the end of the last visible item, including spacing, to the
     * viewport end, as a positive number either way: offset 900, size 200, spacing 10 and end 1000
     * give 110.
     */
    override fun fillTrailingSize(outSizes: IntArray) {
        if (layoutInfo().visibleItems.isEmpty()) {
            outSizes[0] = 0
        } else (((layoutInfo().visibleItems.last() as MeasuredPageInfo).offset + layoutInfo().itemSize + layoutInfo().itemSpacing) - layoutInfo().viewportEndOffset).also {
            outSizes[0] = abs(it)
        }
    }

    /**
     * Reads a font resource id from the TypedArray and resolves it; a zero id or a restricted
     * context returns null without touching the callback. Paths outside res/ fail with -3, a
     * cached typeface is posted and returned, XML goes to the font-family loader, and any other
     * file is loaded, cached and posted. Parse or read errors are logged and then fail with -3.
     */
    fun getFont(index: Int, style: Int, callback: FontCallback): Typeface? {
        val resourceId = (second as TypedArray).getResourceId(index, 0)
        var typeface: Typeface? = null
        if (resourceId != 0) {
            // The TypedValue is created on first use and kept in third for reuse by later calls.
            var value = third as TypedValue?
            if (value == null) {
                value = TypedValue()
                third = value
            }
            val context = first as Context
            val typedValueCache = ResourcesHelper.typedValueCache
            if (!context.isRestricted) {
                val resources = context.resources
                resources.getValue(resourceId, value, true)
                // A resource that does not resolve to a string path is not a font, so a
                // NotFoundException is thrown.
                val string = value.string
                    ?: throw Resources.NotFoundException(
                        "Resource \"${resources.getResourceName(resourceId)}\" (" +
                            "${Integer.toHexString(resourceId)}) is not a Font: $value"
                    )
                val path = string.toString()
                if (!path.startsWith("res/")) {
                    callback.failAsync(-3)
                } else {
                    val assetCookie = value.assetCookie
                    val cache = TypefaceHelper.typefaceCache
                    // The cache key combines resources, id, path, asset cookie and style, so the
                    // same file in another style is cached separately.
                    val cached = cache.get(
                        TypefaceHelper.createResourceUid(resources, resourceId, path, assetCookie, style)
                    ) as Typeface?
                    if (cached != null) {
                        // The success callback is posted to the main looper rather than called
                        // inline.
                        Handler(Looper.getMainLooper()).post(DispatchRunnable(25, callback, cached))
                        typeface = cached
                    } else {
                        try {
                            if (path.lowercase().endsWith(".xml")) {
                                val entry = FontXmlParser.parse(resources.getXml(resourceId), resources)
                                if (entry == null) {
                                    Log.e("ResourcesCompat", "Failed to find font-family tag")
                                    callback.failAsync(-3)
                                    // Returns null here, since typeface was never set on this
                                    // branch.
                                    return typeface
                                }
                                return TypefaceHelper.createFromResourcesFamilyXml(
                                    context, entry, resources, resourceId, path, value.assetCookie, style, callback, true
                                )
                            }
                            val fileCookie = value.assetCookie
                            val loaded = TypefaceHelper.impl.createFromResourcesFontFile(context, resources, resourceId, path)
                            if (loaded != null) {
                                cache.put(TypefaceHelper.createResourceUid(resources, resourceId, path, fileCookie, style), loaded)
                            }
                            if (loaded != null) {
                                Handler(Looper.getMainLooper()).post(DispatchRunnable(25, callback, loaded))
                            } else {
                                callback.failAsync(-3)
                            }
                            return loaded
                        } catch (e: XmlPullParserException) {
                            Log.e("ResourcesCompat", "Failed to parse xml resource $path", e)
                        } catch (e: IOException) {
                            Log.e("ResourcesCompat", "Failed to read xml resource $path", e)
                        }
                        // Reached only after a parse or read exception.
                        callback.failAsync(-3)
                    }
                }
                return typeface
            }
        }
        return null
    }

    /**
     * third must hold an observable retain state.
     */
    fun getLifecycleState(): RetainState =
        ((third as ObservableState) as ObservableStateImpl).getValue() as RetainState

    /**
     * Reports inactive when the state's value has changed since construction, or when it is
     * unchanged and the parent holder exists and is itself inactive.
     */
    fun isInactive(): Boolean {
        if ((first as ReadableState).getValue() === third) {
            val element = second as MultiPurposeHolder?
            if (element == null || !element.isInactive()) {
                return false
            }
        }
        return true
    }

    /**
     * Under the mutex, cancels the stored job with an interruption that carries the priority held
     * in first, waits for it to finish, then stores the new job. Holding the lock through the join
     * makes a concurrent caller wait until the old job has ended.
     */
    suspend fun cancelAndJoin(job: Job?): Boolean {
        return (second as Mutex).withLock {
            val element = third as Job?
            element?.isActive
            if (element != null) {
                element.cancel(MutationInterrupted(first as MutationPriority))
            }
            element?.join()
            third = job
            true
        }
    }

    /**
     * Sets the state to Hidden and, if the entry is active, stores a copy of it with the retained
     * flag cleared.
     */
    fun hide() {
        ((third as ObservableState) as ObservableStateImpl).setValue(RetainState.Hidden)
        val savedStateHandlesVM = (second as RetainEntry?) as? ActiveRetainEntry
        if (savedStateHandlesVM != null) {
            second = ActiveRetainEntry.withRetained(savedStateHandlesVM, false)
        }
    }

    /**
     * Registrations are kept in call order and applied by buildTo.
     */
    fun registerDeserializer(forClass: KClass<*>, serializer: ValueSerializer<*>) {
        (second as ArrayList<Any?>).add(Pair(forClass, serializer))
    }

    /**
     * Registers every stored subclass in order, then the default provider if one was set; builder
     * must be non-null in that case.
     */
    fun buildTo(builder: ModuleCollector?) {
        val baseClass = first as KClass<*>
        for (pair in second as ArrayList<Pair<KClass<*>, ValueSerializer<*>>>) {
            val (subclass, serializer) = pair
            ModuleCollector.registerSubclass(builder, baseClass, subclass, serializer)
        }
        val defaultProvider = third as Function1<*, *>?
        if (defaultProvider != null) {
            builder!!.registerDefaultDeserializer(baseClass, defaultProvider)
        }
    }

    /**
     * Succeeds only when second is an active entry owned by the given owner and not already
     * retained; it stores a copy marked retained, sets the state to Live if it was Retained or the
     * new flag is set, and returns that flag.
     */
    fun tryRelease(registryEntry: RetainOwner): Boolean {
        val element = second as RetainEntry?
        val current = element as? ActiveRetainEntry
        if (
            current == null ||
            current.owner !== registryEntry ||
            current.retained
        ) {
            return false
        }
        val updated = ActiveRetainEntry.withRetained(current, true)
        val isLastEntry = updated.retained
        second = updated
        if (getLifecycleState() == RetainState.Retained || isLastEntry) {
            ((third as ObservableState) as ObservableStateImpl).setValue(RetainState.Live)
        }
        return isLastEntry
    }

    /**
     * Only the first provider is kept; a second registration fails with the class name and the
     * existing provider.
     */
    fun setDefaultDeserializer(provider: Function1<*, *>?) {
        if (third as Function1<*, *>? == null) {
            third = provider
            return
        }
        ErrorMessages.failWith(
            StringBuilder("Default deserializer provider is already registered for class ").append(first as KClass<*>),
            ": ",
            third as Function1<*, *>?
        )
    }

    /**
     * Fails if any collected key is in the reserved set; otherwise returns a shared empty instance
     * or a copy of the map, so later changes to the map do not reach the result.
     */
    fun extractForeignMembers(reserved: Set<String>): ForeignMembers? {
        val foreign = third as LinkedHashMap<String, Any?>
        val conflicting = foreign.keys.find { it in reserved }
        if (conflicting == null) {
            if (foreign.isEmpty()) {
                return EmptyForeignMembers.instance
            }
            return ForeignMembers(foreign.toMap())
        }
        Failures.fail(StringConcat.of("Foreign member \"", conflicting, "\" conflicts with a reserved GeoJSON member name"))
        return null
    }

    /**
     * Prefers compat resolution of a resource id and falls back to the TypedArray's own lookup
     * when there is no value, the id is 0 or compat returns null.
     */
    fun getColorStateList(index: Int): ColorStateList? {
        val value = second as TypedArray
        if (value.hasValue(index)) {
            val resourceId = value.getResourceId(index, 0)
            if (resourceId != 0) {
                val csl: ColorStateList? = CompatResources.getColorStateList(first as Context, resourceId)
                if (csl != null) {
                    return csl
                }
            }
        }
        return value.getColorStateList(index)
    }

    /**
     * Uses compat resolution for any non-zero resource id, with no fallback if it returns null.
     */
    fun getDrawable(index: Int): Drawable? {
        val value = second as TypedArray
        if (value.hasValue(index)) {
            val resourceId = value.getResourceId(index, 0)
            if (resourceId != 0) {
                return CompatDrawables.getDrawable(first as Context, resourceId)
            }
        }
        return value.getDrawable(index)
    }

    /**
     * Unlike getDrawable, returns null without a resource id; lookups are serialized on the shared
     * manager.
     */
    fun getCachedDrawable(index: Int): Drawable? {
        val value = second as TypedArray
        if (value.hasValue(index)) {
            val resourceId = value.getResourceId(index, 0)
            if (resourceId != 0) {
                val cache = DrawableManager.get()
                val context = first as Context
                synchronized(cache) {
                    return cache.resourceManager.getDrawable(context, resourceId, true)
                }
            }
        }
        return null
    }

    /**
     * After this the TypedArray must not be read by the other accessors.
     */
    fun recycle() {
        (second as TypedArray).recycle()
    }

    /**
     * Runs any pending update synchronously before replacing it, so at most one is outstanding,
     * then posts the new one at the front of the handler's queue.
     */
    fun postUpdate(request: UpdateRequest?) {
        val pending = third as PendingUpdate?
        pending?.run()
        val update = PendingUpdate(first as UpdateTarget, request)
        third = update
        (second as Handler).postAtFrontOfQueue(update)
    }

    /**
     * The main thread reads third directly without locking; other threads look up their own entry
     * in the map behind the atomic reference and get null if they have none.
     */
    fun getCurrentValue(): Any? {
        val context = ThreadIds.currentThreadId()
        if (context == MainThreadInfo.threadId) return third

        val mapRef = first as AtomicReference<ThreadMap>
        val value = mapRef.get()
        val index = value.find(context)
        if (index >= 0) return value.values[index]
        else return null
    }

    suspend fun clearJob(job: Job?) {
        (second as Mutex).withLock {
            if (job === third as Job?) third = null
        }
    }

    /**
     * Other threads write under the lock object in second, updating an existing entry in place or
     * publishing a new map that includes their thread.
     */
    fun setCurrentValue(value: Any?) {
        val context = ThreadIds.currentThreadId()
        if (context == MainThreadInfo.threadId) {
            third = value
            return
        }
        val stateRef = second as Any
        synchronized(stateRef) {
            val mapRef = first as AtomicReference<ThreadMap>
            val map = mapRef.get()
            val index = map.find(context)
            if (index >= 0) {
                map.values[index] = value
                return
            }
            val newState = map.newWith(context, value)
            mapRef.set(newState)
        }
    }

    /**
     * Returns the calling thread's value and clears it; a thread with no entry gets null and a new
     * null entry is added for it.
     */
    fun takeValue(): Any? {
        val context = ThreadIds.currentThreadId()
        if (context == MainThreadInfo.threadId) {
            val current = third
            third = null
            return current
        }

        val stateRef = second as Any
        synchronized(stateRef) {
            val mapRef = first as AtomicReference<ThreadMap>
            val value = mapRef.get()
            val stateReference = value.find(context).let {
                if (it >= 0) value.values[it] else null
            }
            val foundIndex = value.find(context)
            val cleared = if (foundIndex < 0) {
                false
            } else {
                value.values[foundIndex] = null
                true
            }
            if (!cleared) mapRef.set(value.newWith(context, null))

            return stateReference
        }
    }

    companion object {
        @JvmField
        var instance: MultiPurposeHolder? = null

        /**
         * Wraps the context with its styled attributes and a default style resource of 0; the
         * holder owns the TypedArray and recycle releases it.
         */
        @JvmStatic
        fun obtainStyled(text: Context, attrs: AttributeSet?, set: IntArray, attributeSet: Int): MultiPurposeHolder {
            return MultiPurposeHolder(
                text,
                text.obtainStyledAttributes(attrs, set, attributeSet, 0)
            )
        }
    }
}
