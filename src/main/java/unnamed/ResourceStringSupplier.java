/*
 * Returns one localized resource string, chosen by a fixed integer id, through a Function0 that
 * can be stored and called later. Ids 0 to 14 read getters in String6_commonMainKt, and ids 15 to
 * 28 read getters in String7_commonMainKt. Any other value falls through to a single default
 * string. The id is fixed at construction, so each instance always returns the string for that one
 * slot.
 */
package unnamed;

import com.sollavik.ancode.resources.String6_commonMainKt;
import com.sollavik.ancode.resources.String7_commonMainKt;

import kotlin.jvm.functions.Function0;

// Supplies one of the resource strings, chosen by index.
public final class ResourceStringSupplier implements Function0 {
   /**
    * The id selects the case in invoke. It is not range-checked, so a value outside 0 to 28 is
    * still accepted.
    */
   public final int id;

   public ResourceStringSupplier(int id) {
      this.id = id;
   }

   @Override
   public final Object invoke() {
      // Each call reads the getter again and caches nothing, so the value follows whatever the
      // getter returns at that moment.
      switch (this.id) {
         case 0:
            return String6_commonMainKt.getPurchaseRecords();
         case 1:
            return String6_commonMainKt.noBoundDeviceDashboardString();
         case 2:
            return String6_commonMainKt.quickLinksString();
         case 3:
            return String6_commonMainKt.noSyncRecordsString();
         case 4:
            return String6_commonMainKt.getReadAndAgree();
         case 5:
            return String6_commonMainKt.recentDataString();
         case 6:
            return String6_commonMainKt.getRecentRecord();
         case 7:
            return String6_commonMainKt.recentlySyncedString();
         case 8:
            return String6_commonMainKt.getReconnect2();
         case 9:
            return String6_commonMainKt.getRecordingFailed();
         case 10:
            return String6_commonMainKt.recordsString();
         case 11:
            return String6_commonMainKt.referenceBarCurrentPercentageString();
         case 12:
            return String6_commonMainKt.referenceBarHideHintString();
         case 13:
            return String6_commonMainKt.getNoBoundDevices();
         case 14:
            return String6_commonMainKt.noneString();
         case 15:
            return String7_commonMainKt.getReferenceBarSemantics();
         case 16:
            return String7_commonMainKt.getReport_ai_disclaimer_prefix2();
         case 17:
            return String7_commonMainKt.getReferenceBarShowHintString();
         case 18:
            return String7_commonMainKt.getReportAiDisclaimerSuffix();
         case 19:
            return String7_commonMainKt.getReportAiNoTreatment();
         case 20:
            return String7_commonMainKt.getReportAiNotDiagnosis();
         case 21:
            return String7_commonMainKt.getReportAiNoticeIntroString();
         case 22:
            return String7_commonMainKt.getReportAiNoticeName();
         case 23:
            return String7_commonMainKt.getReport_ai_notice_title2();
         case 24:
            return String7_commonMainKt.getReport_ai_seek_care2();
         case 25:
            return String7_commonMainKt.getReportAiSource();
         case 26:
            return String7_commonMainKt.getRelease_to_cancel2();
         case 27:
            return String7_commonMainKt.getReportAll();
         case 28:
            return String7_commonMainKt.getReportAnomalySectionString();
         // Negative ids and ids of 29 or more all land here, so a mistyped id gives a valid string
         // rather than an error.
         default:
            return String7_commonMainKt.getReferencePercentageRange();
      }
   }
}
