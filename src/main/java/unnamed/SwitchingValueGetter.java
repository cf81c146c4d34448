/*
 * Zero-argument getter that reads one scroll quantity from the owner's adapter, chosen by kind.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class SwitchingValueGetter implements Function0 {
    public final int kind;
    public final ScrollbarHost owner;

    public SwitchingValueGetter(ScrollbarHost scrollbarHost, int i) {
        this.kind = i;
        this.owner = scrollbarHost;
    }

    @Override
    public final Object invoke() {
        // Kind 0 gives the scroll offset, kind 1 the maximum scroll offset, and any other kind the
        // content size minus the viewport size as a float. Example: content 1200 and viewport 800
        // give 400.0.
        switch (this.kind) {
            case 0:
                return this.owner.adapter.getScrollOffset();
            case 1:
                return this.owner.adapter.getMaxScrollOffset();
            default:
                return Float.valueOf((float) (this.owner.adapter.getContentSize() - this.owner.adapter.getViewportSize()));
        }
    }
}
