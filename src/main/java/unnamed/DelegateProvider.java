package unnamed;

/**
 * Implemented by types that hand out a DelegateHandle through getDelegate.
 */
public interface DelegateProvider {
    DelegateHandle getDelegate();
}
