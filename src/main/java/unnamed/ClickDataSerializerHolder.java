/*
 * Supplies the generated serializer singleton for ClickData through serializer().
 */
package unnamed;

import sh.measure.android.gestures.ClickData$$serializer;

public final class ClickDataSerializerHolder {
    public final ModelSerializer serializer() {
        return ClickData$$serializer.INSTANCE;
    }
}
