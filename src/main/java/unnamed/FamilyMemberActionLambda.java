/*
 * No-argument callback for the member detail screen; index selects an action on the captured view
 * model. Index 0 requests a subscription, 1 removes the member, 2 invalidates it, and any other
 * value loads the member.
 */
package unnamed;

import com.sollavik.ancode.screen.family.FamilyMemberDetailScreenKt;
import com.sollavik.ancode.vm.family.FamilyMemberViewModel;

import kotlin.jvm.functions.Function0;

public final class FamilyMemberActionLambda implements Function0 {
   public final int index;
   public final FamilyMemberViewModel viewModel;

   public FamilyMemberActionLambda(FamilyMemberViewModel model, int i) {
      this.index = i;
      this.viewModel = model;
   }

   @Override
   public final Object invoke() {
      int index = this.index;
      FamilyMemberViewModel viewModel = this.viewModel;
      // The default branch also takes out-of-range indexes, so they load the member instead of
      // failing.
      switch (index) {
         case 0:
            return FamilyMemberDetailScreenKt.requestSubscriptionAction(viewModel);
         case 1:
            return FamilyMemberDetailScreenKt.removeMemberAction(viewModel);
         case 2:
            return FamilyMemberDetailScreenKt.invalidateMember(viewModel);
         default:
            return FamilyMemberDetailScreenKt.loadMemberAction(viewModel);
      }
   }
}
