/*
 * Controls one runtime permission. The first constructor covers the microphone for kind 2 and the
 * camera for any other kind, and the second constructor covers Bluetooth and sets kind 0. Each
 * constructor builds a state holder, a PermissionPoller for its permission list, and a flag
 * recording whether the device has the hardware. Schedule, cancel and reset use the poller only
 * when that flag is set. Without the hardware, schedule sets DENIED_DO_NOT_ASK and cancel does
 * nothing, while reset logs an error for kinds 0 and 1 and sets DENIED_DO_NOT_ASK for other kinds.
 */
package unnamed;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.os.Build;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.CoroutineScope;

public final class PermissionRequestController extends PermissionScope {
    public final PermissionPoller poller;
    public final boolean hasFeature;

    public final IdProvider permissionState;

    public PermissionRequestController(Context context, PermissionCallback callback, CoroutineScope scope, int kind) {
        // Kind 2 selects the microphone settings object, and every other kind, including 0 and 1,
        // selects the camera one.
        super(kind == 2 ? MicrophonePermission2.INSTANCE : CameraPermission2.INSTANCE, callback, scope);
        this.kind = kind;

        // Built before the poller, which receives it.
        permissionState = new IdProvider(channel, tag, dispatcher);

        switch (kind) {
            case 2: // Microphone Permission Controller
                poller = new PermissionPoller(
                    context,
                    new String[] {"android.permission.RECORD_AUDIO"},
                    scope,
                    tag,
                    dispatcher,
                    permissionState
                );
                // Without a microphone hasFeature stays false, so the poller is never started or
                // stopped.
                hasFeature = context.getPackageManager()
                    .hasSystemFeature("android.hardware.microphone");
                break;

            default: // Camera Permission Controller
                poller = new PermissionPoller(
                    context,
                    new String[] {"android.permission.CAMERA"},
                    scope,
                    tag,
                    dispatcher,
                    permissionState
                );
                // "android.hardware.camera.any" counts any camera: front, back or external.
                hasFeature = context.getPackageManager()
                    .hasSystemFeature("android.hardware.camera.any");
                break;
        }
    }

    @Override
    public void schedule(long timeout) {
        // Every kind runs the same steps: it polls when the hardware is present and otherwise sets
        // DENIED_DO_NOT_ASK at once.
        switch (kind) {
            case 0:
                if (hasFeature) {
                    poller.startPolling(timeout);
                } else {
                    permissionState.setState(PermissionState2.DENIED_DO_NOT_ASK);
                }
                break;
            case 1:
                if (hasFeature) {
                    poller.startPolling(timeout);
                } else {
                    permissionState.setState(PermissionState2.DENIED_DO_NOT_ASK);
                }
                break;
            default:
                if (hasFeature) {
                    poller.startPolling(timeout);
                } else {
                    permissionState.setState(PermissionState2.DENIED_DO_NOT_ASK);
                }
                break;
        }
    }

    @Override
    public void cancelAll() {
        // Polling is stopped only when hasFeature is set, because nothing was started without the
        // hardware.
        switch (kind) {
            case 0:
                if (hasFeature) {
                    poller.stopPolling();
                }
                break;
            case 1:
                if (hasFeature) {
                    poller.stopPolling();
                }
                break;
            default:
                if (hasFeature) {
                    poller.stopPolling();
                }
                break;
        }
    }

    @Override
    public void reset() {
        // The kinds differ only when the hardware is missing. Kinds 0 and 1 log at ERROR level
        // with suppliers 5 and 6 and leave the state unchanged, while other kinds set
        // DENIED_DO_NOT_ASK.
        switch (kind) {
            case 0:
                if (hasFeature) {
                    poller.requestPermissions(poller.permissions);
                } else {
                    ValueSupplier2 supplier = new ValueSupplier2(5);
                    dispatcher.log(LogLevel.ERROR, tag, null, supplier);
                }
                break;

            case 1:
                if (hasFeature) {
                    poller.requestPermissions(poller.permissions);
                } else {
                    ValueSupplier2 supplier = new ValueSupplier2(6);
                    dispatcher.log(LogLevel.ERROR, tag, null, supplier);
                }
                break;

            default:
                if (hasFeature) {
                    poller.requestPermissions(poller.permissions);
                } else {
                    permissionState.setState(PermissionState2.DENIED_DO_NOT_ASK);
                }
                break;
        }
    }

    /**
     * Set once by each constructor and read by every switch: the Bluetooth constructor stores 0,
     * and the other constructor stores the value it was given.
     */
    public final int kind;

    public PermissionRequestController(Context context, ConfigHolder config, BluetoothAdapter adapter, PermissionCallback callback, CoroutineScope scope) {
        super(config, callback, scope);

        this.kind = 0;

        this.permissionState = new IdProvider(this.channel, this.tag, this.dispatcher);

        // From API 31 Bluetooth uses the split SCAN and CONNECT runtime permissions, and older
        // levels use the legacy pair.
        List permissions = CollectionsKt.createListBuilder();
        if (Build.VERSION.SDK_INT >= 31) {
            permissions.add("android.permission.BLUETOOTH_SCAN");
            permissions.add("android.permission.BLUETOOTH_CONNECT");
        } else {
            permissions.add("android.permission.BLUETOOTH");
            permissions.add("android.permission.BLUETOOTH_ADMIN");
        }

        // Below API 31 Bluetooth scanning also needs fine location, so level 30 yields three
        // permissions and level 33 yields two.
        if (Build.VERSION.SDK_INT < 31) {
            permissions.add("android.permission.ACCESS_FINE_LOCATION");
        }

        Unit unit = Unit.INSTANCE;
        // toArray with an empty String array returns a new String array sized to the list.
        String[] arrayPermissions = (String[])CollectionsKt.build(permissions).toArray(new String[0]);

        this.poller = new PermissionPoller(
            context,
            arrayPermissions,
            scope,
            this.tag,
            this.dispatcher,
            this.permissionState
        );

        // The device counts as having Bluetooth exactly when a non-null adapter was passed in.
        boolean hasBluetooth = adapter != null;
        this.hasFeature = hasBluetooth;
    }
}
