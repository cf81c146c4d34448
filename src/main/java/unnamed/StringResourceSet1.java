/*
 * Zero-argument function object that returns one string resource from String1_commonMainKt, chosen
 * by the index fixed at construction. Each invoke calls the matching getter again; the instance
 * caches nothing and the index is its only state. Indexes 0 to 28 each map to one getter, and
 * every other int falls to getChatDefault.
 */
package unnamed;

import com.sollavik.ancode.resources.String1_commonMainKt;

import kotlin.jvm.functions.Function0;

public final class StringResourceSet1 implements Function0 {
    public final int index;

    /**
     * The index is stored without a range check; out-of-range values are not rejected here and end
     * up in invoke's default branch.
     */
    public StringResourceSet1(int it) {
        this.index = it;
    }

    /**
     * Returns Object because Function0 is used raw, so callers cast the result to the resource
     * type they expect.
     */
    @Override
    public final Object invoke() {
        Object resource;
        // Case numbers are positions, not name order: BLE getters sit among the calendar, cancel,
        // change and chat ones at 4, 11, 15, 23 and 26. Inserting or renumbering a case changes
        // what every existing constructor argument returns, so new entries belong at the end,
        // before the default.
        switch(this.index) {
            case 0:
                // Example: new StringResourceSet1(0).invoke() returns the getCalendarMonthCell
                // resource, and index 7 returns getCalendarToday.
                resource = String1_commonMainKt.getCalendarMonthCell();
                return resource;
            case 1:
                resource = String1_commonMainKt.getCalendar_range_caption_default();
                return resource;
            case 2:
                resource = String1_commonMainKt.getCalendarScopeDay();
                return resource;
            case 3:
                resource = String1_commonMainKt.getCalendarScopeMonth();
                return resource;
            case 4:
                resource = String1_commonMainKt.getBle_reconnect_default();
                return resource;
            case 5:
                resource = String1_commonMainKt.getCalendarScopeWeek();
                return resource;
            case 6:
                resource = String1_commonMainKt.getCalendar_title_default();
                return resource;
            case 7:
                resource = String1_commonMainKt.getCalendarToday();
                return resource;
            case 8:
                resource = String1_commonMainKt.getCalories2();
                return resource;
            case 9:
                resource = String1_commonMainKt.getCamera_default();
                return resource;
            case 10:
                resource = String1_commonMainKt.getCancel2();
                return resource;
            case 11:
                resource = String1_commonMainKt.getBleNoMatches();
                return resource;
            case 12:
                resource = String1_commonMainKt.getCancelOrderConfirm();
                return resource;
            case 13:
                resource = String1_commonMainKt.getCancelOrderTitle();
                return resource;
            case 14:
                resource = String1_commonMainKt.getCancelling_order_default();
                return resource;
            case 15:
                resource = String1_commonMainKt.getBleRemove();
                return resource;
            case 16:
                resource = String1_commonMainKt.getCashier_default();
                return resource;
            case 17:
                resource = String1_commonMainKt.getChangeAvatar();
                return resource;
            case 18:
                resource = String1_commonMainKt.getChangePasswordHeading();
                return resource;
            case 19:
                resource = String1_commonMainKt.getChangePasswordTitle();
                return resource;
            case 20:
                resource = String1_commonMainKt.getChatAttachmentTypeConflict();
                return resource;
            case 21:
                resource = String1_commonMainKt.getChat_attachment_upload_failed_default();
                return resource;
            case 22:
                resource = String1_commonMainKt.getChatCollapseThinking();
                return resource;
            case 23:
                resource = String1_commonMainKt.getBle_operate_default();
                return resource;
            case 24:
                resource = String1_commonMainKt.getChatConversationDeleteFailed();
                return resource;
            case 25:
                resource = String1_commonMainKt.getChatConversationRenameFailed();
                return resource;
            case 26:
                resource = String1_commonMainKt.getBleRemoveDeviceConfirmMessage();
                return resource;
            case 27:
                resource = String1_commonMainKt.getChatConversationsLoadFailed();
                return resource;
            case 28:
                resource = String1_commonMainKt.getChatCopied();
                return resource;
            // Catch-all: index 29, any larger value and all negatives return getChatDefault, so a
            // wrong index yields a chat string rather than an exception.
            default:
                resource = String1_commonMainKt.getChatDefault();
                return resource;
        }
    }
}
