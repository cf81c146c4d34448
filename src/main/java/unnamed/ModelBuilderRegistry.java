/*
 * Registers model builders and configurers keyed by model KClass. Each map sits in its own
 * ServiceHolder2 with a ReentrantLock, and every change happens while that lock is held. The
 * constructor needs ApplicationHolder.applicationContext to be set first and fails otherwise. A
 * builder may be registered only once per class, while configurers are installed through a
 * ConfigurerInstaller that gets the whole map.
 */
package unnamed;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;

public final class ModelBuilderRegistry {
    public final AppContextWrapper appContextHolder;
    public final ServiceHolder2 builders;
    public final ServiceHolder2 configurers;

    public ModelBuilderRegistry() {
        Context context = ApplicationHolder.applicationContext;
        if (context == null) {
            KotlinErrors.throwUninitialized("You've used ApplicationHolder.applicationContext without setting it on this holder (you should do this from Application.onCreate() or in your test)");
            throw null;
        }
        this.appContextHolder = new AppContextWrapper(context);
        this.builders = AnimatableFactory.create();
        this.configurers = AnimatableFactory.create();
    }

    public final void registerBuilder(KClass modelClass, ModelBuilder builder) {
        // Null arguments fail here, before the lock is taken.
        modelClass.getClass();
        builder.getClass();
        ServiceHolder2 builders = this.builders;
        ReentrantLock lock = builders.lock;
        lock.lock();
        try {
            LinkedHashMap entries = builders.entries;
            // A second registration for the same class throws DuplicateRegistrationException and
            // leaves the first builder in place.
            if (entries.get(modelClass) != null) {
                throw new DuplicateRegistrationException("Builder for " + modelClass + " was already registered");
            }
            entries.put(modelClass, builder);
        } finally {
            lock.unlock();
        }
    }

    public final void configure(KClass modelClass, Function2 configurer) {
        modelClass.getClass();
        // The installer is created outside the lock but runs with the map while configurers.lock
        // is held, so its changes are serialized with other holders of that lock.
        ConfigurerInstaller installer = new ConfigurerInstaller(modelClass, this, configurer);
        ServiceHolder2 configurers = this.configurers;
        ReentrantLock lock = configurers.lock;
        lock.lock();
        try {
            installer.invoke(configurers.entries);
        } finally {
            lock.unlock();
        }
    }
}
