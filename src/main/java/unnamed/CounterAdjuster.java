/*
 * Adjusts an observer count on a target as subscriptions start and update. onStart increments the
 * count and onUpdate decrements it. Kind 0 treats the target as ObservedState, and any other kind
 * treats it as ObservedStore.
 */
package unnamed;

public final class CounterAdjuster implements ValueSink {
    public final int kind;
    public final Object target;

    /**
     * target must match kind, or the casts in both callbacks throw ClassCastException.
     */
    public CounterAdjuster(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // unnamed.ValueSink
    public final void onStart(Subscription subscription) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                ((ObservedState) target).observerCount++;
                return;
            default:
                ((ObservedStore) target).observerCount++;
                return;
        }
    }

    @Override // unnamed.ValueSink
    public final void onUpdate(Subscription subscription, Object value) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                ((ObservedState) target).observerCount--;
                return;
            default:
                ((ObservedStore) target).observerCount--;
                return;
        }
    }
}
