/*
 * Defers one of many unrelated actions as a no-argument function. The action is chosen by caseId
 * and run on the four values captured at construction. Each branch of invoke casts the captured
 * values to the types it needs and then either calls a screen-level helper, launches coroutines,
 * updates state objects, or builds and returns a value. The secondary constructors fix the caseId
 * for some branches or take it as a final argument. They also reorder their parameters into first
 * through fourth, so a value's position in a constructor call does not always match the slot it
 * lands in. A wrong type for the chosen case fails with a ClassCastException at invoke time, not
 * at construction.
 */
package unnamed

import android.content.Context
import android.content.Intent

import androidx.camera.camera2.adapter.CameraFactoryAdapter
import androidx.camera.camera2.adapter.CameraFactoryProvider
import androidx.camera.camera2.impl.CameraInteropStateCallbackRepository
import androidx.camera.camera2.pipe.core.DurationNs
import androidx.camera.core.impl.CameraThreadConfig
import androidx.work.impl.foreground.SystemForegroundService

import com.sollavik.ancode.common.permissions.bluetooth.BluePermission
import com.sollavik.ancode.common.ui_components.CopyKt
import com.sollavik.ancode.common.ui_components.input.SelectInputKt
import com.sollavik.ancode.common.ui_components.picker.RegionPickerSheetKt
import com.sollavik.ancode.feature.chat.ChatScreenKt
import com.sollavik.ancode.feature.chat.components.DislikeReasonSheetKt
import com.sollavik.ancode.screen.device.BluetoothDevice
import com.sollavik.ancode.screen.device.ScanDeviceScreenKt
import com.sollavik.ancode.screen.family.FamilyLocationsScreenKt
import com.sollavik.ancode.screen.family.FamilyShareSettingsScreenKt
import com.sollavik.ancode.vm.DeviceViewModel
import com.sollavik.ancode.vm.family.FamilyShareSettingsViewModel

import java.util.UUID

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

// Runs one of several small actions, chosen by caseId, on the four captured values.
class MultiCaseInvoker(
    @JvmField val caseId: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?
) : Function0<Any?> {

    /**
     * Always selects case 22, which falls to the else branch and builds a FlowLine from the three
     * flow items and the spacing.
     */
    constructor(first: FlowItem?, second: FlowItem?, third: FlowSpacing?, fourth: FlowItem?) : this(22, first, second, third, fourth) {
        val position = FlowPosition.EndOfRow
    }

    constructor(first: TransitionHolder?, second: DensityScale?, third: TransitionValue?, fourth: TransitionValue?, extra: TransitionValue?) : this(14, first, second, third, fourth)

    /**
     * The callback passed third is stored in fourth and the one passed fourth is stored in third.
     * Case 9 reads fourth as onClosed and third as onFinished.
     */
    constructor(first: DrawerController?, second: CoroutineScope?, fourth: Function0<*>?, third: Function0<*>?) : this(9, first, second, third, fourth)

    /**
     * This overload and the next differ only in where the CoroutineScope sits; both store it in
     * second and take the caseId last.
     */
    constructor(first: Any?, third: Any?, second: CoroutineScope?, fourth: Any?, caseId: Int) : this(caseId, first, second, third, fourth)

    constructor(second: CoroutineScope?, first: Any?, third: Any?, fourth: Any?, caseId: Int) : this(caseId, first, second, third, fourth)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        return when (caseId) {
            // If the sheet is Expanded and can collapse, two coroutines start: a sheet transition
            // (variant 0) and an animation task. Otherwise variant 1 runs and onHidden is reached
            // only through the completion callback, so it waits for that coroutine to finish or
            // fail.
            0 -> { val sheetState = first as SheetController; val scope = second as CoroutineScope; val anim = third as AnimatedFloatValue; val onHidden = fourth as Function0<*>; if (sheetState.currentValue() == SheetPosition.Expanded && sheetState.canCollapse()) { scope.launch(block = SheetTransitionTask(sheetState, null, 0) as suspend CoroutineScope.() -> Unit); scope.launch(block = AnimationTask(anim, null, 4) as suspend CoroutineScope.() -> Unit) } else { scope.launch(block = SheetTransitionTask(sheetState, null, 1) as suspend CoroutineScope.() -> Unit).invokeOnCompletion(SheetHiddenCallback(sheetState, onHidden, 1) as (Throwable?) -> Unit) }; Unit }
            1 -> CameraFactoryAdapter.a(first as Context, second as CameraThreadConfig, third as CameraFactoryAdapter, fourth as CameraInteropStateCallbackRepository)
            2 -> CameraFactoryProvider.a(first as CameraFactoryProvider, second as Context, third as CameraThreadConfig, fourth as DurationNs)
            3 -> ChatScreenKt.scrollToMessages(first as ListScrollState, second as CoroutineScope, third as List<*>, fourth as MutableValueState)
            4 -> CopyKt.copyText(second as CoroutineScope, first as ClipboardHost, third as String, fourth as Function0<*>)
            5 -> DislikeReasonSheetKt.confirmReason(first as ReasonSheetState, second as Function2<*, *, *>, third as MutableValueState, fourth as MutableValueState)
            6 -> FamilyLocationsScreenKt.focusOnMembers(second as CoroutineScope, first as List<*>, third as MapCameraState, fourth as MutableValueState)
            7 -> FamilyLocationsScreenKt.focusOnLocation(first as MemberLocation, second as CoroutineScope, third as MapCameraState, fourth as MutableValueState)
            8 -> FamilyShareSettingsScreenKt.handleAvatarChange(first as Function4<*, *, *, *, *>, second as String, third as String, fourth as FamilyShareSettingsViewModel)
            // The target drawer value's ordinal picks a transition variant. Only ordinal 2
            // attaches onFinished as a completion handler, and ordinal 3 launches nothing. An
            // unknown ordinal returns null before onClosed runs. In every other case onClosed is
            // called right away, without waiting for the launched coroutine.
            9 -> { val drawerState = first as DrawerController; val scope = second as CoroutineScope; val onClosed = fourth as Function0<*>; val onFinished = third as Function0<*>; when (DrawerValues.targetOf(drawerState).ordinal) { 0 -> scope.launch(block = DrawerTransitionTask(drawerState, null, 0) as suspend CoroutineScope.() -> Unit); 1 -> scope.launch(block = DrawerTransitionTask(drawerState, null, 1) as suspend CoroutineScope.() -> Unit); 2 -> scope.launch(block = DrawerTransitionTask(drawerState, null, 2) as suspend CoroutineScope.() -> Unit).invokeOnCompletion(InvokeCallback(9, onFinished) as (Throwable?) -> Unit); 3 -> Unit; else -> { Unreachable.fail(); return null } }; onClosed.invoke(); Unit }
            // Temporarily installs the given change list and scope set, clears the group counts
            // and scope map, and disables deferral before recomposing. The nested finally blocks
            // restore each saved field in reverse order even if recompose throws, so the runner's
            // state is never left swapped.
            10 -> { val state = first as CompositionRunner; val oldData = second as ChangeList; val newData = third as ScopeSet; val modifiers = fourth as ContentRequest; val scrollContainerInfo = state.session; val previousOldData = scrollContainerInfo.changes; try { scrollContainerInfo.changes = oldData; val previousNewData = state.pendingScopes; val previousLayoutCache = state.groupCounts; val previousItemScope = state.scopeMap; state.groupCounts = null; state.scopeMap = null; try { state.pendingScopes = newData; val previousDeferred = scrollContainerInfo.deferred; try { scrollContainerInfo.deferred = false; state.recompose(modifiers.content, modifiers.invalidations, modifiers.parameters, true) } finally { scrollContainerInfo.deferred = previousDeferred } } finally { state.pendingScopes = previousNewData; state.groupCounts = previousLayoutCache; state.scopeMap = previousItemScope } } finally { scrollContainerInfo.changes = previousOldData }; Unit }
            // Comparisons use boxed equality, so a null bound equals only a null bound. Nothing is
            // touched when both bounds already match. Otherwise a new animation between them is
            // stored, the running state is set to true, and the finished and dirty flags are
            // reset.
            11 -> { val floatState = first as Float?; val sliderState = second as RangeAnimator; val floatState2 = third as Float?; val halfRangeState = fourth as RangeSpec; if ((floatState as Any?) != (sliderState.start as Any?) || (floatState2 as Any?) != (sliderState.end as Any?)) { sliderState.start = floatState; sliderState.end = floatState2; sliderState.animation = TargetAnimation(halfRangeState, Converters.floatConverter, floatState, floatState2, null); (sliderState.status.runningState as SnapshotValue).setValue(true); sliderState.finished = false; sliderState.dirty = true }; Unit }
            12 -> { val primeSurface = first as SurfaceFactory; primeSurface.create(second as SurfaceShape, third as SurfaceColor, fourth as Function2<*, *, *>) }
            // The identity check on the request token drops failures from a request that is no
            // longer the active one, so only the current request reports a LoadFailure to the
            // listener.
            13 -> { val userType = first as LoadSession; val userId = second as RequestToken; val userEmail = third as String; val message = fourth as Throwable; if (userType.activeRequest?.token === userId) { userType.listener.onEvent(userType, LoadFailure(userEmail, message)) }; Unit }
            14 -> { val builder = first as TransitionHolder; val density = second as DensityScale; val targetState = third as TransitionValue; val currentState = fourth as TransitionValue; (builder.densityState as SnapshotValue).setValue(density); builder.target = targetState; builder.current = currentState; Unit }
            15 -> RegionPickerSheetKt.pickRegion(second as CoroutineScope, first as Function1<*, *>, third as Function1<*, *>, fourth as MutableValueState)
            // Both the current items and the extra items are mapped with the same density, mapper
            // and offset value, and the results are returned as one ItemPair.
            16 -> { val operation = first as ItemSource; val target = second as DensityScale; val subtractTarget = third as ItemMapper; val offset: ValueState = fourth as MutableValueState; ItemPair(ItemMapping.mapItems(operation.items(), target, subtractTarget, (offset.getValue() as Extent).value), ItemMapping.mapItems((operation.extraItems as SnapshotValue).getValue() as List<*>, target, subtractTarget, (offset.getValue() as Extent).value)) }
            17 -> ScanDeviceScreenKt.startScan(first as DeviceViewModel, third as ValueState, second as CoroutineScope, fourth as BluePermission)
            18 -> ScanDeviceScreenKt.connectDevice(first as BluetoothDevice, second as DeviceViewModel, third as MutableValueState, fourth as Function1<*, *>)
            19 -> SelectInputKt.selectOption(first as Function1<*, *>, second as String, third as Function1<*, *>, fourth as MutableValueState)
            // Only builds and returns a description string; it starts and changes nothing.
            20 -> { val block5 = first as String; val changed = third as Ref.BooleanRef; val running = second as CoroutineScope; val tileSnapshotList = fourth as TileEntry; "TileManager. updateTileSnapshotList:" + block5 + ". end. running=" + changed.element + ", active=" + running.isActive + ". '" + tileSnapshotList.tile.describe() + "'" }
            // The UUID string finds the work spec. A missing or finished spec reports the state
            // error and returns null. Under the processor lock, an enqueued runner for that spec
            // moves to the foreground map, a wake lock is created and acquired only if none is
            // held, and the foreground service starts. The notify intent is sent in any case once
            // the spec exists, even if no enqueued runner was found. It carries the notification
            // id, service type, notification, and spec id with generation.
            21 -> { val token = first as ForegroundUpdater; val widthDp = second as UUID; val foregroundInfo = third as ForegroundDetails; val intent = fourth as Context; val spec = widthDp.toString(); val workSpec = token.workSpecs.find(spec); if (workSpec == null || workSpec.state.isFinished()) { Checks.failState("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result."); null } else { val processor = token.processor; synchronized(processor.lock) { WorkLogger.get().info(WorkProcessor.TAG, "Moving WorkSpec (" + spec + ") to the foreground"); val remove = processor.enqueued.remove(spec) as WorkRunner?; if (remove != null) { if (processor.wakeLock == null) { val acquire = WakeLocks.create(processor.appContext); processor.wakeLock = acquire; acquire.acquire() }; processor.foreground.put(spec, remove); val startIntent = ForegroundIntents.startIntent(processor.appContext, WorkSpecIds.idOf(remove.spec), foregroundInfo); processor.appContext.startForegroundService(startIntent) } }; val generationalId = WorkSpecIds.idOf(workSpec); val tag = ForegroundIntents.TAG; val startIntent2 = Intent(intent, SystemForegroundService::class.java).also { intent2 -> intent2.setAction("ACTION_NOTIFY"); intent2.putExtra("KEY_NOTIFICATION_ID", foregroundInfo.notificationId); intent2.putExtra("KEY_FOREGROUND_SERVICE_TYPE", foregroundInfo.serviceType); intent2.putExtra("KEY_NOTIFICATION", foregroundInfo.notification); intent2.putExtra("KEY_WORKSPEC_ID", generationalId.workSpecId); intent2.putExtra("KEY_GENERATION", generationalId.generation) }; intent.startService(startIntent2); null } }
            else -> { val position = FlowPosition.EndOfRow; FlowLine(first as FlowItem, second as FlowItem, third as FlowSpacing, fourth as FlowItem, position, null) }
        }
    }
}
