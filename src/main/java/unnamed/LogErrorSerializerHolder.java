/*
 * Returns the generated serializer singleton for LogData.Error as a TypeSerializer.
 */
package unnamed;

import net.sylerio.mp_logger.LogData$Error$$serializer;

public final class LogErrorSerializerHolder {
    public final TypeSerializer serializer() {
        return LogData$Error$$serializer.INSTANCE;
    }
}
