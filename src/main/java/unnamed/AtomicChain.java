/*
 * Doubly linked node that holds a required non-null value and an initially null pending slot in
 * atomic references, with plain prev and next links.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class AtomicChain {
    public final AtomicReference value;
    public final AtomicReference pending;
    public AtomicChain prev;
    public AtomicChain next;

    public AtomicChain(Object initial) {
        initial.getClass();
        this.value = new AtomicReference(initial);
        this.pending = new AtomicReference((Object)null);
    }
}
