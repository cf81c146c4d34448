/*
 * Creates a Typeface through the Typeface method createFromFamiliesWithDefault, which is not
 * public and is reached by reflection. findCreateMethod looks up that method for a given family
 * class and makes it accessible. createTypeface then calls it with a single family.
 */
package unnamed;

import android.graphics.Typeface;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class TypefaceCreator extends TypefaceCreatorBase {
    @Override
    public final Typeface createTypeface(Object object) {
        try {
            Object familyArray = Array.newInstance(this.familyType, 1);
            Array.set(familyArray, 0, object);
            // Invoked statically, with a one-element family array, the sans-serif fallback name
            // and -1 for both int arguments.
            return ((Typeface)this.createMethod.invoke(null, familyArray, "sans-serif", -1, -1));
        }
        catch(IllegalAccessException | InvocationTargetException e) {
            // Reflection failures are rethrown as an unchecked RuntimeException wrapping the
            // cause.
            throw new RuntimeException(e);
        }
    }

    @Override
    public final Method findCreateMethod(Class family) throws NoSuchMethodException {
        // The parameter type is the array class of family, taken from a one-element instance.
        Class arrayType = Array.newInstance(family, 1).getClass();
        Method method = Typeface.class.getDeclaredMethod("createFromFamiliesWithDefault", arrayType, String.class, Integer.TYPE, Integer.TYPE);
        method.setAccessible(true);
        return method;
    }
}
