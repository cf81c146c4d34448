/*
 * Density3 subtype that also exposes a WheelItemList through getStore.
 */
package unnamed;

public interface StoreOwner extends Density3 {
    WheelItemList getStore();
}
