/*
 * Holds two independent FixupList instances, each created along with the holder.
 */
package unnamed;

public final class PairedStateHolder extends BindingsFactory {
    public final FixupList firstStore = new FixupList();
    public final FixupList secondStore = new FixupList();
}
