/*
 * Decides once per observer class how lifecycle callbacks reach it, and stores the decision in
 * callTypeCache. resolveCallType first looks for a generated adapter class next to the observer.
 * Failing that, it scans the class for annotated lifecycle methods. If there are none, it collects
 * adapter constructors from observer supertypes. A class gets type 2 only after its constructors
 * are stored in adaptersByClass, which invokeAdapter uses to build an adapter around one observer.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public abstract class AdapterRegistry {
    /**
     * Maps an observer class to its resolved call type, 1 or 2; it is filled at the end of each
     * resolution, so later calls for that class return at once.
     */
    public static final HashMap<Class<?>, Integer> callTypeCache = new HashMap<>();
    /**
     * Adapter constructors for each class of call type 2: one entry when a generated adapter
     * exists, otherwise the combined lists of its observer superclass and interfaces.
     */
    public static final HashMap<Class<?>, List<Constructor<?>>> adaptersByClass = new HashMap<>();

    /**
     * Passes the observer to a constructor taken from adaptersByClass; each of the three
     * reflective checked exceptions is rethrown wrapped in RuntimeException.
     */
    public static Object invokeAdapter(Constructor<?> constructor, LifecycleObserverType observer) {
        try {
            return constructor.newInstance(observer);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        } catch (InstantiationException e2) {
            throw new RuntimeException(e2);
        } catch (InvocationTargetException e3) {
            throw new RuntimeException(e3);
        }
    }

    // 1: no generated adapter is used, 2: generated adapter constructors are cached
    public static int resolveCallType(Class<?> cls) {
        Constructor<?> constructor;
        Integer num = callTypeCache.get(cls);
        if (num != null) {
            return num.intValue();
        }
        // Classes without a canonical name, such as anonymous and local classes, skip every check
        // below and are cached as type 1.
        String canonicalName = cls.getCanonicalName();
        int i = 1;
        if (canonicalName != null) {
            try {
                Package pkg = cls.getPackage();
                String className = cls.getCanonicalName();
                String packageName = pkg != null ? pkg.getName() : "";
                if (packageName.length() != 0) {
                    // Drops the package prefix and its dot: for a.b.Outer.Inner in package a.b,
                    // className becomes Outer.Inner.
                    className = className.substring(packageName.length() + 1);
                }
                String adapterName = ComposeSurface.withSuffix(StringsKt.R(className, ".", "_"), "_LifecycleAdapter");
                // The adapter must declare a constructor that takes exactly this observer class;
                // if the adapter class exists without one, NoSuchMethodException is rethrown
                // unchecked instead of falling back.
                constructor = Class.forName(packageName.length() != 0 ? packageName + "." + adapterName : adapterName).getDeclaredConstructor(cls);
                if (!constructor.isAccessible()) {
                    constructor.setAccessible(true);
                }
            } catch (ClassNotFoundException e) {
                // Without a generated adapter, resolution continues with the reflection checks
                // below.
                constructor = null;
            } catch (NoSuchMethodException e2) {
                throw new RuntimeException(e2);
            }
            if (constructor != null) {
                adaptersByClass.put(cls, CollectionsKt.listOf(constructor));
                i = 2;
            } else {
                ClassInfoCache classInfoCache = ClassInfoCache.INSTANCE;
                HashMap lifecycleMethodFlags = classInfoCache.lifecycleMethodFlags;
                // A FALSE entry is stored below after a scan finds no annotated method, so a later
                // lookup for the same class skips the scan.
                Boolean cached = (Boolean) lifecycleMethodFlags.get(cls);
                boolean hasLifecycleMethods;
                if (cached == null) {
                    Method[] declaredMethods;
                    try {
                        declaredMethods = cls.getDeclaredMethods();
                    } catch (NoClassDefFoundError e) {
                        // getDeclaredMethods fails when any method signature names a class the
                        // runtime lacks, so no method of the class can be inspected.
                        throw new IllegalArgumentException("The observer class has some methods that use newer APIs which are not available in the current OS version. Lifecycles cannot access even other methods so you should make sure that your observer classes only access framework classes that are available in your min API level OR use lifecycle:compiler annotation processor.",
                                e);
                    }
                    int length = declaredMethods.length;
                    int index = 0;
                    while (true) {
                        if (index >= length) {
                            lifecycleMethodFlags.put(cls, Boolean.FALSE);
                            hasLifecycleMethods = false;
                            break;
                        }
                        // The first annotated method ends the scan; createInfo then gets the whole
                        // method array, not only that method.
                        if (declaredMethods[index].getAnnotation(LifecycleEventAnnotation.class) != null) {
                            classInfoCache.createInfo(cls, declaredMethods);
                            hasLifecycleMethods = true;
                            break;
                        }
                        index++;
                    }
                } else {
                    hasLifecycleMethods = cached;
                }
                // Classes with annotated methods keep call type 1; only classes without them try
                // to reuse the adapters of their supertypes.
                if (!hasLifecycleMethods) {
                    ArrayList<Constructor<?>> arrayList = null;
                    Class<?> superclass = cls.getSuperclass();
                    if (superclass != null && LifecycleObserverType.class.isAssignableFrom(superclass)) {
                        superclass.getClass();
                        // Any observer supertype that resolves to 1 makes this class 1 at once,
                        // and the constructors gathered so far are discarded.
                        if (resolveCallType(superclass) == 1) {
                            callTypeCache.put(cls, 1);
                            return 1;
                        }
                        // A supertype that resolved to 2 always has an entry here, because both
                        // places that set 2 store the list first; without one, getClass() would
                        // throw NullPointerException.
                        List<Constructor<?>> list = adaptersByClass.get(superclass);
                        list.getClass();
                        arrayList = new ArrayList<>(list);
                    }
                    Class<?>[] interfaces = cls.getInterfaces();
                    interfaces.getClass();
                    // Interface adapters are appended after the superclass adapters, in the order
                    // getInterfaces returns.
                    for (Class<?> cls2 : interfaces) {
                        if (cls2 != null && LifecycleObserverType.class.isAssignableFrom(cls2)) {
                            cls2.getClass();
                            if (resolveCallType(cls2) == 1) {
                                callTypeCache.put(cls, 1);
                                return 1;
                            }
                            if (arrayList == null) {
                                arrayList = new ArrayList<>();
                            }
                            List<Constructor<?>> list2 = adaptersByClass.get(cls2);
                            list2.getClass();
                            arrayList.addAll(list2);
                        }
                    }
                    // arrayList stays null when no supertype is an observer, and the class then
                    // stays at type 1.
                    if (arrayList != null) {
                        adaptersByClass.put(cls, arrayList);
                        i = 2;
                    }
                }
            }
        }
        callTypeCache.put(cls, Integer.valueOf(i));
        return i;
    }
}
