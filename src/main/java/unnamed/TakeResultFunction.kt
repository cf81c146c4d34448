/*
 * Exposes the native offline-region list take-result binding as a plain function value: two Longs
 * and a LongPointer in, an Int out.
 */
package unnamed

import org.bytedeco.javacpp.LongPointer
import org.maplibre.nativeffi.internal.javacpp.MaplibreNativeC

object TakeResultFunction {
    val TAKE_RESULT: (Long, Long, LongPointer) -> Int =
        MaplibreNativeC::mln_runtime_offline_regions_list_take_result
}
