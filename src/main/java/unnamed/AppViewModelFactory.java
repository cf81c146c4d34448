/*
 * Creates view model instances. Classes that extend BaseLayoutNode are built through a constructor
 * that takes an Application, and every other class goes to the superclass's create. create uses
 * the application given to the constructor. createWithExtras falls back to the application stored
 * in the extras under applicationKey. When there is no application at all, it builds classes
 * outside BaseLayoutNode through KvFactory and fails for the rest. createWithApplication is the
 * shared path that both entry points reach once an application is known.
 */
package unnamed;

import android.app.Application;

import java.lang.reflect.InvocationTargetException;

public final class AppViewModelFactory extends ViewModelFactory {

    /**
     * Key under which createWithExtras looks up the Application in the extras map.
     */
    public static final ExtraKey applicationKey = new ExtraKey(17);
    public static AppViewModelFactory instance;

    public final Application application;

    public AppViewModelFactory(Application app) {
        this.application = app;
    }

    @Override
    public final ViewModelBase create(Class modelClass) {
        // Dereferences modelClass so that a null class fails here with a NullPointerException.
        modelClass.getClass();
        Application app = this.application;
        if (app != null) {
            return createWithApplication(modelClass, app);
        }
        LogUtil.fail("AndroidViewModelFactory constructed with empty constructor works only with create(modelClass: Class<T>, extras: CreationExtras).");
        return null;
    }

    @Override
    public final ViewModelBase createWithExtras(Class modelClass, ViewModelExtras extras) {
        modelClass.getClass();
        // When the factory already holds an application, the extras are ignored and create handles
        // the request.
        if (application != null) {
            return create(modelClass);
        }
        ExtraKey key = AppViewModelFactory.applicationKey;
        Application app = (Application) extras.map.get(key);
        if (app != null) {
            return createWithApplication(modelClass, app);
        }
        // Without an application, only classes outside BaseLayoutNode can still be built.
        // BaseLayoutNode classes need an Application for their constructor.
        if (!BaseLayoutNode.class.isAssignableFrom(modelClass)) {
            return KvFactory.newInstance(modelClass);
        }
        CoroutineErrors.fail("CreationExtras must have an application by `APPLICATION_KEY`");
        return null;
    }

    public final ViewModelBase createWithApplication(Class modelClass, Application application) {
        if (BaseLayoutNode.class.isAssignableFrom(modelClass)) {
            ViewModelBase viewModel;
            try {
                // Requires a public constructor that takes exactly one Application. Each
                // reflective failure below is reported through NavigationLogger.fail and leads to
                // a null return.
                viewModel = (ViewModelBase) modelClass.getConstructor(Application.class).newInstance(application);
            } catch (NoSuchMethodException e) {
                NavigationLogger.fail("Cannot create an instance of ", modelClass, e);
                return null;
            } catch (IllegalAccessException e) {
                NavigationLogger.fail("Cannot create an instance of ", modelClass, e);
                return null;
            } catch (InstantiationException e) {
                NavigationLogger.fail("Cannot create an instance of ", modelClass, e);
                return null;
            } catch (InvocationTargetException e) {
                NavigationLogger.fail("Cannot create an instance of ", modelClass, e);
                return null;
            }
            viewModel.getClass();
            return viewModel;
        }
        return super.create(modelClass);
    }
}
