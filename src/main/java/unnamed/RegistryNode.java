/*
 * Adds itself to the registry's entries while attached and removes itself on detach, so registry
 * must be set before onAttach.
 */
package unnamed;

public final class RegistryNode extends cq4 implements RegistryEntry {
    public StateReader registry;

    @Override
    public final void onAttach() {
        this.registry.entries.add(this);
    }

    @Override
    public final void onDetach() {
        this.registry.entries.remove(this);
    }
}
