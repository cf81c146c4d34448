/*
 * Composable content lambda that renders one screen piece. Kind, chosen at construction, picks a
 * recompose helper, which gets the held content and index plus the composer and changed flags
 * passed to invoke. Most kinds call their helper and return its result. Kinds 6 and 9 instead draw
 * one lazy list item inline: they fetch the interval entry for index and call its item content
 * with the offset inside that entry. The content object must match the type each kind casts it to,
 * or invoke throws ClassCastException.
 */
package unnamed;

import com.sollavik.ancode.api_contract.FamilyInviteStatusVO;
import com.sollavik.ancode.api_contract.vo.AbnormalDataAnalysisData;
import com.sollavik.ancode.api_contract.vo.AbnormalDataAnalysisDetail;
import com.sollavik.ancode.api_contract.vo.DailyReportDataPreviewVO;
import com.sollavik.ancode.api_contract.vo.HealthCarePlanData;
import com.sollavik.ancode.api_contract.vo.IChingReportData;
import com.sollavik.ancode.api_contract.vo.PlanOrderStatus;
import com.sollavik.ancode.api_contract.vo.SleepDataVO;
import com.sollavik.ancode.api_contract.vo.SleepDetail;
import com.sollavik.ancode.api_contract.vo.SportTrackSummaryVO;
import com.sollavik.ancode.api_contract.vo.UsageBillVO;
import com.sollavik.ancode.api_contract.vo.UserPlanVO;
import com.sollavik.ancode.common.ui_components.calendar.HeatmapKt;
import com.sollavik.ancode.common.ui_components.lottie.FitnessTrackerKt;
import com.sollavik.ancode.feature.iot.antong.OtaState;
import com.sollavik.ancode.feature.iot.provisioning.ProvisioningScreenKt;
import com.sollavik.ancode.feature.iot.provisioning.ProvisioningUiState;
import com.sollavik.ancode.feature.map.MapConfig;
import com.sollavik.ancode.feature.map.MapViewKt;
import com.sollavik.ancode.screen.MapTrackRecordsScreenKt;
import com.sollavik.ancode.screen.family.FamilyInviteExpiredContentKt;
import com.sollavik.ancode.screen.healthreport.HealthDashboardKt;
import com.sollavik.ancode.screen.healthreport.ReportDailyDataPreviewKt;
import com.sollavik.ancode.screen.healthreport.ReportDailyDetailScreenKt;
import com.sollavik.ancode.screen.healthreport.component.AbnormalDataAnalysisDetailCardKt;
import com.sollavik.ancode.screen.plan.PlanOrderRecordsScreenKt;
import com.sollavik.ancode.screen.plan.PlanScreenKt;
import com.sollavik.ancode.screen.plan.UsageBillsScreenKt;
import com.sollavik.ancode.screen.plan.UsageBillsState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class ScreenContentLambda19 implements Function2 {
   /**
    * Kind selects the branch in invoke; index and content are read only there.
    */
   public final int kind;
   public final Object content;
   public final int index;

   /**
    * Argument order differs from field order: the first int becomes index and the second becomes
    * kind, so new ScreenContentLambda19(x, 4, 6) renders item 4 through kind 6.
    */
   public ScreenContentLambda19(Object content, int i, int i2) {
      this.kind = i2;
      this.content = content;
      this.index = i;
   }

   /**
    * p0 must be a Composer and p1 a boxed Integer of change flags; kinds 6 and 9 unbox p1
    * themselves, so a null p1 throws there.
    */
   @Override
   public final Object invoke(Object p0, Object p1) {
      int kind = this.kind;
      int i = this.index;
      Object content = this.content;
      switch (kind) {
         case 0:
            // Helper-backed kinds pass content, index, composer and flags on untouched and return
            // whatever the helper returns.
            return AbnormalDataAnalysisDetailCardKt.recomposeAbnormalDataAnalysisDetailCard((AbnormalDataAnalysisDetail)content, i, (Composer)p0, (Integer)p1);
         case 1:
            return FamilyInviteExpiredContentKt.recomposeFamilyInviteExpiredContent((FamilyInviteStatusVO)content, i, (Composer)p0, (Integer)p1);
         case 2:
            // Kind 2 expects a byte array as content.
            return FitnessTrackerKt.recomposeFitnessTracker((byte[])content, i, (Composer)p0, (Integer)p1);
         case 3:
            return HealthDashboardKt.recomposeSleepDataSection((SleepDataVO)content, i, (Composer)p0, (Integer)p1);
         case 4:
            return HealthDashboardKt.recomposeSleepDetailSection((SleepDetail)content, i, (Composer)p0, (Integer)p1);
         case 5:
            return HeatmapKt.recomposeHeatmap((HeatmapData)content, i, (Composer)p0, (Integer)p1);
         case 6:
            {
               // Uses the provider's own itemScope, where kind 9 passes DefaultItemScope.INSTANCE;
               // both kinds pass 0 as the item's changed flags.
               LazyListContentProvider provider = (LazyListContentProvider)content;
               Composer composer = (Composer)p0;
               int changed = (Integer)p1;
               // A low flag pair of exactly 2 means nothing changed: changed 2 gives false with
               // flags 0, and changed 3 gives true with flags 1.
               boolean changedParams = (changed & 3) != 2;
               int flags = changed & 1;
               GroupComposer groupComposer = (GroupComposer)composer;
               // If shouldExecute returns false, the item is not drawn and the composer skips to
               // the end of its group.
               if (groupComposer.shouldExecute(flags, changedParams)) {
                  // The entry's startIndex is subtracted next: with startIndex 3 and index 4, the
                  // item content receives local index 1.
                  IntervalEntry entry = provider.intervalContent.intervals.get(i);
                  // index relative to the start of the interval
                  int localIndex = i - entry.startIndex;
                  ((ListInterval)entry.value).itemContent.invoke(provider.itemScope, Integer.valueOf(localIndex), groupComposer, Integer.valueOf(0));
               } else {
                  groupComposer.skipToGroupEnd();
               }
               // Inline kinds return Unit.INSTANCE, the value a Kotlin Unit function yields.
               return Unit.INSTANCE;
            }
         case 7:
            // Kinds 7 and 8 follow the same pattern, with content that must be a
            // SportTrackSummaryVO or a MapConfig respectively.
            return MapTrackRecordsScreenKt.recomposeTrackSummaryItem((SportTrackSummaryVO)content, i, (Composer)p0, (Integer)p1);
         case 8:
            return MapViewKt.recomposeMapView((MapConfig)content, i, (Composer)p0, (Integer)p1);
         case 9:
            {
               // Same steps as kind 6, but it reads the intervals through getIntervals() and needs
               // an IndexedContentProvider.
               IndexedContentProvider provider = (IndexedContentProvider)content;
               Composer composer = (Composer)p0;
               int changed = (Integer)p1;
               boolean changedParams = (changed & 3) != 2;
               int flags = changed & 1;
               GroupComposer groupComposer = (GroupComposer)composer;
               if (groupComposer.shouldExecute(flags, changedParams)) {
                  IntervalEntry entry = provider.intervalContent.getIntervals().get(i);
                  // index relative to the start of the interval
                  int localIndex = i - entry.startIndex;
                  Function4 itemContent = ((IndexedInterval)entry.value).itemContent;
                  Integer localIndexValue = localIndex;
                  Integer zero = 0;
                  itemContent.invoke(DefaultItemScope.INSTANCE, localIndexValue, groupComposer, zero);
               } else {
                  groupComposer.skipToGroupEnd();
               }
               return Unit.INSTANCE;
            }
         case 10:
            return PlanOrderRecordsScreenKt.recomposePlanOrderStatusTab((PlanOrderStatus)content, i, (Composer)p0, (Integer)p1);
         case 11:
            return PlanScreenKt.recomposeCenterControlCard((UserPlanVO)content, i, (Composer)p0, (Integer)p1);
         case 12:
            return ProvisioningScreenKt.recomposeProvisioningContent((ProvisioningUiState)content, i, (Composer)p0, (Integer)p1);
         case 13:
            return ProvisioningScreenKt.recomposeOtaContent((OtaState)content, i, (Composer)p0, (Integer)p1);
         case 14:
            return ReportDailyDataPreviewKt.recomposeDailyDataPreview((DailyReportDataPreviewVO)content, i, (Composer)p0, (Integer)p1);
         case 15:
            return ReportDailyDetailScreenKt.recomposeHealthCarePlan((HealthCarePlanData)content, i, (Composer)p0, (Integer)p1);
         case 16:
            return ReportDailyDetailScreenKt.recomposeAbnormalDataAnalysis((AbnormalDataAnalysisData)content, i, (Composer)p0, (Integer)p1);
         case 17:
            return ReportDailyDetailScreenKt.recomposeIChingReport((IChingReportData)content, i, (Composer)p0, (Integer)p1);
         case 18:
            return UsageBillsScreenKt.recomposeUsageBills((UsageBillsState)content, i, (Composer)p0, (Integer)p1);
         // Every kind outside 0 to 18, not only 19, lands here and casts content to UsageBillVO.
         default:
            return UsageBillsScreenKt.recomposeUsageBillItem((UsageBillVO)content, i, (Composer)p0, (Integer)p1);
      }
   }
}
