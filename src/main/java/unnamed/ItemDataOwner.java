/*
 * Contract for types that store and return one ActionView.
 */
package unnamed;

public interface ItemDataOwner {
    void setItemData(ActionView actionView);

    ActionView getItemData();
}
