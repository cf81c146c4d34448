/*
 * Three-argument composable callback that forwards the captured dashboard data, action callback,
 * state and private-mode setting to one of two screen functions, chosen by variant. Variant 0
 * calls DashboardCardsSection with the scope cast to v24, and any other value calls
 * DashboardCardsContent with the scope cast to ContextMarker. The screen function's return value
 * is handed back unchanged.
 */
package unnamed;

import com.sollavik.ancode.api_contract.vo.DashboardData;
import com.sollavik.ancode.data.vo.BpPrivateMode;
import com.sollavik.ancode.screen.HealthDashboardScreenKt;
import com.sollavik.ancode.vm.HealthDashboardState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class DashboardContent implements Function3 {
   public final int variant;
   public final DashboardData data;
   public final Function1 onAction;
   public final HealthDashboardState state;
   public final BpPrivateMode privateMode;

   public DashboardContent(DashboardData data, Function1 onAction, HealthDashboardState state, BpPrivateMode privateMode, int variant) {
      this.variant = variant;
      this.data = data;
      this.onAction = onAction;
      this.state = state;
      this.privateMode = privateMode;
   }

   @Override
   public final Object invoke(Object scope, Object composer, Object changed) {
      switch(this.variant) {
         case 0: {
            v24 itemScope = (v24)scope;
            d91 composerValue = (d91)composer;
            // The scope must match the type its variant expects or the cast throws
            // ClassCastException, and a null changed value throws NullPointerException on
            // unboxing.
            int changedFlags = (Integer)changed;
            return HealthDashboardScreenKt.DashboardCardsSection(this.data, this.onAction, this.state, this.privateMode, itemScope, composerValue, changedFlags);
         }
         default: {
            ContextMarker marker = (ContextMarker)scope;
            d91 composerValue = (d91)composer;
            int changedFlags = (Integer)changed;
            return HealthDashboardScreenKt.DashboardCardsContent(this.data, this.onAction, this.state, this.privateMode, marker, composerValue, changedFlags);
         }
      }
   }
}
