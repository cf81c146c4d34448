/*
 * Two-argument function that builds one network service from the held module; kind picks which
 * provider runs, and that provider gets the creation extras and state passed in.
 */
package unnamed;

import com.sollavik.ancode.network.ComSollavikAncodeNetworkNetworkModuleModuleKt;
import com.sollavik.ancode.network.NetworkModule;

import kotlin.jvm.functions.Function2;

public final class NetworkServiceCall implements Function2 {
   public final int kind;
   public final NetworkModule module;

   public NetworkServiceCall(NetworkModule module, int i) {
      this.kind = i;
      this.module = module;
   }

   @Override
   public final Object invoke(Object obj, Object obj2) {
      int kind = this.kind;
      // Both arguments are cast before the switch, so a wrong argument type fails whatever the
      // kind.
      CreationExtras creationExtras = (CreationExtras) obj;
      BooleanState2 booleanState2 = (BooleanState2) obj2;
      NetworkModule module = this.module;
      // Kinds 0 to 4 pick the base, warning, carrier, user and statistics services; any other
      // kind, such as 5 or -1, yields the device service.
      switch (kind) {
         case 0:
            return ComSollavikAncodeNetworkNetworkModuleModuleKt.provideBaseService(module, creationExtras, booleanState2);
         case 1:
            return ComSollavikAncodeNetworkNetworkModuleModuleKt.provideWarningService(module, creationExtras, booleanState2);
         case 2:
            return ComSollavikAncodeNetworkNetworkModuleModuleKt.provideCarrierService(module, creationExtras, booleanState2);
         case 3:
            return ComSollavikAncodeNetworkNetworkModuleModuleKt.provideUserService(module, creationExtras, booleanState2);
         case 4:
            return ComSollavikAncodeNetworkNetworkModuleModuleKt.provideStatisticsService(module, creationExtras, booleanState2);
         default:
            return ComSollavikAncodeNetworkNetworkModuleModuleKt.provideDeviceService(module, creationExtras, booleanState2);
      }
   }
}
