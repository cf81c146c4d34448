/*
 * Builds Editable instances as ClassBackedEditable over the static editableClass once that class
 * is set, and falls back to the platform default otherwise.
 */
package unnamed;

import android.text.Editable;

public final class CustomEditableFactory extends Editable.Factory {
    public static volatile CustomEditableFactory instance;
    public static Class editableClass;
    public static final Object lock = new Object();

    @Override
    public final Editable newEditable(CharSequence source) {
        // The static is read once into a local, so the null check and the constructor call see the
        // same value.
        Class cls = editableClass;
        return cls != null ? new ClassBackedEditable(cls, source) : super.newEditable(source);
    }
}
