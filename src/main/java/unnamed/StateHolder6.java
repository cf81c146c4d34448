/*
 * Mutable holder for a title together with an index and a count.
 */
package unnamed;

public final class StateHolder6 {
    public String title;
    public int index;
    public int count;
}
