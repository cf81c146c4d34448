/*
 * A one-argument function that captures a device-management screen's state, view model, data
 * lists, mode, callbacks, enabled flag and scroll state once, then on each call passes all of
 * them, plus the list scope it is given, to DeviceManageScreenKt.buildDeviceListContent and
 * returns that result.
 */
package unnamed;

import com.sollavik.ancode.screen.DeviceManageScreenKt;
import com.sollavik.ancode.vm.DeviceManageState;
import com.sollavik.ancode.vm.DeviceViewModel;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class DeviceManageLambda implements Function1 {
   public final DeviceManageState state;
   public final List devices;
   public final List groups;
   public final List items;
   public final int mode;
   public final List tags;
   public final DeviceViewModel viewModel;
   public final Function1 onSelect;
   public final boolean enabled;
   public final Function1 onAction;
   public final MutableState2 scrollState;

   /**
    * Parameters come in a different order from the fields and from the call in invoke, so callers
    * must follow this signature, not the field order.
    */
   public DeviceManageLambda(
      int mode,
      MutableState2 scrollState,
      DeviceManageState state,
      DeviceViewModel viewModel,
      List devices,
      List groups,
      List items,
      List tags,
      Function1 onSelect,
      Function1 onAction,
      boolean enabled
   ) {
      this.state = state;
      this.devices = devices;
      this.groups = groups;
      this.items = items;
      this.mode = mode;
      this.tags = tags;
      this.viewModel = viewModel;
      this.onSelect = onSelect;
      this.enabled = enabled;
      this.onAction = onAction;
      this.scrollState = scrollState;
   }

   @Override
   public final Object invoke(Object input) {
      MutableState2 scrollState = this.scrollState;
      // Any argument that is not a LazyListContext makes this cast throw ClassCastException.
      LazyListContext scope = (LazyListContext)input;
      return DeviceManageScreenKt.buildDeviceListContent(
         this.state,
         this.devices,
         this.groups,
         this.items,
         this.mode,
         this.tags,
         this.viewModel,
         this.onSelect,
         this.enabled,
         this.onAction,
         scrollState,
         scope
      );
   }
}
