package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import sh.measure.android.exceptions.MeasureThread

/**
 * Builds a list serializer for [MeasureThread] elements on each call.
 */
internal object ArrayListSerializerProvider {
    /**
     * Each invocation builds a new serializer instance; nothing is kept between calls.
     */
    internal val factory: () -> KSerializer<List<MeasureThread>> = {
        ListSerializer(MeasureThread.serializer())
    }
}
