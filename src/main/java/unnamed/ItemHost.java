/*
 * Passes an owner and owning view id straight to BaseItemHost's constructor.
 */
package unnamed;

public final class ItemHost extends BaseItemHost implements ItemHostContract {

    public ItemHost(HostOwner owner, int owningViewId) {
        super(owner, owningViewId);
    }

}
