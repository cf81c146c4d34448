/*
 * Looks up the platform Bluetooth service once, at construction, and keeps its adapter, which
 * stays null when the lookup does not yield a BluetoothManager.
 */
package unnamed;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;

public final class BluetoothAdapterHolder implements ServiceHolder {
   public final ContextHolder contextHolder;
   public final BluetoothAdapter bluetoothAdapter;

   public BluetoothAdapterHolder(ContextHolder contextHolder) {
      Object systemService = contextHolder.context.getSystemService("bluetooth");
      // The instanceof test turns a missing or unexpected service object into null instead of
      // throwing a ClassCastException.
      BluetoothManager manager = systemService instanceof BluetoothManager ? (BluetoothManager)systemService : null;
      BluetoothAdapter adapter;
      if (manager != null) {
         adapter = manager.getAdapter();
      } else {
         adapter = null;
      }

      this.contextHolder = contextHolder;
      this.bluetoothAdapter = adapter;
   }
}
