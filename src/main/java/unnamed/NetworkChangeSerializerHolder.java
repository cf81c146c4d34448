/*
 * Returns the generated NetworkChangeData serializer singleton as a TypeSerializer.
 */
package unnamed;

import sh.measure.android.networkchange.NetworkChangeData$$serializer;

public final class NetworkChangeSerializerHolder {

    public final TypeSerializer serializer() {
        return NetworkChangeData$$serializer.INSTANCE;
    }

}
