/*
 * Each instance fixes caseIndex at construction and then acts as a single-argument function whose
 * expected argument type depends on that index. Cases 0 to 13 and 18 to 23 cast the argument to a
 * native runtime event, reach the field through its payload accessors where needed, call the
 * setter and return Unit. Cases 14 to 17 take the argument as an Int index into
 * NativeEvents.buffer and return a Boolean. Cases 24 to 28 hand the argument to another call and
 * return its result.
 */
package unnamed

import com.sollavik.ancode.common.ui_components.onToastDismissed
import io.ktor.events.EventDefinition
import io.ktor.events.Events
import io.ktor.openapi.ExtensibleMixinSerializer
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import org.maplibre.nativeffi.internal.javacpp.MaplibreNativeC

/**
 * Function selected by [caseIndex]. Most cases write a fixed value into a field of a native runtime
 * event, or compare a value read from [NativeEvents.buffer] with that fixed value.
 */
class MapRuntimeEventHandler(val caseIndex: Int) : (Any?) -> Any? {
    /**
     * Nothing checks the argument first, so a value of the wrong type for the chosen case throws
     * ClassCastException at the cast.
     */
    override fun invoke(p1: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                val stats = (p1 as MaplibreNativeC.mln_runtime_event).payload().render_frame().stats()
                NativeEvents.sampleEvent
                // Double.fromBits reuses the 64 bits of the Long constant written by cases 6, 11,
                // 18 and 19 as a double, without numeric conversion.
                stats.rendering_time(Double.fromBits(6506360251142338440L))
                Unit
            }
            // Cases 1 to 4 and 7 to 9 write the same Int constant into fields of the
            // offline-operation payload or of the event itself.
            1 -> {
                (p1 as MaplibreNativeC.mln_runtime_event).payload().offline_operation_completed().operation_kind(1514880045)
                Unit
            }
            2 -> {
                (p1 as MaplibreNativeC.mln_runtime_event).payload().offline_operation_completed().result_kind(1514880045)
                Unit
            }
            3 -> {
                (p1 as MaplibreNativeC.mln_runtime_event).payload().offline_operation_completed().result_status(1514880045)
                Unit
            }
            4 -> {
                (p1 as MaplibreNativeC.mln_runtime_event).code(1514880045)
                Unit
            }
            5 -> {
                (p1 as MaplibreNativeC.mln_runtime_event).payload().offline_operation_completed().found(true)
                Unit
            }
            6 -> {
                (p1 as MaplibreNativeC.mln_runtime_event).payload().camera_transition_finished().transition_id(6506360251142338440L)
                Unit
            }
            7 -> {
                (p1 as MaplibreNativeC.mln_runtime_event).payload_type(1514880045)
                Unit
            }
            8 -> {
                (p1 as MaplibreNativeC.mln_runtime_event).message_offset(1514880045)
                Unit
            }
            9 -> {
                (p1 as MaplibreNativeC.mln_runtime_event).message_size(1514880045)
                Unit
            }
            // Cases 10, 12 and 13 set render-frame fields, while 11, 18 and 19 set counters inside
            // its stats struct.
            10 -> {
                (p1 as MaplibreNativeC.mln_runtime_event).payload().render_frame().mode(1514880045)
                Unit
            }
            11 -> {
                (p1 as MaplibreNativeC.mln_runtime_event).payload().render_frame().stats().frame_count(6506360251142338440L)
                Unit
            }
            12 -> {
                (p1 as MaplibreNativeC.mln_runtime_event).payload().render_frame().needs_repaint(true)
                Unit
            }
            13 -> {
                (p1 as MaplibreNativeC.mln_runtime_event).payload().render_frame().placement_changed(true)
                Unit
            }
            // Case 14 uses IEEE equality, so a NaN read from the buffer never matches.
            14 -> NativeEvents.buffer.getDouble(p1 as Int) == Double.fromBits(6506360251142338440L)
            15 -> NativeEvents.buffer.getInt(p1 as Int) == 1514880045
            // Any nonzero byte counts as true, so both 1 and 255 yield true.
            16 -> NativeEvents.buffer.get(p1 as Int).toInt() != 0
            17 -> NativeEvents.buffer.getLong(p1 as Int) == 6506360251142338440L
            18 -> {
                (p1 as MaplibreNativeC.mln_runtime_event).payload().render_frame().stats().draw_call_count(6506360251142338440L)
                Unit
            }
            19 -> {
                (p1 as MaplibreNativeC.mln_runtime_event).payload().render_frame().stats().total_draw_call_count(6506360251142338440L)
                Unit
            }
            20 -> {
                (p1 as MaplibreNativeC.mln_runtime_event).payload().render_map().mode(1514880045)
                Unit
            }
            21 -> {
                (p1 as MaplibreNativeC.mln_runtime_event).payload().tile_action().operation(1514880045)
                Unit
            }
            22 -> {
                (p1 as MaplibreNativeC.mln_runtime_event).payload().tile_action().tile_id().overscaled_z(1514880045)
                Unit
            }
            23 -> {
                (p1 as MaplibreNativeC.mln_runtime_event).payload().tile_action().tile_id().wrap(1514880045)
                Unit
            }
            // Cases 24 to 28 return each call's result as is, so the returned type varies by case.
            24 -> Events.a(p1 as EventDefinition<*>)
            25 -> ExecutorCoroutineDispatcher.Key.a(p1 as CoroutineContext.Element)
            26 -> ExtensibleMixinSerializer.b(p1 as String)
            27 -> (p1 as ToastMessage).onToastDismissed()
            28 -> io.ktor.http.c(p1 as Pair<*, *>)
            else -> {
                // Every caseIndex outside 0 to 28, negative values included, lands here and
                // returns Unit.
                Semantics.setDescription("Bottom Sheet", p1 as SemanticsReceiver)
                Unit
            }
        }
    }

}
