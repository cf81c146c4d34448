/*
 * Stores objects alongside a parallel float array, where floats[i] pairs with the i-th object; the
 * initial five slots hold NaN.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

public final class FloatObjectList {
    public final ArrayList objects = new ArrayList();
    public float[] floats;

    public FloatObjectList() {
        float[] values = new float[5];
        for (int i = 0; i < 5; i++) {
            values[i] = Float.NaN;
        }
        floats = values;
    }

    public final void add(float value, Object element) {
        objects.add(element);
        // On the sixth add, size 6 exceeds length 5, so the array grows to 8; the slots added by
        // copyOf hold 0, not NaN.
        if (floats.length < objects.size()) {
            floats = Arrays.copyOf(floats, objects.size() + 2);
        }
        floats[objects.size() - 1] = value;
    }
}
