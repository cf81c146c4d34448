/*
 * Base for objects keeping bit flags in one atomic int word, read by hasFlag and set without locks
 * by setFlag.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class FlagHolder implements FlagSource {
    public final AtomicFlagWord flags = new AtomicFlagWord(0);

    static {
        // Reads a static of AtomicFlagWord so that class is initialised first.
        int unused = AtomicFlagWord.DEFAULT;
    }

    public final boolean hasFlag(int flag) {
        return (this.flags.get() & flag) != 0;
    }

    public final void setFlag(int flag) {
        AtomicInteger word;
        int current;
        // Retries compare-and-set until the bit is set; the loop also ends at once if the bit is
        // already set, and this method only ever adds bits.
        do {
            word = this.flags;
            current = word.get();
        } while ((current & flag) == 0 && !word.compareAndSet(current, current | flag));
    }
}
