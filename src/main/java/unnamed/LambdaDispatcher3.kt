/*
 * Packs one of many small callbacks into a zero-argument function object: an integer id picks the
 * branch, and the stored receiver and argument are cast to the types that branch expects before it
 * calls into view models, UI helpers, serialization, work scheduling or composition inspection.
 * Most branches forward directly to a single function, and a few hold their own logic, such as the
 * bottom-sheet confirmation, the bounds fallback, the work-cancellation transaction and the
 * composition slot search. A receiver or argument of the wrong type for its id fails with
 * ClassCastException when invoked, and any id outside 0 through 28 reaches the file-name binding
 * branch.
 */
package unnamed

import com.sollavik.ancode.CrashActivity
import com.sollavik.ancode.api_contract.FamilyDeviceVO
import com.sollavik.ancode.api_contract.FamilyJoinPreviewVO
import com.sollavik.ancode.api_contract.FamilyMemberLocationVO
import com.sollavik.ancode.api_contract.FamilyMemberVO
import com.sollavik.ancode.api_contract.vo.HealthReportVO
import com.sollavik.ancode.common.permissions.camera.CameraPermission
import com.sollavik.ancode.common.ui_components.picker.invokeDatePicker
import com.sollavik.ancode.common.ui_components.picker.model.PickerDate
import com.sollavik.ancode.feature.bluetooth.core.model.DeviceFunctionPackage2
import com.sollavik.ancode.feature.bluetooth.core.model.DeviceFunctionPackage3
import com.sollavik.ancode.feature.bluetooth.core.model.DeviceFunctionPackage4
import com.sollavik.ancode.feature.bluetooth.ext.veepoo.BleOperationViewModel
import com.sollavik.ancode.feature.bluetooth.ext.veepoo.DeviceFunctionListener1
import com.sollavik.ancode.feature.chat.components.bindFileNameIfPresent
import com.sollavik.ancode.screen.confirmDisconnect
import com.sollavik.ancode.screen.device.unbindDeviceAndClose
import com.sollavik.ancode.screen.family.FamilyConfirmRequest
import com.sollavik.ancode.screen.family.MapNavigationApp
import com.sollavik.ancode.screen.family.confirmFamilyRequest
import com.sollavik.ancode.screen.family.navigateToGroup
import com.sollavik.ancode.screen.family.notifyMemberClick
import com.sollavik.ancode.screen.family.onDeviceClick
import com.sollavik.ancode.screen.family.onReportClick
import com.sollavik.ancode.screen.family.requestCameraPermission
import com.sollavik.ancode.screen.family.selectMember
import com.sollavik.ancode.screen.family.selectNavigationApp
import com.sollavik.ancode.vm.DeviceDetailViewModel
import com.sollavik.ancode.vm.DeviceViewModel

import io.ktor.client.engine.cio.CIOEngine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.serialization.internal.EnumSerializer

import java.util.UUID

import kotlin.reflect.KClass

internal class LambdaDispatcher3(val id: Int, val receiver: Any?, val argument: Any?) : () -> Any? {

    /**
     * Reads both properties into locals once, so every branch casts the same pair; the returned
     * value is whatever the chosen branch produces, with Unit for branches that only perform side
     * effects.
     */
    override fun invoke(): Any? {
        val receiver = this.receiver
        val argument = this.argument
        return when (id) {
            0 -> DeviceFunctionListener1.handleFunctionPackage3(
                receiver as BleOperationViewModel,
                argument as DeviceFunctionPackage3
            )
            1 -> DeviceFunctionListener1.handleFunctionPackage4(
                receiver as BleOperationViewModel,
                argument as DeviceFunctionPackage4
            )
            2 -> DeviceFunctionListener1.handleFunctionPackage2(
                receiver as BleOperationViewModel,
                argument as DeviceFunctionPackage2
            )
            3 -> {
                val sheetState = receiver as ModalSheetState
                val scope = argument as CoroutineScope
                // A coroutine is launched only when the sheet state accepts the partially expanded
                // value; either way the branch returns true.
                if (sheetState.confirmValueChange(ModalSheetValue.PartiallyExpanded)) {
                    scope.launch(block = SuspendLambdaDispatcher(sheetState, null, 5))
                }
                true
            }
            4 -> {
                val function = receiver as Function0<*>?
                val coordinates = argument as Coordinates
                // A null receiver skips the provider call, and a provider returning null falls
                // through to the coordinates check below.
                val bounds = function?.invoke() as Bounds?
                if (bounds != null) {
                    return bounds
                }
                // Falls back to bounds at the origin with the size of the attached coordinates
                if (coordinates.isAttached()) {
                    BoundsFactory.create(0L, SizeConverter.convert(coordinates.size))
                } else {
                    // Detached coordinates give no bounds, so the lambda returns null.
                    null
                }
            }
            5 -> CIOEngine.M(receiver as CIOEngine, argument as String)
            6 -> {
                val holder = receiver as CallbackHolder
                val event = argument as CallbackEvent
                holder.onEvent(event)
                Unit
            }
            7 -> {
                val tracker = receiver as JobTracker
                val job = argument as Job
                tracker.activeJobs.remove(job)
                Unit
            }
            8 -> {
                val cancellation = receiver as WorkCancellation
                val uuid = argument as UUID
                val database = cancellation.database
                val task = TaskLambdaDispatcher(17, cancellation, uuid)
                // The cancellation task runs inside a single runInTransaction call, and scheduling
                // is invoked only after that call returns, using the same database handed to the
                // transaction.
                database.runInTransaction(TaskWrapper(13, task))
                WorkScheduling.schedule(cancellation.config, cancellation.database, cancellation.schedulers)
                Unit
            }
            9 -> {
                val holder = receiver as DelegateHolder
                val request = argument as ResolveRequest
                holder.delegate.resolve(request)
            }
            10 -> {
                val result = receiver as SubsamplingResult
                val state = argument as PainterState
                // Any result other than a SubsamplingFailure is reported as unknown error; the
                // state must be a PainterSuccessState or the cast below throws.
                val message = if (result is SubsamplingFailure) result.message else "unknown error"
                val successState = state as PainterSuccessState
                val imageResult = successState.result
                val painter = successState.painter
                val data = imageResult.request.data
                "CoilZoomAsyncImage. setSubsamplingImage failed. " + message + ". result=" + imageResult +
                        ", painter=" + painter + ". data='" + data + "'"
            }
            // Wraps the pair in a single-element list mapping the key to the class.
            11 -> listOf((receiver as BindingKey) to (argument as KClass<*>))
            12 -> {
                // Looks up where the argument object lives in the composition's slot table and
                // returns a trace of that location plus the composition's parent entries, or an
                // empty trace list when the object is not found.
                val composition = (receiver as CompositionOwner).composition
                val slotTable = composition.slotTable
                val reader = slotTable.openReader()
                var location: SlotLocation? = null
                // Finds the first group whose node or one of whose slots holds the argument
                try {
                    var group = 0
                    // Groups are scanned in index order, checking the node first and then each
                    // data slot, so a node match wins over a match in the same group's slots and
                    // leaves the slot index null. Values are compared by identity, directly or
                    // after unwrapping a WrappedValue.
                    search@ while (group < slotTable.groupsSize) {
                        if (reader.isNode(group)) {
                            val node = reader.node(group)
                            if (node === argument || (node as? WrappedValue)?.unwrap() === argument) {
                                location = SlotLocation(null, group)
                                break@search
                            }
                        }
                        val groups = reader.groups
                        val dataStart = SlotGroups.dataIndex(group, groups)
                        val next = group + 1
                        // The slot count is the end bound, taken from the groups array entry of
                        // the following group or from slotsSize for the last group, minus this
                        // group's data start.
                        val slotCount =
                            (if (next < reader.groupsSize) groups[next * 5 + 4] else reader.slotsSize) - dataStart
                        for (slot in 0 until slotCount) {
                            val value = reader.slot(group, slot)
                            if (value === argument || (value as? WrappedValue)?.unwrap() === argument) {
                                location = SlotLocation(slot, group)
                                break@search
                            }
                        }
                        group = next
                    }
                } finally {
                    // Closing in finally releases the reader even if a read throws.
                    reader.close()
                }
                val list = location?.let {
                    // A fresh reader is opened because the search reader is already closed; it too
                    // is closed before the parent entries are appended.
                    val traceReader = slotTable.openReader()
                    val entries = try {
                        SlotTraceCollector.collect(traceReader, it.group, it.slotIndex)
                    } finally {
                        traceReader.close()
                    }
                    entries + composition.parentEntries()
                } ?: emptyList()
                CompositionTrace(list, composition.details)
            }
            13 -> CrashActivity.onMessageAction(receiver as CrashActivity, argument as String)
            14 -> invokeDatePicker(receiver as (PickerDate) -> Unit, argument as PickerDate)
            15 -> {
                val holder = receiver as ListenerHolder
                val event = argument as ListenerEvent
                holder.onChange(event)
                Unit
            }
            16 -> {
                // The calculator's position for the lazily supplied layout source is rounded and
                // boxed into a PackedOffset; the argument provider is invoked on every call.
                val value = OffsetRounding.round(
                    (receiver as PositionCalculator).calculatePosition(
                        (argument as Function0<*>).invoke() as LayoutSource
                    )
                )
                PackedOffset(value)
            }
            17 -> unbindDeviceAndClose(receiver as DeviceDetailViewModel, argument as UiStateHolder)
            18 -> DeviceDetailViewModel.applyMessage(receiver as DeviceDetailViewModel, argument as String)
            19 -> confirmDisconnect(receiver as DeviceViewModel, argument as UiStateHolder)
            20 -> EnumSerializer.a(receiver as EnumSerializer<*>, argument as String)
            21 -> confirmFamilyRequest(receiver as () -> Unit, argument as FamilyConfirmRequest)
            22 -> notifyMemberClick(receiver as (String, Long) -> Unit, argument as FamilyMemberVO)
            23 -> navigateToGroup(receiver as (String) -> Unit, argument as FamilyJoinPreviewVO)
            24 -> selectMember(receiver as (String, Long) -> Unit, argument as FamilyMemberLocationVO)
            25 -> onDeviceClick(receiver as (String) -> Unit, argument as FamilyDeviceVO)
            26 -> selectNavigationApp(receiver as (MapNavigationApp?) -> Unit, argument as MapNavigationApp)
            27 -> onReportClick(receiver as (String) -> Unit, argument as HealthReportVO)
            28 -> requestCameraPermission(receiver as CoroutineScope, argument as CameraPermission)
            else -> bindFileNameIfPresent(receiver as String, argument as FileCardHolder)
        }
    }
}
