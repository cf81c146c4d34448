/*
 * Composable lambda that forwards the composer and changed flags, together with the captured
 * state, view model and action, to provisioningContent for kind 0 or to provisioningBody
 * otherwise.
 */
package unnamed;

import com.sollavik.ancode.feature.iot.provisioning.ProvisioningScreenKt;
import com.sollavik.ancode.feature.iot.provisioning.ProvisioningViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ProvisioningScreenLambda implements Function2 {
   public final int kind;
   public final ProvisioningViewModel viewModel;
   public final AngleState state;
   public final Function0 action;

   /**
    * Sets kind 1 and accepts a MutableState2 for the AngleState field; the other constructor takes
    * the same values in a different order and sets kind 0.
    */
   public ProvisioningScreenLambda(MutableState2 state, ProvisioningViewModel viewModel, Function0 action) {
      this.kind = 1;
      this.state = state;
      this.viewModel = viewModel;
      this.action = action;
   }

   @Override
   public final Object invoke(Object composerArg, Object flagsArg) {
      d91 composer = (d91)composerArg;
      int changed = (Integer)flagsArg;
      switch(this.kind) {
      case 0:
         return ProvisioningScreenKt.provisioningContent(this.state, this.viewModel, this.action, composer, changed);
      default:
         return ProvisioningScreenKt.provisioningBody(this.state, this.viewModel, this.action, composer, changed);
      }
   }

   public ProvisioningScreenLambda(ProvisioningViewModel viewModel, Function0 action, AngleState state) {
      this.kind = 0;
      this.viewModel = viewModel;
      this.state = state;
      this.action = action;
   }
}
