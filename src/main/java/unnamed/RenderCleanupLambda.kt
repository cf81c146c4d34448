/*
 * Acts as a two-argument suspend function with two behaviours chosen by mode. Mode 0 implements
 * Promise.prototype.catch over an ExecutionScope and its argument list. Mode 1 runs an endless
 * frame loop for a ModuleLoader: it hands reused scratch lists and sets to each FrameCallback,
 * then drains the loader's movable references under the loader's lock and writes their saved
 * content outside it. The companion helpers also take the loader's lock to clear those collections
 * and to move pending entries.
 */
package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.async

/**
 * mode selects the branch in invoke. The no-argument constructor pairs mode 0 with a null
 * receiver, and the other pairs mode 1 with a loader.
 */
class RenderCleanupLambda private constructor(
    private val mode: Int,
    private val receiver: ModuleLoader?,
) : suspend (Any?, Any?) -> Any? {

    constructor(receiver: ModuleLoader) : this(1, receiver)

    constructor() : this(0, null)

    /**
     * Any mode other than 0 runs the frame loop and ignores first. Mode 0 casts first to the scope
     * and second to the argument list, so other argument types fail with ClassCastException.
     */
    override suspend fun invoke(first: Any?, second: Any?): Any? =
        when (mode) {
            0 -> catchPromise(first as ExecutionScope, second as List<*>)
            else -> runFrameLoop(second as TransactionElement)
        }

    /** Promise.prototype.catch: hands the callback to the receiver's job, or fails on a null or undefined receiver. */
    private suspend fun catchPromise(scope: ExecutionScope, args: List<*>): Any? {
        // A missing first argument yields null here instead of an index error; toFunction receives
        // that null as it is.
        val callback = args.getOrNull(0) as Value?
        val handler = ValueOperationsKt.toFunction(callback, scope) as FunctionValue
        val thisValue = scope.thisValue()
        // A receiver that is neither null nor UndefinedValue is converted to a Job. An async block
        // built from the job, the handler and the scope is started on the scope, and its Deferred
        // is wrapped back into a script value.
        if (thisValue != null && thisValue !is UndefinedValue) {
            val job = thisValue.toJob(scope) as Job
            return ValueFactory.fromDeferred(scope.async(block = JobCallbackLambda(job, handler, scope, null, 0)))
        }
        // The outermost scope holds the realm used to raise the error.
        var root = scope
        // Follows parent links until one is null. For a chain of block scope, function scope and
        // global scope, root ends at the global scope, which must be a ClassNode or the cast
        // fails.
        while (true) {
            val parent = root.parent ?: break
            root = parent
        }
        val realm = (root as ClassNode).realm()
        val error = ValueFactory.errorValue("Promise.prototype.catch called on null or undefined")
        // The error is thrown rather than returned, so this path never produces a value.
        throw ErrorReporting.raise(realm, ThrownValue(error), scope)
    }

    /** Waits for work, runs a frame for it and then releases moved content; never returns. */
    private suspend fun runFrameLoop(frameClock: TransactionElement): Nothing {
        // Only the loader constructor selects this branch, and it always sets receiver.
        val loader = receiver!!
        // These collections are created once and passed to every FrameCallback, so they persist
        // across all iterations of the loop.
        val pendingList = ArrayList<Any>()
        val insertList = ArrayList<Any>()
        val applyList = ArrayList<Any>()
        val lateSet = OpenHashSet()
        val completeSet = OpenHashSet()
        val valueSet = OpenHashSet()
        val valueSetView = SetView(valueSet)
        val composedSet = OpenHashSet()
        while (true) {
            synchronized(loader.lock) { }
            loader.awaitWork()
            // awaitWork can return when there is nothing to do; the loop then waits again without
            // starting a frame.
            if (!loader.hasWorkToDo()) continue
            val frameCallback = FrameCallback(
                loader, valueSet, composedSet, pendingList, insertList, lateSet, applyList, completeSet,
                valueSetView, 4,
            )
            frameClock.withFrame(frameCallback)
            // The movable references, both index maps, the owner map and the state map are read
            // and emptied together under the lock, so the sequence built here is the only
            // remaining copy of that work. With no references, the shared empty sequence is used
            // and nothing is cleared.
            val movedContent = synchronized(loader.lock) {
                val references = loader.movableReferences
                if (references.size != 0) {
                    val values = ReferenceLists.valuesOf(references)
                    loader.movableReferences.clear()
                    val index = loader.referenceIndex
                    (index.forward as OpenHashMap).clear()
                    (index.reverse as OpenHashMap).clear()
                    loader.ownerMap.clear()
                    val pairs = MutableObjectSequence(values.size)
                    val content = values.content
                    val count = values.size
                    for (i in 0 until count) {
                        val reference = content[i] as ContentReference
                        // Each state is removed as it is paired, so a reference with no saved
                        // state pairs with null. The later stateMap.clear() also drops states
                        // whose references were not in the list.
                        pairs.add(reference to loader.stateMap.remove(reference))
                    }
                    loader.stateMap.clear()
                    pairs
                } else {
                    ObjectSequences.EMPTY
                }
            }
            val movedItems = movedContent.content
            val movedCount = movedContent.size
            // This writing happens outside the lock. Pairs whose state is null are skipped.
            for (i in 0 until movedCount) {
                val pair = movedItems[i] as Pair<*, *>
                val reference = pair.component1() as ContentReference
                val state = pair.component2() as ContentState?
                if (state != null) {
                    val composition = reference.composition as RenderComposition
                    val writer = composition.writer
                    val records = composition.records
                    val context = composition.host.context()
                    // close runs in finally, so the writer is closed even if begin or writeTo
                    // throws; finish is reached only on success.
                    try {
                        writer.begin(records, context)
                        state.content.writeTo(writer)
                        writer.finish()
                    } finally {
                        writer.close()
                    }
                }
            }
            // After the moved content is written, the frame signal's counter is reset to 0 and a
            // message goes to its notifier; then the loop waits for work again.
            val signal = loader.frameSignal
            (signal.counter as AtomicCounter).set(0)
            (signal.notifier as FrameNotifier).send(IndexedAction(17))
        }
    }

    companion object {
        /** Under the loader's lock, clears the given lists and sets and discards the compositions they hold. */
        @JvmStatic
        fun clearAllSnapshots(
            loader: ModuleLoader,
            pendingList: MutableList<Any>,
            insertList: MutableList<Any>,
            applyList: MutableList<Any>,
            discardSet: OpenHashSet,
            lateSet: OpenHashSet,
            valueSet: OpenHashSet,
            composedSet: OpenHashSet,
        ) {
            synchronized(loader.lock) {
                // Pending and insert lists are cleared without visiting their elements. applyList,
                // by contrast, has every composition discarded and removed from the loader first.
                pendingList.clear()
                insertList.clear()

                val size = applyList.size
                for (i in 0 until size) {
                    val composition = applyList[i] as RenderComposition
                    composition.discardChanges()
                    loader.removeComposition(composition)
                }
                applyList.clear()

                // Each metadata word covers eight slots; a low byte below 128 marks an occupied slot.
                var elements = discardSet.elements
                val metadata = discardSet.metadata

                // lastIndex is the last metadata word to scan, two below the array size. A
                // metadata array of size 0 or 1 gives a negative value, so the scan is skipped.
                val lastIndex = metadata.size - 2
                var cellIndex: Int
                if (lastIndex >= 0) {
                    cellIndex = 0
                    while (true) {
                        val word = metadata[cellIndex]
                        // Words that fail this mask test are skipped without reading their slots.
                        val full = (word.inv() shl 7) and word
                        if ((full and -9187201950435737472L) != -9187201950435737472L) {
                            // slotCount is 8 for words before lastIndex and 7 at lastIndex. With
                            // cellIndex 2 and lastIndex 2, (0).inv() ushr 31 is 1, which gives 7.
                            val slotCount = 8 - ((cellIndex - lastIndex).inv().ushr(31))
                            var offset = 0
                            var slots = word
                            while (offset < slotCount) {
                                // Each pass tests the lowest byte of the word, then shifts the
                                // next slot's byte down into place.
                                if ((slots and 255L) < 128L) {
                                    // Slot offset of word cellIndex maps to element cellIndex * 8
                                    // + offset, so word 2, offset 3 is element 19.
                                    val element = elements[(cellIndex shl 3) + offset]
                                    val composition = element as RenderComposition
                                    composition.discardChanges()
                                    loader.removeComposition(composition)
                                }
                                slots = slots shr 8
                                offset++
                            }
                            // Only the word at lastIndex has fewer than eight slots, so this break
                            // ends the scan right after it.
                            if (slotCount != 8) break
                        }
                        if (cellIndex == lastIndex) break
                        cellIndex++
                    }
                }
                // discardSet is emptied only after every composition in it has been discarded and
                // removed.
                discardSet.clear()

                // The same scan runs over lateSet but applies late changes instead, and does not
                // remove those compositions from the loader.
                elements = lateSet.elements
                val lateMetadata = lateSet.metadata

                val lateLastIndex = lateMetadata.size - 2
                var cellIndex2: Int
                if (lateLastIndex >= 0) {
                    cellIndex2 = 0
                    while (true) {
                        val word = lateMetadata[cellIndex2]
                        val full = (word.inv() shl 7) and word
                        if ((full and -9187201950435737472L) != -9187201950435737472L) {
                            val slotCount = 8 - ((cellIndex2 - lateLastIndex).inv().ushr(31))
                            var offset = 0
                            var slots = word
                            while (offset < slotCount) {
                                if ((slots and 255L) < 128L) {
                                    val element = elements[(cellIndex2 shl 3) + offset]
                                    (element as RenderComposition).applyLateChanges()
                                }
                                slots = slots shr 8
                                offset++
                            }
                            if (slotCount != 8) break
                        }
                        if (cellIndex2 == lateLastIndex) break
                        cellIndex2++
                    }
                }
                lateSet.clear()

                // valueSet is cleared without visiting its elements. composedSet then gets the
                // same discard-and-remove pass as discardSet.
                valueSet.clear()
                elements = composedSet.elements
                val composedMetadata = composedSet.metadata

                val composedLastIndex = composedMetadata.size - 2
                var cellIndex3: Int
                if (composedLastIndex >= 0) {
                    cellIndex3 = 0
                    while (true) {
                        val word = composedMetadata[cellIndex3]
                        val full = (word.inv() shl 7) and word
                        if ((full and -9187201950435737472L) != -9187201950435737472L) {
                            val slotCount = 8 - ((cellIndex3 - composedLastIndex).inv().ushr(31))
                            var offset = 0
                            var slots = word
                            while (offset < slotCount) {
                                if ((slots and 255L) < 128L) {
                                    val element = elements[(cellIndex3 shl 3) + offset]
                                    val composition = element as RenderComposition
                                    composition.discardChanges()
                                    loader.removeComposition(composition)
                                }
                                slots = slots shr 8
                                offset++
                            }
                            if (slotCount != 8) break
                        }
                        if (cellIndex3 == composedLastIndex) break
                        cellIndex3++
                    }
                }
                composedSet.clear()
            }
        }

        /** Moves the loader's pending entries into target under the loader's lock. */
        @JvmStatic
        fun copyPendingEntries(target: MutableList<Any>, loader: ModuleLoader) {
            // target is cleared before the lock is taken, then filled in order with the loader's
            // pending entries. Each entry must be a ContentReference or the cast fails.
            target.clear()
            synchronized(loader.lock) {
                val pending = loader.pendingEntries
                val size = pending.size
                for (i in 0 until size) {
                    target.add(pending[i] as ContentReference)
                }
                // Emptying the source under the same lock hands each entry over once. A second
                // call before new entries arrive leaves target empty.
                loader.pendingEntries.clear()
            }
        }
    }
}
