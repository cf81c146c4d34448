/*
 * One Function3 class serves three screen-content composables, and the constructor used fixes
 * which one through kind. The constructors pack their arguments into shared untyped fields whose
 * meaning depends on kind. invoke casts those fields back and forwards them, with the receiver
 * scope, composer and changed flags, to DeviceManageContent, ProvisioningContent or
 * ScanDeviceContent. The field each constructor fills must match the casts in the matching invoke
 * branch, or invoke fails with ClassCastException.
 */
package unnamed;

import com.sollavik.ancode.feature.iot.antong.OtaState;
import com.sollavik.ancode.feature.iot.provisioning.ProvisioningScreenKt;
import com.sollavik.ancode.screen.DeviceManageScreenKt;
import com.sollavik.ancode.screen.device.BluetoothDevice;
import com.sollavik.ancode.screen.device.ScanDeviceScreenKt;
import com.sollavik.ancode.screen.device.SearchStatus;
import com.sollavik.ancode.vm.DeviceManageState;
import com.sollavik.ancode.vm.DeviceViewModel;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ScreenContentRenderer implements Function3 {
    /**
     * 0 means device management, 1 means provisioning, and any other value means device scanning.
     */
    public final int kind;
    /**
     * Holds a DeviceManageState, an OtaState or a SearchStatus, depending on kind.
     */
    public final Object status;
    /**
     * Holds a DeviceViewModel, an address String or a refresh callback, depending on kind.
     */
    public final Object target;
    /**
     * Holds a progress callback, a retry callback or the device list, depending on kind.
     */
    public final Object callback;
    /**
     * Holds showProgress, needsPermission or enabled, depending on kind.
     */
    public final boolean enabled;
    public final Function1 onEvent;
    /**
     * Holds the path state, the permissions-complete callback or the selected device, depending on
     * kind.
     */
    public final Object extra;

    /**
     * kind 0: showProgress goes into enabled, onBind into onEvent and the path state into extra.
     */
    public ScreenContentRenderer(ComposeState path, DeviceManageState status, DeviceViewModel vm, Function1 onBind, Function1 onProgress, boolean showProgress) {
        kind = 0;
        this.status = status;
        this.target = vm;
        this.onEvent = onBind;
        this.callback = onProgress;
        this.enabled = showProgress;
        this.extra = path;
    }

    @Override
    public final Object invoke(Object receiver, Object composer, Object changed) {
        // receiver must be a row scope for kinds 0 and 2 and a column scope for kind 1.
        switch (kind) {
            case 0:
                {
                    DeviceManageState state = (DeviceManageState) this.status;
                    DeviceViewModel viewModel = (DeviceViewModel) this.target;
                    Function1 onProgress = (Function1) this.callback;
                    ComposeState path = (ComposeState) this.extra;
                    RowItemScope scope = (RowItemScope) receiver;
                    ComposeScope composeScope = (ComposeScope) composer;
                    // changed is unboxed, so it must be a non-null Integer.
                    int changedFlags = (Integer) changed;
                    return DeviceManageScreenKt.DeviceManageContent(state, viewModel, onEvent, onProgress, enabled, path, scope, composeScope, changedFlags);
                }
            case 1:
                {
                    OtaState error = (OtaState) this.status;
                    String address = (String) this.target;
                    Function0 onRetry = (Function0) this.callback;
                    Function0 onPermissionsComplete = (Function0) this.extra;
                    ColumnItemScope scope = (ColumnItemScope) receiver;
                    ComposeScope composeScope = (ComposeScope) composer;
                    int changedFlags = (Integer) changed;
                    return ProvisioningScreenKt.ProvisioningContent(error, address, onEvent, enabled, onRetry, onPermissionsComplete, scope, composeScope, changedFlags);
                }
            // Reached for kind 2, the scan-device constructor.
            default:
                {
                    SearchStatus searchStatus = (SearchStatus) this.status;
                    Function0 onRefresh = (Function0) this.target;
                    List devices = (List) this.callback;
                    BluetoothDevice device = (BluetoothDevice) this.extra;
                    RowItemScope scope = (RowItemScope) receiver;
                    ComposeScope composeScope = (ComposeScope) composer;
                    int changedFlags = (Integer) changed;
                    return ScanDeviceScreenKt.ScanDeviceContent(searchStatus, enabled, onRefresh, devices, onEvent, device, scope, composeScope, changedFlags);
                }
        }
    }

    /**
     * kind 1: needsPermission goes into enabled, onStart into onEvent, and the two Function0
     * callbacks into callback and extra.
     */
    public ScreenContentRenderer(OtaState error, String address, Function1 onStart, boolean needsPermission, Function0 onRetry, Function0 onPermissionsComplete) {
        kind = 1;
        this.status = error;
        this.target = address;
        this.onEvent = onStart;
        this.enabled = needsPermission;
        this.callback = onRetry;
        this.extra = onPermissionsComplete;
    }

    /**
     * kind 2: the parameter order differs from the order ScanDeviceContent takes, so the fields
     * are reordered in invoke. device goes into extra and onDeviceFound into onEvent.
     */
    public ScreenContentRenderer(BluetoothDevice device, SearchStatus searchStatus, List devices, Function0 onRefresh, Function1 onDeviceFound, boolean enabled) {
        kind = 2;
        this.status = searchStatus;
        this.enabled = enabled;
        this.target = onRefresh;
        this.callback = devices;
        this.onEvent = onDeviceFound;
        this.extra = device;
    }
}
