/*
 * Keeps at most one DeferredEntry in a Compose state, creating it on the first resolve and
 * refreshing it on each later call.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class StateSlot {
    public final ValueEntry scope;
    public final Clock2 producer;
    public final ComposeState entryState;

    public StateSlot(ValueEntry valueEntry, Clock2 clock2, String label) {
        this.scope = valueEntry;
        this.producer = clock2;
        // Starts as null, so the first resolve builds the entry.
        this.entryState = androidx.compose.runtime.c.e(null);
    }

    /**
     * The first call maps the scope's current value twice, once for the initial value and once as
     * the source of a reset timer. It wraps the new AnimationEntry, stores the wrapper in
     * entryState and registers the animation with the scope. Every call then installs the latest
     * mapper and spec factory and updates the entry with the scope's current segment.
     */
    public final DeferredEntry resolve(Function1 specFactory, Object obj, Timer timer, Function1 targetMapper) {
        DeferredEntry entry = (DeferredEntry) this.entryState.getValue();
        if (entry == null) {
            Object initialValue = targetMapper.invoke(this.scope.currentValue());
            Object zeroSource = targetMapper.invoke(this.scope.currentValue());
            Timer timer2 = (Timer) this.producer.toVector.invoke(zeroSource);
            timer2.reset();
            AnimationEntry animationEntry = new AnimationEntry(this.scope, initialValue, timer2, this.producer);
            DeferredEntry newEntry = new DeferredEntry(this, animationEntry, specFactory, targetMapper);
            this.entryState.setValue(newEntry);
            this.scope.entries.add(animationEntry);
            entry = newEntry;
        }
        entry.targetMapper = targetMapper;
        entry.specFactory = specFactory;
        entry.update(this.scope.segment(), obj, timer);
        return entry;
    }
}
