/*
 * Builds one of a fixed set of screen-related objects, chosen by selector, and passes navigate on
 * unchanged. Each invoke call calls the chosen factory function again.
 */
package unnamed;

import com.sollavik.ancode.AppKt;
import com.sollavik.ancode.feature.auth.screen.ArchiveEditScreenKt;
import com.sollavik.ancode.screen.AboutScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ScreenFactory implements Function0 {
   /**
    * Picks which factory function invoke calls; values 0 to 28 each have their own case.
    */
   public final int selector;
   public final Function1 navigate;

   public ScreenFactory(Function1 navigate, int selector) {
      this.selector = selector;
      this.navigate = navigate;
   }

   @Override
   public final Object invoke() {
      int selector = this.selector;
      Function1 navigate = this.navigate;
      // Case 0 goes to AboutScreenKt, cases 1 to 10 to AppKt, and cases 11 to 28 to
      // ArchiveEditScreenKt.
      switch (selector) {
         case 0:
            return AboutScreenKt.aboutScreenLambda(navigate);
         case 1:
            return AppKt.navigateToMyFeedbackFromSupport(navigate);
         case 2:
            return AppKt.navigateToMyFeedbackFromSupportAgain(navigate);
         case 3:
            return AppKt.navigateToContact(navigate);
         case 4:
            return AppKt.navigateToFamilyScan(navigate);
         case 5:
            return AppKt.appNavigationLambda(navigate);
         case 6:
            return AppKt.navigateToPlanOrderRecords(navigate);
         case 7:
            return AppKt.navigateToUsageBills(navigate);
         case 8:
            return AppKt.navigateToKeepAliveGuide(navigate);
         case 9:
            return AppKt.navigateToMapTrackRecords(navigate);
         case 10:
            return AppKt.navigateToCustomerSupport(navigate);
         case 11:
            return ArchiveEditScreenKt.archiveEditLambda11(navigate);
         case 12:
            return ArchiveEditScreenKt.archiveEditLambda12(navigate);
         case 13:
            return ArchiveEditScreenKt.archiveEditLambda13(navigate);
         case 14:
            return ArchiveEditScreenKt.archiveEditLambda14(navigate);
         case 15:
            return ArchiveEditScreenKt.archiveEditLambda15(navigate);
         case 16:
            return ArchiveEditScreenKt.archiveEditLambda16(navigate);
         case 17:
            return ArchiveEditScreenKt.archiveEditLambda17(navigate);
         case 18:
            return ArchiveEditScreenKt.archiveEditLambda18(navigate);
         case 19:
            return ArchiveEditScreenKt.archiveEditLambda19(navigate);
         case 20:
            return ArchiveEditScreenKt.archiveEditLambda20(navigate);
         case 21:
            return ArchiveEditScreenKt.archiveEditLambda21(navigate);
         case 22:
            return ArchiveEditScreenKt.archiveEditLambda22(navigate);
         case 23:
            return ArchiveEditScreenKt.archiveEditLambda23(navigate);
         case 24:
            return ArchiveEditScreenKt.archiveEditLambda24(navigate);
         case 25:
            return ArchiveEditScreenKt.archiveEditLambda25(navigate);
         case 26:
            return ArchiveEditScreenKt.archiveEditLambda26(navigate);
         case 27:
            return ArchiveEditScreenKt.archiveEditLambda27(navigate);
         case 28:
            return ArchiveEditScreenKt.archiveEditLambda28(navigate);
         // Any value outside 0 to 28, whether 29, 30 or -1, reaches archiveEditLambda29.
         default:
            return ArchiveEditScreenKt.archiveEditLambda29(navigate);
      }
   }
}
