/*
 * For each key of sourceMap, decodes the StoredFeature entries stored under the same key in lookup
 * into GeoJsonFeature values and returns them in reverse order. A key absent from lookup gives an
 * empty list. An entry whose JSON makes decoding throw IllegalArgumentException is dropped rather
 * than failing the whole map.
 */
package unnamed

import java.util.ArrayList
import java.util.LinkedHashMap

import kotlinx.coroutines.ensureActive
import kotlin.coroutines.coroutineContext

suspend fun groupEntries(
    sourceMap: Map<String, Any?>,
    lookup: LinkedHashMap<String, Any?>,
): Map<String, Any?> = sourceMap.mapValues { (key, _) ->
    val entries = (lookup[key] as List<*>?).orEmpty()

    entries
        .mapNotNullTo(ArrayList()) { entry ->
            coroutineContext.ensureActive()
            entry as StoredFeature
            try {
                JsonFormats.json.b(
                    yj0.c(
                        GeoJsonFeature.serializer(
                            GeoJsonGeometry.serializer(),
                            yj0.c(Map2.serializer()),
                        )
                    ),
                    entry.json,
                ) as GeoJsonFeature<*, *>?
            } catch (e: IllegalArgumentException) {
                null
            }
        }
        .asReversed()
}
