/*
 * Mutable holder for a pending PointerInputChange, a position and a finished flag.
 */
package unnamed;

public final class ReadState extends SharedUtils {
    public PointerInputChange pending;
    public long position;
    public boolean finished;
}
