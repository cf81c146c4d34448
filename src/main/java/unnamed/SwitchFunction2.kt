/*
 * A single Function1 whose behaviour is picked by the switch value fixed at construction. Cases 0
 * to 7 compute a result from the argument or return a constant, and case 7 rewrites a regex match.
 * Every other value casts the argument to a native mln_runtime_event, writes one fixed value into
 * one of its fields, and returns Unit.
 */
package unnamed

import io.ktor.client.plugins.api.ClientPluginBuilder
import io.ktor.client.plugins.c
import kotlin.Unit
import kotlin.text.MatchGroupCollection
import kotlin.text.MatchResult
import org.maplibre.nativeffi.internal.javacpp.MaplibreNativeC

/**
 * The argument must have the type that the chosen case casts to; any other type throws
 * ClassCastException, and a null argument also throws.
 */
class SwitchFunction2(val `switch`: Int) : Function1<Any?, Any?> {
  override fun invoke(p1: Any?): Any? {
    when (`switch`) {
      // Casts the argument to ClientPluginBuilder and returns c's result unchanged.
      0 -> return c(p1 as ClientPluginBuilder<*>)
      // Casts the argument to Float, so a boxed float is required, and passes it to es1.
      1 -> return es1((p1 as Float))
      // Cases 2, 4, 5 and 6 ignore the argument and return the constants true, the Double 50.0,
      // Unit and false.
      2 -> return true
      // Halves the float; for example, 3.0f gives 1.5f.
      3 -> return (p1 as Float) * 0.5f
      4 -> return 50.0
      5 -> return Unit
      6 -> return false
      7 -> {
        val it: MatchResult = p1 as MatchResult
        val groups: MatchGroupCollection = it.groups
        // groups counts the whole match at index 0, so a size above 5 means at least five capture
        // groups. If group 5 matched, its first character is returned as a string, so "xyz" gives
        // "x". Otherwise a matched group 4 returns the whole match unchanged. In the last case,
        // the match's first character is replaced with &, so "#abc" gives "&abc".
        return when {
          groups.size > 5 && groups[5] != null -> groups[5]!!.value[0].toString()
          groups[4] != null -> it.value
          else -> "&" + it.value.substring(1)
        }
      }
      8 -> {
        // Cases 8 to 28 and the default case each write exactly one field of the event. In every
        // such case, int setters get the same int constant and long setters get the same long
        // constant.
        val it: MaplibreNativeC.mln_runtime_event = p1 as MaplibreNativeC.mln_runtime_event
        it.type(1514880045)
        return Unit
      }
      9 -> {
        val it: MaplibreNativeC.mln_runtime_event = p1 as MaplibreNativeC.mln_runtime_event
        // Cases 9, 11 and 12 reach the tile id through the tile_action payload and set its
        // canonical z, x and y.
        it.payload().tile_action().tile_id().canonical_z(1514880045)
        return Unit
      }
      10 -> {
        val it: MaplibreNativeC.mln_runtime_event = p1 as MaplibreNativeC.mln_runtime_event
        // Sets the event's source_type to the same int constant as case 8.
        it.source_type(1514880045)
        return Unit
      }
      11 -> {
        val it: MaplibreNativeC.mln_runtime_event = p1 as MaplibreNativeC.mln_runtime_event
        it.payload().tile_action().tile_id().canonical_x(1514880045)
        return Unit
      }
      12 -> {
        val it: MaplibreNativeC.mln_runtime_event = p1 as MaplibreNativeC.mln_runtime_event
        it.payload().tile_action().tile_id().canonical_y(1514880045)
        return Unit
      }
      13 -> {
        val it: MaplibreNativeC.mln_runtime_event = p1 as MaplibreNativeC.mln_runtime_event
        // Cases 13 to 18, 20, 21, 23 and 24 go through the offline_region_status payload. Case 13
        // sets its region_id, and the others set fields of its nested status.
        it.payload().offline_region_status().region_id(6506360251142338440L)
        return Unit
      }
      14 -> {
        val it: MaplibreNativeC.mln_runtime_event = p1 as MaplibreNativeC.mln_runtime_event
        // download_state is an int field, so it takes the int constant, unlike the count and size
        // fields in the cases that follow.
        it.payload().offline_region_status().status().download_state(1514880045)
        return Unit
      }
      15 -> {
        val it: MaplibreNativeC.mln_runtime_event = p1 as MaplibreNativeC.mln_runtime_event
        it.payload().offline_region_status().status().completed_resource_count(6506360251142338440L)
        return Unit
      }
      16 -> {
        val it: MaplibreNativeC.mln_runtime_event = p1 as MaplibreNativeC.mln_runtime_event
        it.payload().offline_region_status().status().completed_resource_size(6506360251142338440L)
        return Unit
      }
      17 -> {
        val it: MaplibreNativeC.mln_runtime_event = p1 as MaplibreNativeC.mln_runtime_event
        it.payload().offline_region_status().status().completed_tile_count(6506360251142338440L)
        return Unit
      }
      18 -> {
        val it: MaplibreNativeC.mln_runtime_event = p1 as MaplibreNativeC.mln_runtime_event
        it.payload().offline_region_status().status().required_tile_count(6506360251142338440L)
        return Unit
      }
      19 -> {
        val it: MaplibreNativeC.mln_runtime_event = p1 as MaplibreNativeC.mln_runtime_event
        // This is the only double field. Double.fromBits reads the long constant's 64-bit pattern
        // as a double, so the stored value has the same bits as the long written elsewhere.
        it.payload().render_frame().stats().encoding_time(Double.fromBits(6506360251142338440L))
        return Unit
      }
      20 -> {
        val it: MaplibreNativeC.mln_runtime_event = p1 as MaplibreNativeC.mln_runtime_event
        it.payload().offline_region_status().status().completed_tile_size(6506360251142338440L)
        return Unit
      }
      21 -> {
        val it: MaplibreNativeC.mln_runtime_event = p1 as MaplibreNativeC.mln_runtime_event
        it.payload().offline_region_status().status().required_resource_count(6506360251142338440L)
        return Unit
      }
      22 -> {
        val it: MaplibreNativeC.mln_runtime_event = p1 as MaplibreNativeC.mln_runtime_event
        // Sets the event's own source field rather than a payload field.
        it.source(6506360251142338440L)
        return Unit
      }
      23 -> {
        val it: MaplibreNativeC.mln_runtime_event = p1 as MaplibreNativeC.mln_runtime_event
        // Cases 23 and 24 write true to two boolean flags of the status.
        it.payload().offline_region_status().status().required_resource_count_is_precise(true)
        return Unit
      }
      24 -> {
        val it: MaplibreNativeC.mln_runtime_event = p1 as MaplibreNativeC.mln_runtime_event
        it.payload().offline_region_status().status().complete(true)
        return Unit
      }
      25 -> {
        val it: MaplibreNativeC.mln_runtime_event = p1 as MaplibreNativeC.mln_runtime_event
        // Cases 25 and 26 set the region_id and reason of the offline_region_response_error
        // payload.
        it.payload().offline_region_response_error().region_id(6506360251142338440L)
        return Unit
      }
      26 -> {
        val it: MaplibreNativeC.mln_runtime_event = p1 as MaplibreNativeC.mln_runtime_event
        it.payload().offline_region_response_error().reason(1514880045)
        return Unit
      }
      27 -> {
        val it: MaplibreNativeC.mln_runtime_event = p1 as MaplibreNativeC.mln_runtime_event
        // Cases 27 and 28 set the region_id and _limit of the offline_region_tile_count_limit
        // payload.
        it.payload().offline_region_tile_count_limit().region_id(6506360251142338440L)
        return Unit
      }
      28 -> {
        val it: MaplibreNativeC.mln_runtime_event = p1 as MaplibreNativeC.mln_runtime_event
        it.payload().offline_region_tile_count_limit()._limit(6506360251142338440L)
        return Unit
      }
      else -> {
        val it: MaplibreNativeC.mln_runtime_event = p1 as MaplibreNativeC.mln_runtime_event
        // Any switch value not listed above, including negative values and values from 29 up, sets
        // operation_id of the offline_operation_completed payload.
        it.payload().offline_operation_completed().operation_id(6506360251142338440L)
        return Unit
      }
    }
  }
}
