/*
 * Supplies the default creation extras and provider factory used to build view models.
 */
package unnamed;

public interface ViewModelOwner {
    CreationExtras2 getDefaultViewModelCreationExtras();

    ViewModelProviderFactory getDefaultViewModelProviderFactory();
}
