/*
 * Creates a Typeface by reflection from one font family object. It looks up Typeface's declared
 * createFromFamiliesWithDefault method and calls it statically.
 */
package unnamed;

import android.graphics.Typeface;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class FamiliesTypefaceCreator extends TypefaceCreator {
    @Override // unnamed.TypefaceCreator
    public final Typeface createFromFamilies(Object obj) {
        try {
            Object newInstance = Array.newInstance((Class<?>) this.fontFamilyClass, 1);
            Array.set(newInstance, 0, obj);
            // The family goes into a one-element array of the family class; "sans-serif" is passed
            // as the fallback name and both integer arguments are -1.
            return (Typeface) this.createFromFamiliesMethod.invoke(null, newInstance, "sans-serif", -1, -1);
        } catch (IllegalAccessException | InvocationTargetException e) {
            throw new RuntimeException(e);
        }
    }

    @Override // unnamed.TypefaceCreator
    public final Method findCreateFromFamiliesMethod(Class cls) throws NoSuchMethodException {
        Method declaredMethod = Typeface.class.getDeclaredMethod("createFromFamiliesWithDefault", Array.newInstance((Class<?>) cls, 1).getClass(), String.class, Integer.TYPE, Integer.TYPE);
        // getDeclaredMethod also finds non-public methods, and setAccessible lets the later invoke
        // call reach them.
        declaredMethod.setAccessible(true);
        return declaredMethod;
    }
}
