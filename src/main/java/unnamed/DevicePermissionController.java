/*
 * Controls one runtime permission group: Bluetooth, the microphone or the camera, chosen by kind.
 * Each instance keeps a ContextHolder for its status and a PermissionLauncher that shares that
 * holder, so launcher results update the same status. hasFeature is fixed at construction. When it
 * is false, requests and refreshes never reach the launcher and report or log instead.
 */
package unnamed;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.os.Build;

import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.CoroutineScope;

// kind 0 guards Bluetooth, kind 2 the microphone, any other kind the camera.
public final class DevicePermissionController extends PermissionHandler {
   public final int kind;
   /**
    * This status holder is built from the settings, tag and logger set up by the PermissionHandler
    * constructor, and is then given to the launcher.
    */
   public final ContextHolder state;
   public final PermissionLauncher launcher;
   public final boolean hasFeature;

   public DevicePermissionController(Context context, Settings3 settings, CoroutineScope scope, int kind) {
      // Only kind 2 gets the microphone descriptor. Any other kind passed here, including 1, gets
      // the camera descriptor.
      super(kind == 2 ? MicrophonePermission.DESCRIPTOR : CameraPermission.DESCRIPTOR, settings, scope);
      this.kind = kind;
      this.state = new ContextHolder(this.settings, this.tag, this.logger);
      if (kind == 2) {
         this.launcher = new PermissionLauncher(context, new String[]{"android.permission.RECORD_AUDIO"}, scope, this.tag, this.logger, this.state);
         // The feature check is made once, so a device without a microphone never shows a prompt.
         this.hasFeature = context.getPackageManager().hasSystemFeature("android.hardware.microphone");
      } else {
         this.launcher = new PermissionLauncher(context, new String[]{"android.permission.CAMERA"}, scope, this.tag, this.logger, this.state);
         this.hasFeature = context.getPackageManager().hasSystemFeature("android.hardware.camera.any");
      }
   }

   /**
    * Always sets kind 0. The feature counts as present exactly when a Bluetooth adapter was passed
    * in.
    */
   public DevicePermissionController(Context context, BluetoothPermission permission, BluetoothAdapter adapter, Settings3 settings, CoroutineScope scope) {
      super(permission, settings, scope);
      this.kind = 0;
      this.state = new ContextHolder(this.settings, this.tag, this.logger);
      List permissions = CollectionsKt.createListBuilder();
      int sdk = Build.VERSION.SDK_INT;
      // On SDK 33 this requests SCAN and CONNECT. On SDK 30 it requests BLUETOOTH, BLUETOOTH_ADMIN
      // and ACCESS_FINE_LOCATION.
      if (sdk >= 31) {
         permissions.add("android.permission.BLUETOOTH_SCAN");
         permissions.add("android.permission.BLUETOOTH_CONNECT");
      } else {
         permissions.add("android.permission.BLUETOOTH");
         permissions.add("android.permission.BLUETOOTH_ADMIN");
      }
      // Before Android 12 scanning also needs location access
      if (sdk < 31) {
         permissions.add("android.permission.ACCESS_FINE_LOCATION");
      }
      String[] requested = (String[]) CollectionsKt.build(permissions).toArray(new String[0]);
      this.launcher = new PermissionLauncher(context, requested, scope, this.tag, this.logger, this.state);
      this.hasFeature = adapter != null;
   }

   @Override
   public final void request(long awaitFlowId) {
      // All kinds behave the same here. Without the feature, the status is set to
      // DENIED_DO_NOT_ASK, so callers see a permanent denial and no prompt is shown.
      switch(this.kind) {
      case 0:
         if (this.hasFeature) {
            this.launcher.request(awaitFlowId);
         } else {
            this.state.update(PermissionStatus.DENIED_DO_NOT_ASK);
         }

         return;
      case 1:
         if (this.hasFeature) {
            this.launcher.request(awaitFlowId);
         } else {
            this.state.update(PermissionStatus.DENIED_DO_NOT_ASK);
         }

         return;
      default:
         if (this.hasFeature) {
            this.launcher.request(awaitFlowId);
         } else {
            this.state.update(PermissionStatus.DENIED_DO_NOT_ASK);
         }

      }
   }

   @Override
   public final void cancel() {
      // Without the feature, no request was ever started, so there is nothing to cancel.
      switch(this.kind) {
      case 0:
         if (this.hasFeature) {
            this.launcher.cancel();
         }

         return;
      case 1:
         if (this.hasFeature) {
            this.launcher.cancel();
         }

         return;
      default:
         if (this.hasFeature) {
            this.launcher.cancel();
         }

      }
   }

   @Override
   public final void refresh() {
      switch(this.kind) {
      case 0:
         if (this.hasFeature) {
            PermissionLauncher launcher = this.launcher;
            launcher.refresh(launcher.permissions);
         } else {
            // For kinds 0 and 1 without the feature, only an error is logged and the status is
            // left unchanged. Every other kind sets the status to denied instead.
            ConstantSupplier message = new ConstantSupplier(22);
            this.logger.log(LogLevel.ERROR, this.tag, null, message);
         }

         return;
      case 1:
         if (this.hasFeature) {
            PermissionLauncher launcher = this.launcher;
            launcher.refresh(launcher.permissions);
         } else {
            ConstantSupplier message = new ConstantSupplier(23);
            this.logger.log(LogLevel.ERROR, this.tag, null, message);
         }

         return;
      default:
         if (this.hasFeature) {
            PermissionLauncher launcher = this.launcher;
            launcher.refresh(launcher.permissions);
         } else {
            this.state.update(PermissionStatus.DENIED_DO_NOT_ASK);
         }

      }
   }
}
