/*
 * Mutable holder for six bounds handles and a count. It has no behavior of its own.
 */
package unnamed;

public final class BoundsState {
    public BoundsHandle anchor;
    public BoundsHandle inAnchor;
    public BoundsHandle leftHandle;
    public BoundsHandle rightHandle;
    public BoundsHandle topHandle;
    public BoundsHandle bottomHandle;
    public int count;
}
