/*
 * Resolves, once at class load, the composition local stored in savedStateRegistryOwnerLocal. It
 * loads getLocalSavedStateRegistryOwner from AndroidCompositionLocals_androidKt by reflection and
 * rejects it if the method carries kotlin.Deprecated. Otherwise it keeps the method's result when
 * that result is an androidx.compose.runtime.b.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;

public abstract class SavedStateRegistryOwnerLocal {
    public static final androidx.compose.runtime.b savedStateRegistryOwnerLocal;

    static {
        androidx.compose.runtime.b local;
        // Reuses the platform's local when it exists and is not deprecated; any failure falls back to a new one.
        try {
            ClassLoader classLoader = y87.class.getClassLoader();
            classLoader.getClass();
            Method method = classLoader.loadClass("androidx.compose.ui.platform.AndroidCompositionLocals_androidKt").getMethod("getLocalSavedStateRegistryOwner", new Class[0]);
            Annotation[] annotationArray = method.getAnnotations();
            annotationArray.getClass();
            local = null;
            int index = 0;
            int length = annotationArray.length;
            // Finding Deprecated breaks out with local still null. Only when no annotation matches
            // is the static method invoked, with a null receiver.
            while (true) {
                if (index < length) {
                    if (!(annotationArray[index] instanceof kotlin.Deprecated)) {
                        ++index;
                        continue;
                    }
                } else {
                    Object value = method.invoke(null, new Object[0]);
                    // A result of any other type leaves local null, which leads to the fallback
                    // below.
                    if (value instanceof androidx.compose.runtime.b) {
                        local = (androidx.compose.runtime.b) value;
                    }
                }
                break;
            }
        }
        catch (Throwable throwable) {
            local = null;
        }
        if (local == null) {
            // The fallback runs when the method is deprecated, missing, throws, or returns the
            // wrong type.
            local = new a42(1, new SpecParams(2));
        }
        savedStateRegistryOwnerLocal = local;
    }
}
