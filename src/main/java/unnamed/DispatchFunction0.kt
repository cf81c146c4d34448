/*
 * Runs one of many no-argument actions picked by kind: invoke casts payload to the type that kind
 * expects, and a payload of any other type fails with ClassCastException. Most kinds forward to a
 * single call on the payload. A few do more work: listing changed reset parameters, gathering
 * class path directories and jar archives, tearing down a graph node scope, and delivering pending
 * values to observers. Kinds that return Unit are run for their side effects, and the others
 * return the computed value.
 */
package unnamed

import android.net.Uri
import android.os.Bundle
import android.os.Trace
import com.sollavik.ancode.RegisterMainActivity
import com.sollavik.ancode.background.ScheduledSyncWorker
import com.sollavik.ancode.feature.chat.ChatViewModel
import com.sollavik.ancode.screen.device.BluetoothDevice
import com.sollavik.ancode.screen.device.deviceScreenState
import com.sollavik.ancode.screen.healthreport.reportManagerState
import com.sollavik.ancode.screen.home.sideMenuState
import java.io.File
import java.net.URI
import java.util.Collections
import java.util.concurrent.Callable
import kotlin.reflect.KType
import kotlinx.serialization.PolymorphicSerializer

class DispatchFunction0(
    val kind: Int,
    val payload: Any?,
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {

        0 -> PolymorphicSerializer.a(payload as PolymorphicSerializer<*>)

        1 -> ValueProvider.provide(payload as ValueProvider)

        // associateBy keeps the last item for each key, so items with duplicate names, or with
        // null names that all share one key, collapse to one entry; a null list gives an empty
        // map.
        2 -> { val registry = payload as ItemRegistry
            (registry.items ?: emptyList()).associateBy { it.name ?: "" }
        }

        3 -> { val node = payload as PlanNode
            CloseUtil.close(node)
            Unit
        }

        4 -> { val holder = payload as ConnectionHolder
            holder.connection.refresh()
            Unit
        }

        5 -> { val collector = payload as TimedCollector
            // The collector's source is evaluated now, and the matcher is built over its value
            // with default bindings.
            PlanMatcher(collector.source.invoke() as PlanValue, BindingsFactory.defaultBindings())
        }

        6 -> { val dispatcher = payload as PositionCallbackDispatcher
            // The pending callback is cleared before dispatch, and the trace section is ended in
            // finally so it stays balanced when dispatch throws.
            dispatcher.pendingCallback = null
            Trace.beginSection("OnPositionedDispatch")
            try {
                dispatcher.dispatch()
            } finally {
                Trace.endSection()
            }
            Unit
        }

        7 -> { val mainActivity = payload as RegisterMainActivity
            RegisterMainActivity.createActivityState(mainActivity)
        }

        8 -> { val uri = payload as Uri
            RegisterMainActivity.createUriState(uri)
        }

        9 -> { val holder = payload as ViewModelHolder
            reportManagerState(holder)
        }

        10 -> { val diff = payload as ResetParamsDiffResult
            // Flags are checked in a fixed order and joined with the default comma and space; if
            // only rotation and alignment changed, the result is "rotation, alignment", and if
            // nothing changed it is empty.
            ArrayList<String>().apply {
                if (diff.containerSizeChanged) add("containerSize")
                if (diff.contentSizeChanged) add("contentSize")
                if (diff.contentOriginSizeChanged) add("contentOriginSize")
                if (diff.rotationChanged) add("rotation")
                if (diff.contentScaleChanged) add("contentScale")
                if (diff.alignmentChanged) add("alignment")
                if (diff.rtlLayoutDirectionChanged) add("rtlLayoutDirection")
                if (diff.readModeChanged) add("readMode")
                if (diff.scalesCalculatorChanged) add("scalesCalculator")
                if (diff.limitOffsetWithinBaseVisibleRectChanged) add("limitOffsetWithinBaseVisibleRect")
                if (diff.containerWhitespaceMultipleChanged) add("containerWhitespaceMultiple")
                if (diff.containerWhitespaceChanged) add("containerWhitespace")
            }.toList().joinToString()
        }

        11 -> { val handler = payload as PlayerStatsHandler
            val classLoader = handler.classLoader
            val fileSystem = handler.fileSystem
            // Plain directories on the class path
            val resources = Collections.list(classLoader.getResources("")).mapNotNull { url ->
                if (url.protocol != "file") {
                    null
                } else {
                    val separator = PathNames.separator
                    // Each file URL becomes a storage path paired with the handler's file system,
                    // and URLs with any other protocol are dropped.
                    fileSystem to PathConverter.toStoragePath(File(url.toURI()))
                }
            }
            // Jar archives on the class path, found through their manifests
            val resources2 = Collections.list(classLoader.getResources("META-INF/MANIFEST.MF")).mapNotNull { url ->
                val urlString = url.toString()
                if (!urlString.startsWith("jar:file:")) {
                    null
                } else {
                    val suffixStart = urlString.indexOf("!")
                    if (suffixStart == -1) {
                        null
                    } else {
                        val separator = PathNames.separator
                        // substring(4, suffixStart) removes the leading jar: and everything from
                        // the !, so jar:file:/x/a.jar!/META-INF/MANIFEST.MF becomes file:/x/a.jar,
                        // which URI.create and File turn into the archive's path.
                        val rootPath = PathConverter.toStoragePath(File(URI.create(urlString.substring(4, suffixStart))))
                        // Each opened archive is paired with PlayerStatsHandler.rootPath, whereas
                        // directories are paired with the file system and their own path.
                        ArchiveOpener.open(rootPath, fileSystem, EntryFilter(15)) to PlayerStatsHandler.rootPath
                    }
                }
            }
            // Directories come first, then archives, each group in the order the class loader
            // lists them.
            resources + resources2
        }

        // This kind returns the callable's result, while kinds 13 and 14 run their payload for
        // effect and return Unit.
        12 -> { val callable = payload as Callable<*>; callable.call() }

        13 -> { val runnable = payload as Runnable; runnable.run(); Unit }

        14 -> { val handle = payload as TaskHandle; handle.execute(); Unit }

        15 -> { val slot = payload as ValueSlot
            val resolver = slot.resolver
            val obj = slot.value
            if (obj != null) {
                // Only a non-null value is resolved; otherwise illegalState is called, and if it
                // returns the result is null.
                resolver.resolve(slot, obj)
            } else {
                ErrorReporter.illegalState("Value should be initialized")
                null
            }
        }

        16 -> { val writer = (payload as SavedStateHost).writer
            var res: Any? = null
            if (writer != null) {
                val map = emptyMap<String, Any?>()
                // The map is empty, so the bundle starts with no pairs and writer.saveTo fills it;
                // a null writer or a bundle left empty both give null.
                val pairs: Array<Pair<String, Any?>> = if (map.isEmpty()) {
                    emptyArray()
                } else {
                    map.entries.map { it.key to it.value }.toTypedArray()
                }
                val bundle: Bundle = UiUtils.bundleOf(*pairs)
                writer.saveTo(bundle)
                if (!bundle.isEmpty) {
                    res = bundle
                }
            }
            res
        }

        17 -> FlowFactories.create(payload as FlowSource)

        18 -> { val owner: LifecycleHolder = payload as SavedStateOwner
            // Only registers an observer on the owner's lifecycle; no state is read or written
            // here.
            owner.lifecycle.addObserver(StateRestoreObserver(0, owner))
            Unit
        }

        19 -> { val device = payload as BluetoothDevice
            deviceScreenState(device)
        }

        20 -> { val worker = payload as ScheduledSyncWorker
            ScheduledSyncWorker.createSyncState(worker)
        }

        21 -> { val node = payload as GraphNode
            val logger = node.context.logger
            val message = "|- (-) Scope - id:'" + node.id + "'"
            logger.log(LogLevel.DEBUG, message)
            val iterator = node.callbacks.iterator()
            // Teardown requires that no callbacks remain: the first one left makes it throw before
            // any state changes, so the clear below only ever runs on an empty list.
            if (iterator.hasNext()) {
                throw IterationFailures.unexpectedElement(iterator)
            }
            node.callbacks.clear()
            node.closed = true
            node.sourceValue = null
            // The deque held by the parameter stack is emptied before the reference is dropped,
            // and the node is released from the registry last, after it is marked closed.
            val stack = node.parameterStack
            if (stack != null) {
                (stack.get() as ArrayDeque<*>?)?.clear()
            }
            node.parameterStack = null
            node.context.registry.release(node)
            Unit
        }

        22 -> { val holder = payload as SnapshotValueHolder
            // Serves as the snapshotFlow block of ActionCoroutine's kind 3, so the state read here
            // decides when that flow emits.
            holder.currentValue()
        }

        23 -> { val action = payload as DeferredAction
            action.perform()
            Unit
        }

        24 -> { val center = payload as NotificationCenter
            val request = UiUtils.currentValueOf(center, ActionModeLocals.localRequest) as ActionModeRequest?
            center.request = request
            var handle: ActionModeHandle? = null
            if (request != null) {
                // A handle is created only when a request exists, and a null request also resets
                // the stored handle to null.
                handle = request.createHandle()
            }
            center.handle = handle
            Unit
        }

        25 -> { val element = payload as NodeElement
            NodeLookup.find(element, element.key)
        }

        // Returns the classifier of the first type; an empty list throws
        // IndexOutOfBoundsException.
        26 -> { val types = payload as ArrayList<*>
            (types[0] as KType).classifier
        }

        27 -> { val textStyle = payload as GradientTextStyle
            val sizeState = textStyle.sizeState as ValueStateImpl
            // 9205357640488583168L is the packed "unspecified" size
            if ((sizeState.value as PackedSize).packedValue != 9205357640488583168L &&
                !PackedSize.isEmpty((sizeState.value as PackedSize).packedValue)
            ) {
                // Only a size that is neither unspecified nor empty is mapped; otherwise the
                // result is null.
                textStyle.sizeMapper.map((sizeState.value as PackedSize).packedValue)
            } else null
        }

        28 -> { val chatViewModel = payload as ChatViewModel
            sideMenuState(chatViewModel)
        }

        else -> { val ur = payload as ActionModeController
            // The pass repeats while hasPendingChanges is true, so values queued during one pass
            // are delivered in the next.
            do {
                synchronized(ur.lock) {
                    // A call that arrives while a pass is running skips the body, and the flag is
                    // reset in finally even if a callback throws.
                    if (!ur.isDispatching) {
                        ur.isDispatching = true
                        try {
                            val entries = ur.entries
                            val content = entries.content
                            val size = entries.size
                            for (i in 0 until size) {
                                val entry = content[i] as ObserverEntry
                                val pending = entry.pendingValues
                                val callback = entry.callback
                                val elements = pending.elements
                                val metadata = pending.metadata
                                // metadata holds one long per group of eight slots, and its final
                                // long is never scanned; lastIndex is negative for an empty table,
                                // which skips the scan.
                                val lastIndex = metadata.size - 2
                                if (lastIndex >= 0) {
                                    var group = 0
                                    while (true) {
                                        var slot = metadata[group]
                                        // Skip groups whose slots are all empty or deleted
                                        if ((slot.inv() shl 7) and slot and -9187201950435737472L != -9187201950435737472L) {
                                            // count is 8 for every group before lastIndex and 7
                                            // for the last: with group 2 and lastIndex 5,
                                            // (-3).inv() is 2 and ushr 31 gives 0; at group 5,
                                            // 0.inv() is -1 and ushr 31 gives 1.
                                            val count = 8 - ((group - lastIndex).inv() ushr 31)
                                            for (j in 0 until count) {
                                                // Each byte of the group's long describes one slot,
                                                // lowest byte first; only slots whose byte is below
                                                // 128 pass their element, at index group*8+j, to the
                                                // callback.
                                                if ((slot and 0xffL) < 128L) {
                                                    callback.invoke(elements[(group shl 3) + j])
                                                }
                                                slot = slot shr 8
                                            }
                                            // A group scanned with fewer than eight slots is the
                                            // last one, so the scan stops there.
                                            if (count != 8) {
                                                break
                                            }
                                        }
                                        if (group == lastIndex) {
                                            break
                                        }
                                        group++
                                    }
                                }
                                // Pending values are cleared after each entry's scan, whether or
                                // not any element was delivered.
                                pending.clear()
                            }
                        } finally {
                            ur.isDispatching = false
                        }
                    }
                }
            } while (ur.hasPendingChanges())
            Unit
        }

    }
}
