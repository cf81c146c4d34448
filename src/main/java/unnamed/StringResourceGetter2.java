/*
 * Returns one string resource, chosen by index, from String1_commonMainKt or String2_commonMainKt.
 * Each invoke call looks the resource up again.
 */
package unnamed;

import com.sollavik.ancode.resources.String1_commonMainKt;
import com.sollavik.ancode.resources.String2_commonMainKt;

import kotlin.jvm.functions.Function0;

public final class StringResourceGetter2 implements Function0 {
   /**
    * Chooses the resource; 0 to 28 each map to their own case.
    */
   public final int index;

   public StringResourceGetter2(int i) {
      this.index = i;
   }

   @Override
   public final Object invoke() {
      // Indices 0 to 18 read from String1_commonMainKt and 19 to 28 from String2_commonMainKt. For
      // example, 19 gives getChatOptionConfirm.
      switch (this.index) {
         case 0:
            return String1_commonMainKt.getChat_document_feature_upgrading_default();
         case 1:
            return String1_commonMainKt.getChatExpandThinking();
         case 2:
            return String1_commonMainKt.getChat_feature_upgrading_default();
         case 3:
            return String1_commonMainKt.getChatFeedbackReasonRequired();
         case 4:
            return String1_commonMainKt.getChat_feedback_submit_failed_default();
         case 5:
            return String1_commonMainKt.getBle_operation_title_default();
         case 6:
            return String1_commonMainKt.getChatFeedbackSuccess();
         case 7:
            return String1_commonMainKt.getBleRemoveDeviceConfirmTitle();
         case 8:
            return String1_commonMainKt.getChatFeedbackUnsupported();
         case 9:
            return String1_commonMainKt.getChat_file_expired_default();
         case 10:
            return String1_commonMainKt.getChatFollowUpTitle();
         case 11:
            return String1_commonMainKt.getChatGenerationStopped();
         case 12:
            return String1_commonMainKt.getChat_guide_menu_default();
         case 13:
            return String1_commonMainKt.getChatHistoryLoadFailed();
         case 14:
            return String1_commonMainKt.resolveChatImageFeatureUpgrading();
         case 15:
            return String1_commonMainKt.getChat_local_playback_fallback_default();
         case 16:
            return String1_commonMainKt.getChatName();
         case 17:
            return String1_commonMainKt.getBlePageSize();
         case 18:
            return String1_commonMainKt.getBle_rename_device_default();
         case 19:
            return String2_commonMainKt.getChatOptionConfirm();
         case 20:
            return String2_commonMainKt.getChatWelcomeString();
         case 21:
            return String2_commonMainKt.getChatOptionCustomLabel();
         case 22:
            return String2_commonMainKt.getChooseAvatarFromAlbum();
         case 23:
            return String2_commonMainKt.getClearCache();
         case 24:
            return String2_commonMainKt.getClose2();
         case 25:
            return String2_commonMainKt.getCollectedAnomalyCountString();
         case 26:
            return String2_commonMainKt.getComingSoonPayment();
         case 27:
            return String2_commonMainKt.getCompletePasswordSetup();
         case 28:
            return String2_commonMainKt.getCompletePaymentWithin();
         // Any other index, such as 29, 42 or -1, returns getCompleted2.
         default:
            return String2_commonMainKt.getCompleted2();
      }
   }
}
