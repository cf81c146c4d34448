/*
 * Contract for any type that can hand out its ScopedModelStore.
 */
package unnamed;

public interface ViewModelStoreProvider {
    public ScopedModelStore getViewModelStore();
}
