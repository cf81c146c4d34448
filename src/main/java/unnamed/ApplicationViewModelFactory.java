/*
 * Creates view model instances by reflection. Classes that are ApplicationScopedViewModel are
 * built through a constructor that takes an Application, and other classes are left to the
 * superclass or to ChatEventBus. The Application comes from the constructor if one was given,
 * otherwise from the creation extras under applicationKey. So fromJavaClassWithOwner prefers the
 * factory's own Application over the extras, and fromJavaClass works only when the factory was
 * built with one.
 */
package unnamed;

import android.app.Application;

import java.lang.reflect.InvocationTargetException;

public final class ApplicationViewModelFactory extends ClassProviderFactory {
    public static ApplicationViewModelFactory instance2;
    /**
     * Key under which fromJavaClassWithOwner looks up the Application in the extras map.
     */
    public static final ModalDispatcher applicationKey = new ModalDispatcher(22);
    public final Application application;

    public ApplicationViewModelFactory(Application application) {
        this.application = application;
    }

    @Override
    public final CloseableViewModel fromJavaClass(Class cls) {
        // Fails on a null class before any lookup.
        cls.getClass();
        Application application = this.application;
        if (application != null) {
            return createWithApplication(cls, application);
        }
        // Without a stored Application the one-argument form builds nothing; callers must use the
        // form that takes extras.
        ErrorThrower2.throwUnsupported("AndroidViewModelFactory constructed with empty constructor works only with create(modelClass: Class<T>, extras: CreationExtras).");
        return null;
    }

    @Override
    public final CloseableViewModel fromJavaClassWithOwner(Class cls, ViewModelExtras extras) {
        cls.getClass();
        if (this.application != null) {
            return fromJavaClass(cls);
        }
        Application application = (Application) extras.map.get(applicationKey);
        if (application != null) {
            return createWithApplication(cls, application);
        }
        // An application-scoped class with no Application from either source is rejected; any
        // other class is created without one.
        if (ApplicationScopedViewModel.class.isAssignableFrom(cls)) {
            ThrowUtils.throwIllegalArgumentForMessage("CreationExtras must have an application by `APPLICATION_KEY`");
            return null;
        }
        return ChatEventBus.createViewModel(cls);
    }

    /**
     * Only ApplicationScopedViewModel subclasses go through the (Application) constructor; for
     * other classes the Application is unused and the class is handed to the superclass's
     * fromJavaClass.
     */
    public final CloseableViewModel createWithApplication(Class cls, Application application) {
        if (ApplicationScopedViewModel.class.isAssignableFrom(cls)) {
            try {
                CloseableViewModel closeableViewModel = (CloseableViewModel) cls.getConstructor(Application.class).newInstance(application);
                closeableViewModel.getClass();
                return closeableViewModel;
            } catch (NoSuchMethodException e) {
                // Each reflective failure (no such constructor, an inaccessible constructor, a
                // class that cannot be instantiated, or an exception thrown by the constructor) is
                // reported with the class and the original exception as cause.
                Preconditions2.throwRuntimeWithCause("Cannot create an instance of ", cls, e);
                return null;
            } catch (IllegalAccessException e2) {
                Preconditions2.throwRuntimeWithCause("Cannot create an instance of ", cls, e2);
                return null;
            } catch (InstantiationException e3) {
                Preconditions2.throwRuntimeWithCause("Cannot create an instance of ", cls, e3);
                return null;
            } catch (InvocationTargetException e4) {
                Preconditions2.throwRuntimeWithCause("Cannot create an instance of ", cls, e4);
                return null;
            }
        }
        return super.fromJavaClass(cls);
    }
}
