/*
 * Runs one of twenty-nine numbered bodies (0 to 28) or a default body, chosen by caseIndex; each
 * body casts target, p1 and p2 to the types it expects. Many bodies render a composable for the
 * captured object with the given composer and change flags. Others route pointer input, flatten or
 * encode saved state, or toggle entries. Cases 7, 15, 27 and 28 react to a set of changed state
 * objects: under a lock or an atomic swap they decide which channel, continuation or task to wake,
 * and then signal it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import android.view.textclassifier.TextClassification
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.sollavik.ancode.api_contract.PrivacyPolicyType
import com.sollavik.ancode.api_contract.vo.DailyReportVO
import com.sollavik.ancode.api_contract.vo.HealthCarePlanData
import com.sollavik.ancode.api_contract.vo.IChingReportData
import com.sollavik.ancode.api_contract.vo.PlanOrderRecordVO
import com.sollavik.ancode.api_contract.vo.PlanVO
import com.sollavik.ancode.background.MapTrackForegroundService
import com.sollavik.ancode.data.vo.UserVo
import com.sollavik.ancode.feature.chat.AiConversation
import com.sollavik.ancode.feature.chat.Message
import com.sollavik.ancode.feature.chat.components.renderMessageRowPreview
import com.sollavik.ancode.screen.descriptionContent
import com.sollavik.ancode.screen.device.BluetoothDevice
import com.sollavik.ancode.screen.device.deviceListItem
import com.sollavik.ancode.screen.healthreport.CarePlanContent
import com.sollavik.ancode.screen.healthreport.YiJingContent
import com.sollavik.ancode.screen.healthreport.dailyReportContent
import com.sollavik.ancode.screen.healthreport.previewScreenContent
import com.sollavik.ancode.screen.healthreport.previewSectionContent
import com.sollavik.ancode.screen.home.SideMenuState
import com.sollavik.ancode.screen.home.conversationItem
import com.sollavik.ancode.screen.home.sideMenuContent
import com.sollavik.ancode.screen.plan.planItemGiftBadge
import com.sollavik.ancode.screen.plan.statusLabel
import com.sollavik.ancode.screen.userAvatarItem
import com.sollavik.ancode.vm.ReportDailyDataPreviewViewModel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.coroutines.flow.internal.a
import kotlinx.serialization.internal.ArrayListSerializer
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

/**
 * Two-argument callback that runs the body selected by [caseIndex] on the captured [target].
 */
class MultiCaseFunction2(@JvmField val caseIndex: Int, @JvmField val target: Any?) : (Any?, Any?) -> Any? {

    /**
     * Takes the same two values in swapped order; the Int in the middle is ignored.
     */
    constructor(target: Any?, unused: Int, caseIndex: Int) : this(caseIndex, target)

    /**
     * Branches also cast arguments they never use, so a call with wrong argument types fails with
     * ClassCastException before the branch has any effect.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val listener = target as PointerListener
                p1 as PointerChange
                val offset = p2 as ScreenOffset
                // Only the packed offset reaches the listener; the pointer change is type-checked
                // but not consumed here, unlike case 23.
                listener.onScroll(offset.packedValue)
                return Unit
            }
            1 -> {
                val action = target as ScopeAction
                val scope = p1 as SaveScope
                val list = ArrayList<Any?>()
                // Flattens the map returned by the action into alternating keys and values, e.g.
                // {a=1, b=2} becomes [a, 1, b, 2]; an empty map yields an empty list.
                for (entry in (action.invoke(scope, p2) as Map<*, *>).entries) {
                    list.add(entry.key)
                    list.add(entry.value)
                }
                return list
            }
            2 -> {
                val service = target as MapTrackForegroundService
                val dx = p1 as Float
                val dy = p2 as Float
                // Moves the overlay by the two float deltas and returns whatever moveOverlayBy
                // returns.
                return MapTrackForegroundService.moveOverlayBy(service, dx, dy)
            }
            3 -> {
                // The map handle is only type-checked; the result just pairs the time with the
                // payload.
                target as MapHandle
                val time = p1 as Long
                val payload = p2 as ItemPayload
                return TimedPayload(time, payload)
            }
            4 -> {
                val message = target as Message
                val composer = p1 as UiComposer
                val changed = p2 as Int
                // Composable branches like this one pass the composer and the incoming change
                // flags through unchanged and return the composable's result.
                return message.renderMessageRowPreview(composer, changed)
            }
            5 -> {
                val context = target as ComposeContext
                val composer = p1 as UiComposer
                p2 as Int
                // The incoming flags in p2 are discarded and a fixed changedFlags(7) value is
                // passed instead; cases 6 and 13 do the same with 1.
                context.render(composer, ComposeUtils.changedFlags(7))
                return Unit
            }
            6 -> {
                val host = target as DialogHost
                val composer = p1 as UiComposer
                p2 as Int
                host.render(composer, ComposeUtils.changedFlags(1))
                return Unit
            }
            7 -> {
                val registry = target as ObserverRegistry
                val changed = p1 as Set<Any?>
                p2 as StateSnapshot
                // Filled, if at all, by the per-observer callback below, and read only after the
                // whole scan has finished.
                val channelsRef = Ref.ObjectRef<List<SendChannel<Unit>>?>()
                // The observer scan and the channel sends both run while registry.lock is held.
                synchronized(registry.lock) {
                    val observers = registry.observers
                    val function = MultiCaseCallback(changed, registry, channelsRef, 17) as (Any?) -> Any?
                    val elements = observers.elements
                    val metadata = observers.metadata
                    // With fewer than two metadata words lastIndex is negative, and no group is
                    // scanned.
                    val lastIndex = metadata.size - 2
                    if (lastIndex >= 0) {
                        var groupIndex = 0
                        while (true) {
                            // Each metadata word covers 8 slots; a byte below 0x80 marks an occupied slot.
                            var word = metadata[groupIndex]
                            // A group whose every byte has its high bit set and its low bit clear
                            // holds no occupied slot and is skipped as a whole; any other group is
                            // walked byte by byte.
                            if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                // Gives 8 for every group before lastIndex and 7 for the group at
                                // lastIndex: with groupIndex 3 and lastIndex 3 the difference is
                                // 0, its inverse is -1, and -1 ushr 31 is 1.
                                val slotCount = 8 - (groupIndex - lastIndex).inv().ushr(31)
                                for (slot in 0 until slotCount) {
                                    if ((word and 0xFFL) < 128L) {
                                        // The element index is the group number times 8 plus the
                                        // byte position, e.g. group 2, slot 5 is element 21.
                                        function.invoke(elements[(groupIndex shl 3) + slot])
                                    }
                                    // Brings the next slot's control byte into the low 8 bits.
                                    word = word shr 8
                                }
                                // Only the group at lastIndex scans fewer than 8 slots, so the
                                // walk ends after it.
                                if (slotCount != 8) {
                                    break
                                }
                            }
                            if (groupIndex == lastIndex) {
                                break
                            }
                            groupIndex++
                        }
                    }
                    val channels = channelsRef.element
                    if (channels != null) {
                        for (index in 0 until channels.size) {
                            // trySend does not suspend; if a channel is full or closed, this
                            // signal is dropped.
                            channels[index].trySend(Unit)
                        }
                    }
                }
                return Unit
            }
            8 -> {
                val serializer = target as ArrayListSerializer<*>
                p1 as SaveScope
                val list = p2 as SnapshotStateList<*>
                val json = JsonHolder.json
                // Encodes the items in the list's current state record with the given serializer;
                // the save scope is not used.
                val items = SnapshotListAccess.readRecord(list).items
                return json.encode(serializer, items)
            }
            9 -> {
                val user = target as UserVo
                val composer = p1 as UiComposer
                val changed = p2 as Int
                return user.userAvatarItem(composer, changed)
            }
            10 -> {
                val record = target as PlanOrderRecordVO
                val composer = p1 as UiComposer
                val changed = p2 as Int
                return record.statusLabel(composer, changed)
            }
            11 -> {
                val plan = target as PlanVO
                val composer = p1 as UiComposer
                val changed = p2 as Int
                return plan.planItemGiftBadge(composer, changed)
            }
            12 -> {
                val handler = target as TouchGestureHandler
                val sample = p1 as GesturePointerSample
                val time = p2 as Long
                // The tap is dispatched with the pointer sample and the time taken from p2.
                handler.gestureSink.dispatch(GestureType.Tap, sample, time)
                return Unit
            }
            13 -> {
                val controller = target as DialogController
                val composer = p1 as UiComposer
                p2 as Int
                controller.render(composer, ComposeUtils.changedFlags(1))
                return Unit
            }
            14 -> {
                val policyType = target as PrivacyPolicyType
                val composer = p1 as UiComposer
                val changed = p2 as Int
                return policyType.descriptionContent(composer, changed)
            }
            15 -> {
                val loader = target as ModuleLoader
                val changed = p1 as Set<Any?>
                p2 as StateSnapshot
                val continuation = synchronized(loader.stateLock) {
                    // Changes are collected only while the loader state is at or beyond Idle;
                    // below it the block yields null, and nothing is recorded or resumed.
                    if ((loader.state.value as LoaderState) >= LoaderState.Idle) {
                        val pending = loader.pendingChanges
                        // A SlotSetView is walked through its backing hash table, using the same
                        // group scan as case 7; any other set is iterated normally. Both paths
                        // apply the same filter.
                        if (changed is SlotSetView) {
                            val slots = changed.backing
                            val elements = slots.elements
                            val metadata = slots.metadata
                            val lastIndex = metadata.size - 2
                            if (lastIndex >= 0) {
                                var groupIndex = 0
                                while (true) {
                                    var word = metadata[groupIndex]
                                    if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                        val slotCount = 8 - (groupIndex - lastIndex).inv().ushr(31)
                                        for (slot in 0 until slotCount) {
                                            if ((word and 0xFFL) < 128L) {
                                                val item = elements[(groupIndex shl 3) + slot]
                                                // A TrackedStateObject is kept only when isReadIn(1)
                                                // is true; an item of any other type is always kept.
                                                if (item !is TrackedStateObject || item.isReadIn(1)) {
                                                    pending.add(item)
                                                }
                                            }
                                            word = word shr 8
                                        }
                                        if (slotCount != 8) {
                                            break
                                        }
                                    }
                                    if (groupIndex == lastIndex) {
                                        break
                                    }
                                    groupIndex++
                                }
                            }
                        } else {
                            for (item in changed) {
                                if (item is TrackedStateObject && !item.isReadIn(1)) {
                                    continue
                                }
                                pending.add(item)
                            }
                        }
                        // Whatever deriveContinuation returns, possibly null, becomes the result
                        // of the locked block.
                        loader.deriveContinuation()
                    } else {
                        null
                    }
                }
                // Resumed after the lock is released, so the resumed code does not run while
                // stateLock is held.
                continuation?.resumeWith(Result.success(Unit))
                return Unit
            }
            16 -> {
                val data = target as DailyPreviewData
                val composer = p1 as UiComposer
                val changed = p2 as Int
                return data.previewSectionContent(composer, changed)
            }
            17 -> {
                val viewModel = target as ReportDailyDataPreviewViewModel
                val composer = p1 as UiComposer
                val changed = p2 as Int
                return viewModel.previewScreenContent(composer, changed)
            }
            18 -> {
                val report = target as IChingReportData
                val composer = p1 as UiComposer
                val changed = p2 as Int
                return report.YiJingContent(composer, changed)
            }
            19 -> {
                val report = target as DailyReportVO
                val composer = p1 as UiComposer
                val changed = p2 as Int
                return report.dailyReportContent(composer, changed)
            }
            20 -> {
                val carePlan = target as HealthCarePlanData
                val composer = p1 as UiComposer
                val changed = p2 as Int
                return carePlan.CarePlanContent(composer, changed)
            }
            21 -> {
                val collector = target as SafeCollector<*>
                val count = p1 as Int
                val element = p2 as CoroutineContext.Element
                return a(collector, count, element)
            }
            22 -> {
                val device = target as BluetoothDevice
                val composer = p1 as UiComposer
                val changed = p2 as Int
                return device.deviceListItem(composer, changed)
            }
            23 -> {
                val lastPosition = target as Ref.LongRef
                val change = p1 as PointerChange
                val offset = p2 as ScreenOffset
                // Marks the change consumed and stores its packed offset in the shared LongRef,
                // replacing the previous value.
                change.consume()
                lastPosition.element = offset.packedValue
                return Unit
            }
            24 -> {
                val conversation = target as AiConversation
                val composer = p1 as UiComposer
                val changed = p2 as Int
                return conversation.conversationItem(composer, changed)
            }
            25 -> {
                val menuState = target as SideMenuState
                val composer = p1 as UiComposer
                val changed = p2 as Int
                return menuState.sideMenuContent(composer, changed)
            }
            26 -> {
                val sideState = target as SideState
                val enabled = p2 as Boolean
                for (entry in sideState.observers as Set<ObserverEntry>) {
                    // A key with no entry reads as false.
                    val current = entry.toggles.values.get(p1) == true
                    // Stores enabled XOR current: when enabled is true the toggle flips (true to
                    // false, false to true), and when it is false the toggle keeps its value.
                    entry.toggles.update(p1, enabled != current)
                }
                return Unit
            }
            27 -> {
                val holder = target as SignalHolder
                val changed = p1 as Set<Any?>
                p2 as StateSnapshot
                val channel = synchronized(holder.lock) {
                    val tracked = holder.trackedSet
                    // Without a tracked set, the single trackedObject decides; otherwise the scan
                    // stops at the first tracked element that appears in changed.
                    if (tracked == null) {
                        if (changed.contains(holder.trackedObject)) holder.channel else null
                    } else {
                        var found: SendChannel<Unit>? = null
                        val elements = tracked.elements
                        val metadata = tracked.metadata
                        val lastIndex = metadata.size - 2
                        if (lastIndex >= 0) {
                            var groupIndex = 0
                            scan@ while (true) {
                                var word = metadata[groupIndex]
                                if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                    val slotCount = 8 - (groupIndex - lastIndex).inv().ushr(31)
                                    for (slot in 0 until slotCount) {
                                        if ((word and 0xFFL) < 128L && changed.contains(elements[(groupIndex shl 3) + slot])) {
                                            found = holder.channel
                                            // Leaves both loops at the first match, because one
                                            // match is enough to select the channel.
                                            break@scan
                                        }
                                        word = word shr 8
                                    }
                                    if (slotCount != 8) {
                                        break
                                    }
                                }
                                if (groupIndex == lastIndex) {
                                    break
                                }
                                groupIndex++
                            }
                        }
                        found
                    }
                }
                // Sent after the lock is released; trySend never suspends.
                channel?.trySend(Unit)
                return Unit
            }
            28 -> {
                val holder = target as NotifyHolder
                val changed = p1 as Set<Any?>
                p2 as StateSnapshot
                val pending = holder.pendingChanges
                // Appends without a lock. The pending value grows from null to the set itself and
                // then to a list of sets: null becomes S1, S1 becomes [S1, S2], and [S1, S2]
                // becomes [S1, S2, S3].
                while (true) {
                    val current = pending.get()
                    val next: Collection<Any?> = if (current == null) {
                        changed
                    } else if (current is Set<*>) {
                        listOf(current, changed)
                    } else {
                        if (current !is List<*>) {
                            // Any other stored type is treated as an illegal state.
                            throw Errors.illegalState("Unexpected notification")
                        }
                        (current as Collection<Any?>).plus(listOf(changed))
                    }
                    // Retries the swap while the reference still holds current; once another
                    // thread has replaced it, the outer loop rebuilds next from the new value.
                    do {
                        if (pending.compareAndSet(current, next)) {
                            // Only a successful swap gets here, and task 29 is scheduled only when
                            // shouldSchedule returns true.
                            if (holder.shouldSchedule()) {
                                holder.scheduler.invoke(MultiCaseTask(29, holder))
                            }
                            return Unit
                        }
                    } while (pending.get() === current)
                }
            }
            else -> {
                // Default branch, taken for any caseIndex of 29 or above, or below 0.
                val classification = target as TextClassification
                val composer = p1 as UiComposer
                p2 as Int
                val composerImpl = composer as UiComposerImpl
                // The label is read between a composer group start and its matching end.
                composerImpl.startGroup(950061013)
                val label: CharSequence? = classification.label
                // A null label becomes the string "null" through Kotlin's nullable toString.
                val text = label.toString()
                composerImpl.endGroup(false)
                return text
            }
        }
    }
}
