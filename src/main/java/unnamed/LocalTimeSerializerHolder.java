/*
 * Supplies the kotlinx-datetime serializer for LocalTime values, returning its shared singleton.
 */
package unnamed;

import kotlinx.datetime.serializers.LocalTimeSerializer;

public final class LocalTimeSerializerHolder {
    public final KSerializer serializer() {
        return LocalTimeSerializer.INSTANCE;
    }
}
