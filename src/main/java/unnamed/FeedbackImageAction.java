/*
 * A zero-argument action for the feedback image dialog card. It hands the stored callback and
 * image UI state to one of two customer support screen lambdas, picked by variant.
 */
package unnamed;

import com.sollavik.ancode.screen.CustomerSupportScreenKt;
import com.sollavik.ancode.screen.FeedbackImageUiState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FeedbackImageAction implements Function0 {
    public final int variant;
    public final Function1 callback;
    public final FeedbackImageUiState state;

    public FeedbackImageAction(Function1 callback, FeedbackImageUiState state, int variant) {
        this.variant = variant;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return CustomerSupportScreenKt.FeedbackImageDialogCard$lambda$32$lambda$16$lambda$14(this.callback, this.state);
            // Every variant other than 0 goes to this second lambda, so only 0 selects the first.
            default:
                return CustomerSupportScreenKt.FeedbackImageDialogCard$lambda$32$lambda$31$lambda$30$lambda$27(this.callback, this.state);
        }
    }
}
