/*
 * RememberObserver that, once remembered, forwards onRemembered to each observer held in its
 * pending list. Each observer is removed from the shared observers set first. Abandon and forget
 * do nothing.
 */
package unnamed;

import java.util.Set;

public final class RememberedSetObserver implements RememberObserver {

    public final Set observers;
    public final Listener pending;

    public RememberedSetObserver(Set observers) {
        this.observers = observers;
        // Starts with room for 16 entries and size 0; onRemembered reads only the first size
        // entries.
        this.pending = new Listener(new Effect2[16], 0);
    }

    @Override
    public final void onAbandoned() {
        return;
    }

    @Override
    public final void onForgotten() {
        return;
    }

    @Override
    public final void onRemembered() {
        Listener listener$runtime = this.pending;
        Object[] itemsWithName = listener$runtime.content;
        int numeratorLength = listener$runtime.size;
        for (int i = 0; i < numeratorLength; ++i) {
            RememberObserver numerator = ((Effect2)itemsWithName[i]).observer;
            // Removal comes before the callback, so each observer is already out of the set when
            // its own onRemembered runs.
            this.observers.remove(numerator);
            numerator.onRemembered();
        }
    }
}
