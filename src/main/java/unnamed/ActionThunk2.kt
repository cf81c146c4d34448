/*
 * Wraps several zero-argument actions in one Function0. A constructor stores a mode number with
 * target, payload and flag, and invoke switches on mode to cast those fields and run the matching
 * work. Modes 0, 1, 2, 4, 7 and 9 forward to outside functions. Modes 3, 5, 6 and 8, and the
 * fallback, run their logic inline. The casts in invoke only succeed when the constructor
 * arguments have the types the chosen mode expects, so a mode and its argument types must always
 * be chosen together.
 */
package unnamed

import com.sollavik.ancode.common.ui_components.icon.family.FamilyIconItem
import com.sollavik.ancode.data.enums.ArchiveHabit
import com.sollavik.ancode.feature.auth.screen.selectHabit
import com.sollavik.ancode.feature.bluetooth.ext.veepoo.BleOperationViewModel
import com.sollavik.ancode.feature.chat.components.toggleReason
import com.sollavik.ancode.feature.iot.provisioning.ProvisioningViewModel
import com.sollavik.ancode.feature.iot.provisioning.onScanToggled
import com.sollavik.ancode.screen.family.groupIconPickerItem
import com.sollavik.ancode.screen.healthreport.checkFieldsAndInvoke
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Parameterless action; [mode] selects which captured call runs. */
class ActionThunk : Function0<Any?> {
    /**
     * Chooses the branch in invoke. Values 0 to 9 have their own branches, and any other value
     * takes the label-position branch.
     */
    @JvmField
    val mode: Int

    @JvmField
    val target: Any?

    @JvmField
    val payload: Any?

    @JvmField
    val flag: Boolean

    /**
     * Fixes mode 9, which passes flag, data and onChange to checkFieldsAndInvoke in that order.
     */
    constructor(flag: Boolean, data: DailyDataItem, onChange: Function1<*, *>) {
        mode = 9
        this.flag = flag
        payload = data
        target = onChange
    }

    /**
     * Every branch casts target and payload unchecked, so a mismatched type throws
     * ClassCastException when the action runs, not when it is built.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (mode) {
            0 -> return selectHabit(target as Function1<Any?, Unit>, flag, payload as ArchiveHabit)
            1 -> return BleOperationViewModel.updateSelection(target as BleOperationViewModel, payload as List<*>, flag)
            2 -> return toggleReason(flag, target as String, payload as MutableValueState)
            3 -> {
                val owner = target as CacheOwner
                val key = payload as String
                // Removes the key only when flag is set, holding the store's lock while it touches
                // entries. With flag false this mode does nothing and returns Unit.
                if (flag) {
                    val store = owner.store
                    synchronized(store.lock) {
                        store.entries.remove(key)
                    }
                }
                return Unit
            }
            4 -> return groupIconPickerItem(target as Function1<Any?, Unit>, flag, payload as FamilyIconItem)
            5 -> {
                val coordinator = target as RequestCoordinator
                val pending = payload as PendingRequest
                val session = coordinator.session
                // With no session, or when the coordinator now holds a different pending request,
                // this only completes the given request and sends nothing.
                if (session == null) {
                    pending.complete()
                } else if (coordinator.pendingRequest !== pending) {
                    pending.complete()
                } else {
                    // Clearing both slots before submitting means a later thunk holding this same
                    // pending object finds a mismatch and just completes it.
                    coordinator.pendingRequest = null
                    coordinator.pendingResult = null
                    val responseMode = if (flag) ResponseMode.ENABLED else ResponseMode.DISABLED
                    val options = RequestOptions(mode = responseMode)
                    val request = SessionRequests.buildRequest(session, session.context, session.options) { options }
                    // The pending request is completed from the completion callback of the
                    // submitted work, not at once.
                    coordinator.executor.submit(request).invokeOnCompletion { pending.complete() }
                }
                return Unit
            }
            6 -> {
                val drawer = target as DrawerHandle
                val scope = payload as CoroutineScope
                // Closes only when flag is set and the drawer accepts a change to Closed. The
                // close runs in a coroutine launched in the given scope, so invoke returns before
                // the close ends.
                if (flag && drawer.confirmStateChange(DrawerPosition.Closed)) {
                    scope.launch { drawer.close() }
                }
                return Unit
            }
            7 -> return onScanToggled(flag, target as ProvisioningViewModel, payload as MutableValueState)
            8 -> {
                val callbackState = target as MutableValueState
                val feedbackState = payload as MutableValueState
                // The callback is read from its state when the action runs, so the latest stored
                // function is the one called. A null value is skipped, but haptic feedback still
                // fires.
                val callback = callbackState.value as Function0<*>?
                callback?.invoke()
                val feedback = feedbackState.value as ViewHapticFeedback
                // flag picks the feedback constant: 22 when true, 21 when false.
                feedback.perform(if (flag) 22 else 21)
                return Unit
            }
            9 -> return checkFieldsAndInvoke(flag, payload as DailyDataItem, target as Function1<Any?, Unit>)
            else -> {
                val label = target as String
                val input = payload as TextInputState
                // An empty label gives Hidden. With some text present, flag picks Placeholder over
                // Floating, and with no text the result is Normal. For example, label "Name", text
                // "a" and flag false gives Floating.
                return if (label.length == 0) {
                    LabelPosition.Hidden
                } else if (flag && input.currentValue().text.length > 0) {
                    LabelPosition.Placeholder
                } else if (input.currentValue().text.length > 0) {
                    LabelPosition.Floating
                } else {
                    LabelPosition.Normal
                }
            }
        }
    }

    /**
     * These three constructors differ only in argument order, so each call site can pass values in
     * its own order. All of them store mode as given.
     */
    constructor(target: Any?, flag: Boolean, payload: Any?, mode: Int) {
        this.mode = mode
        this.target = target
        this.flag = flag
        this.payload = payload
    }

    constructor(target: Any?, payload: Any?, flag: Boolean, mode: Int) {
        this.mode = mode
        this.target = target
        this.payload = payload
        this.flag = flag
    }

    constructor(flag: Boolean, target: Any?, payload: Any?, mode: Int) {
        this.mode = mode
        this.flag = flag
        this.target = target
        this.payload = payload
    }
}
