/*
 * No-argument callback for the family creation screen: index 0 loads the notice through the view
 * model, and any other index runs family creation.
 */
package unnamed;

import com.sollavik.ancode.screen.family.FamilyCreateScreenKt;
import com.sollavik.ancode.vm.family.FamilyCreateViewModel;

import kotlin.jvm.functions.Function0;

public final class FamilyCreateActionLambda implements Function0 {
   public final int index;
   public final FamilyCreateViewModel viewModel;

   public FamilyCreateActionLambda(FamilyCreateViewModel model, int i) {
      this.index = i;
      this.viewModel = model;
   }

   @Override
   public final Object invoke() {
      int index = this.index;
      FamilyCreateViewModel viewModel = this.viewModel;
      // Any index other than 0, including a negative one, calls createFamily.
      switch (index) {
         case 0:
            return FamilyCreateScreenKt.loadNotice(viewModel);
         default:
            return FamilyCreateScreenKt.createFamily(viewModel);
      }
   }
}
