/*
 * Zero-argument supplier that returns one report-related string resource from a shared resource
 * table. The resource is chosen by the index fixed at construction, and the same index always maps
 * to the same resource.
 */
package unnamed;

import com.sollavik.ancode.resources.String12_commonMainKt;

import kotlin.jvm.functions.Function0;

public final class StringResourceSupplier2 implements Function0 {
    /**
     * Valid indices run from 0 to 28, and any other value, negatives included, is not rejected but
     * maps to the default resource.
     */
    public final int index;

    public StringResourceSupplier2(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // The cases are not in alphabetical or any other obvious order, so changing one case
        // number silently changes which string every supplier built with that index returns. For
        // example, 7 gives the exercise feedback suggestion, while 22 gives the exercise advice.
        switch (index) {
            case 0:
                return String12_commonMainKt.getReportFetchingDataString();
            case 1:
                return String12_commonMainKt.getReportFilterStatus();
            case 2:
                return String12_commonMainKt.getReportFilterTitle();
            case 3:
                return String12_commonMainKt.getReportGender();
            case 4:
                return String12_commonMainKt.getReportGenerateConfirm();
            case 5:
                return String12_commonMainKt.getReportGeneratingHint();
            case 6:
                return String12_commonMainKt.getReportHealthSummary();
            case 7:
                // Feedback-suggestion entries are spread between the general report entries (7 for
                // exercise, 18 for gaming, and the default for housework), so inserting a case
                // shifts meaning for these entries as well.
                return String12_commonMainKt.getReportFeedbackSuggestionExercise();
            case 8:
                return String12_commonMainKt.getReportHexagramChanged();
            case 9:
                return String12_commonMainKt.getReportHexagramOriginal();
            case 10:
                return String12_commonMainKt.getReportExceptionRequiredHint();
            case 11:
                return String12_commonMainKt.getReportInsufficientData();
            case 12:
                return String12_commonMainKt.getReportLoadMoreFailed();
            case 13:
                return String12_commonMainKt.getReportLoading();
            case 14:
                return String12_commonMainKt.getReportLoadingMore();
            case 15:
                return String12_commonMainKt.getReportManagerTitle();
            case 16:
                return String12_commonMainKt.getReportMonthly();
            case 17:
                return String12_commonMainKt.getReportPreviewEmpty();
            case 18:
                return String12_commonMainKt.getReportFeedbackSuggestionGaming();
            case 19:
                return String12_commonMainKt.getReportPreviewEmptyHint();
            case 20:
                return String12_commonMainKt.getReportPreviewLoadFailed();
            case 21:
                return String12_commonMainKt.getReportPreviewLoadingString();
            case 22:
                return String12_commonMainKt.getReportExerciseAdvice();
            case 23:
                return String12_commonMainKt.getReportPreviewLoadingHint();
            case 24:
                return String12_commonMainKt.getReportReasonAnalysisString();
            case 25:
                return String12_commonMainKt.getReportReferenceRangeString();
            case 26:
                return String12_commonMainKt.getReportRegenerateString();
            case 27:
                return String12_commonMainKt.getReportRegion();
            case 28:
                return String12_commonMainKt.getReportRestAdvice();
            // Every index outside 0 to 28 returns the housework feedback suggestion instead of
            // failing.
            default:
                return String12_commonMainKt.getReportFeedbackSuggestionHousework();
        }
    }
}
