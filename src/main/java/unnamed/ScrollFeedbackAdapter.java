/*
 * Adapts the platform ScrollFeedbackProvider to the ScrollFeedbackListener interface. One provider
 * is created for the given NestedScrollView, and both callbacks pass their arguments to it
 * unchanged and in the same order.
 */
package unnamed;

import android.view.ScrollFeedbackProvider;

import androidx.core.widget.NestedScrollView;

public final class ScrollFeedbackAdapter implements ScrollFeedbackListener {
    public final ScrollFeedbackProvider feedbackProvider;

    public ScrollFeedbackAdapter(NestedScrollView nestedScrollView) {
        this.feedbackProvider = ScrollFeedbackProvider.createProvider(nestedScrollView);
    }

    @Override
    public final void onScrollLimit(int i, int i2, int i3, boolean z) {
        this.feedbackProvider.onScrollLimit(i, i2, i3, z);
    }

    @Override
    public final void onScrollProgress(int i, int i2, int i3, int i4) {
        this.feedbackProvider.onScrollProgress(i, i2, i3, i4);
    }
}
