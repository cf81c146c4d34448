/*
 * Factory that null-checks the requested class and returns a new CloseableViewModelImpl whatever
 * class or extras are passed.
 */
package unnamed;

import kotlin.reflect.KClass;

// ViewModel工厂实现
public final class ViewModelFactory2 implements ViewModelProviderFactory {
    @Override
    public final CloseableViewModel create(KClass modelClass, ViewModelCreationExtras extras) {
        modelClass.getClass();
        return new CloseableViewModelImpl();
    }
}
