/*
 * Implements a one-argument function whose behavior is picked by an integer opcode fixed at
 * construction, with one String argument shared by every branch. Depending on the opcode, invoke
 * treats its parameter as a SQLite connection and runs a parameterized query, as a semantics event
 * dispatcher whose label, description, role or mode it sets, or as a map frame on which it calls a
 * native map function. Other opcodes forward to static helpers elsewhere. Cases 26 to 28 build a
 * second instance with a frame-level opcode and hand it to withMapHandle, so one dispatcher can
 * schedule another. Every throwable leaves invoke unwrapped.
 */
package unnamed;

import com.sollavik.ancode.AppViewModel;
import com.sollavik.ancode.feature.bluetooth.device.ConnectedDeviceManager;
import com.sollavik.ancode.feature.chat.components.MessageRowKt;
import com.sollavik.ancode.screen.MapTrackScreenKt;
import com.sollavik.ancode.screen.family.FamilyLocationsScreenKt;
import com.sollavik.ancode.vm.HealthDashboardViewModel;

import io.ktor.network.tls.Digest;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

import org.maplibre.nativeffi.internal.bindings.C;

public final class ActionDispatcher implements Function1 {
    /**
     * Chooses the switch branch: 0 to 28 each have a case, and any other value falls to the
     * preference lookup under default, because Java matches case labels no matter where default is
     * written.
     */
    public final int opcode;
    /**
     * Passed unchanged to every branch, as a SQL bind value, a semantics label or description, a
     * native map string, or the first parameter of a forwarded helper.
     */
    public final String argument;

    public ActionDispatcher(final String argument, final int opcode) {
        this.opcode = opcode;
        this.argument = argument;
    }

    /**
     * The parameter's runtime type must match what the chosen branch casts to, or a
     * ClassCastException is thrown; side-effect branches return Unit, and the others return a
     * query result or the helper's value.
     */
    @Override
    public final Object invoke(final Object p) {
        try {
            switch (this.opcode) {
                default: {
                    final SQLiteConnection connection = (SQLiteConnection)p;
                    connection.getClass();
                    // Reads a Long preference by key; the SQL parameter index is 1-based, while
                    // the column read below is 0-based.
                    final SQLiteStatement2 statement = connection.prepare("SELECT long_value FROM Preference where `key`=?");
                    try {
                        statement.bindText(1, this.argument);
                        Long n;
                        // NULL is checked before getLong so a stored NULL is not read as a number;
                        // a missing key makes step false, so the result is also null and callers
                        // cannot tell the two apart.
                        if (statement.step() && !statement.isNull(0)) {
                            n = statement.getLong(0);
                        }
                        else {
                            n = null;
                        }
                        return n;
                    }
                    finally {
                        // Closing in finally releases the statement whether the read returns or
                        // throws.
                        statement.close();
                    }
                }
                case 0: {
                    PropertyTable.setLabel(this.argument, (EventDispatcher)p);
                    return Unit.INSTANCE;
                }
                // Cases 1 and 12 pass the argument and a StateUpdate to view-model helpers and
                // return their result unchanged.
                case 1: {
                    return AppViewModel.recommendLoadingState(this.argument, (StateUpdate)p);
                }
                // Cases 2, 13, 14 and 15 all set the description from the argument and then role
                // 5.
                case 2: {
                    final EventDispatcher dispatcher = (EventDispatcher)p;
                    dispatcher.getClass();
                    PropertyTable.setDescription(this.argument, dispatcher);
                    PropertyTable.setRole(dispatcher, 5);
                    return Unit.INSTANCE;
                }
                // Sets mode 1 before the label, whereas case 0 sets only the label.
                case 3: {
                    final EventDispatcher dispatcher = (EventDispatcher)p;
                    PropertyTable.setMode(dispatcher, 1);
                    PropertyTable.setLabel(this.argument, dispatcher);
                    return Unit.INSTANCE;
                }
                case 4: {
                    PropertyTable.setDescription(this.argument, (EventDispatcher)p);
                    return Unit.INSTANCE;
                }
                // Sets the label, then dispatches the value property with 0.0f on the same
                // dispatcher.
                case 5: {
                    final EventDispatcher dispatcher = (EventDispatcher)p;
                    PropertyTable.setLabel(this.argument, dispatcher);
                    final BooleanProperty key = SemanticsActionsKt.valueProperty;
                    final KProperty property = PropertyTable.properties[13];
                    Float value = 0.0F;
                    key.getClass();
                    dispatcher.dispatch(key, value);
                    return Unit.INSTANCE;
                }
                case 6: {
                    // Here the parameter is a String, and the helper receives it together with the
                    // stored argument.
                    return ConnectedDeviceManager.handleRename(this.argument, (String)p);
                }
                case 7: {
                    final SQLiteConnection connection = (SQLiteConnection)p;
                    connection.getClass();
                    // Collects every work_spec_id whose dependency row names the argument as
                    // prerequisite; no match gives an empty list, not null.
                    final SQLiteStatement2 statement = connection.prepare("SELECT work_spec_id FROM dependency WHERE prerequisite_id=?");
                    try {
                        statement.bindText(1, this.argument);
                        final ArrayList arrayList = new ArrayList<Object>();
                        while (statement.step()) {
                            arrayList.add(statement.getString(0));
                        }
                        final ArrayList arrayList2 = (ArrayList)arrayList;
                        return arrayList2;
                    }
                    finally {
                        statement.close();
                    }
                }
                case 8: {
                    final SQLiteConnection connection = (SQLiteConnection)p;
                    connection.getClass();
                    // True when at least one dependency row has the argument as prerequisite_id;
                    // if no row comes back, the count is taken as 0 and the result is false.
                    final SQLiteStatement2 statement = connection.prepare("SELECT COUNT(*)>0 FROM dependency WHERE prerequisite_id=?");
                    try {
                        statement.bindText(1, this.argument);
                        int count;
                        if (statement.step()) {
                            count = (int)statement.getLong(0);
                        }
                        else {
                            count = 0;
                        }
                        // Collapses any nonzero count to 1 before the Boolean is formed; for
                        // example, 3 becomes 1 and then true.
                        count = ((count != 0) ? 1 : 0);
                        return count != 0;
                    }
                    finally {
                        statement.close();
                    }
                }
                case 9: {
                    final SQLiteConnection connection = (SQLiteConnection)p;
                    connection.getClass();
                    // True when this work spec has no prerequisite whose workspec state differs
                    // from 2; a spec with no dependency rows also gives true.
                    final SQLiteStatement2 statement = connection.prepare("SELECT COUNT(*)=0 FROM dependency WHERE work_spec_id=? AND prerequisite_id IN (SELECT id FROM workspec WHERE state!=2)");
                    try {
                        statement.bindText(1, this.argument);
                        int count;
                        if (statement.step()) {
                            count = (int)statement.getLong(0);
                        }
                        else {
                            count = 0;
                        }
                        count = ((count != 0) ? 1 : 0);
                        return count != 0;
                    }
                    finally {
                        statement.close();
                    }
                }
                case 10: {
                    return Digest.a(this.argument, (BufferedSource2)p);
                }
                case 11: {
                    return FamilyLocationsScreenKt.applySemantics(this.argument, (EventDispatcher)p);
                }
                case 12: {
                    return HealthDashboardViewModel.withSelectedMacIfNoDevices(this.argument, (StateUpdate)p);
                }
                case 13: {
                    final EventDispatcher dispatcher = (EventDispatcher)p;
                    dispatcher.getClass();
                    PropertyTable.setDescription(this.argument, dispatcher);
                    PropertyTable.setRole(dispatcher, 5);
                    return Unit.INSTANCE;
                }
                case 14: {
                    final EventDispatcher dispatcher = (EventDispatcher)p;
                    PropertyTable.setDescription(this.argument, dispatcher);
                    PropertyTable.setRole(dispatcher, 5);
                    return Unit.INSTANCE;
                }
                case 15: {
                    final EventDispatcher dispatcher = (EventDispatcher)p;
                    PropertyTable.setDescription(this.argument, dispatcher);
                    PropertyTable.setRole(dispatcher, 5);
                    return Unit.INSTANCE;
                }
                // Cases 16 to 21 share one shape: convert the argument with toCString, call a
                // native map function with the frame's map, its run loop and an error out-slot,
                // and pass the call's result to checkResult; only the native function differs.
                case 16: {
                    final MapFrameHandle frame = (MapFrameHandle)p;
                    frame.getClass();
                    final String s = this.argument;
                    MapFrameHandle.checkResult(C.mln_map_set_geo_json_source_synchronous_tiling(frame.map, frame.toCString(s), true, frame.runLoop, MapFrameHandle.errorOut()));
                    return Unit.INSTANCE;
                }
                case 17: {
                    final MapFrameHandle frame = (MapFrameHandle)p;
                    frame.getClass();
                    final String s = this.argument;
                    MapFrameHandle.checkResult(C.mln_map_set_style_json(frame.map, frame.toCString(s), frame.runLoop, MapFrameHandle.errorOut()));
                    return Unit.INSTANCE;
                }
                case 18: {
                    final MapFrameHandle frame = (MapFrameHandle)p;
                    frame.getClass();
                    final String s = this.argument;
                    MapFrameHandle.checkResult(C.mln_map_get_style_source(frame.map, frame.toCString(s), frame.runLoop, MapFrameHandle.errorOut()));
                    return Unit.INSTANCE;
                }
                case 19: {
                    final MapFrameHandle frame = (MapFrameHandle)p;
                    frame.getClass();
                    final String s = this.argument;
                    MapFrameHandle.checkResult(C.mln_map_remove_style_image(frame.map, frame.toCString(s), frame.runLoop, MapFrameHandle.errorOut()));
                    return Unit.INSTANCE;
                }
                case 20: {
                    final MapFrameHandle frame = (MapFrameHandle)p;
                    frame.getClass();
                    final String s = this.argument;
                    MapFrameHandle.checkResult(C.mln_map_remove_style_layer(frame.map, frame.toCString(s), frame.runLoop, MapFrameHandle.errorOut()));
                    return Unit.INSTANCE;
                }
                case 21: {
                    final MapFrameHandle frame = (MapFrameHandle)p;
                    frame.getClass();
                    final String s = this.argument;
                    MapFrameHandle.checkResult(C.mln_map_remove_style_source(frame.map, frame.toCString(s), frame.runLoop, MapFrameHandle.errorOut()));
                    return Unit.INSTANCE;
                }
                // Cases 22 to 25 forward the argument and dispatcher to screen-level semantics
                // helpers and return their result.
                case 22: {
                    return MapTrackScreenKt.recordingOverlayLabel(this.argument, (EventDispatcher)p);
                }
                case 23: {
                    return MapTrackScreenKt.gpsSignalLabelSemantics(this.argument, (EventDispatcher)p);
                }
                case 24: {
                    return MapTrackScreenKt.selectOverlayLabel(this.argument, (EventDispatcher)p);
                }
                case 25: {
                    return MessageRowKt.applyDocumentSemantics(this.argument, (EventDispatcher)p);
                }
                case 26: {
                    final MapHandle mapHandle = (MapHandle)p;
                    mapHandle.getClass();
                    final String argument = this.argument;
                    argument.getClass();
                    // Builds a nested dispatcher with opcode 21, which removes the named style
                    // source once it is given a MapFrameHandle, and passes it to withMapHandle
                    // with the handle and a null third argument.
                    final ActionDispatcher actionDispatcher = new ActionDispatcher(argument, 21);
                    return ChatEventBus.withMapHandle(mapHandle, mapHandle.handle, null, actionDispatcher);
                }
                case 27: {
                    final MapHandle mapHandle = (MapHandle)p;
                    mapHandle.getClass();
                    // Follows the same pattern with opcode 19, which removes a style image.
                    final ActionDispatcher actionDispatcher2 = new ActionDispatcher(this.argument, 19);
                    return ChatEventBus.withMapHandle(mapHandle, mapHandle.handle, null, actionDispatcher2);
                }
                case 28: {
                    final MapHandle mapHandle = (MapHandle)p;
                    mapHandle.getClass();
                    final String s7 = this.argument;
                    s7.getClass();
                    // Follows the same pattern with opcode 20, which removes a style layer.
                    final ActionDispatcher actionDispatcher3 = new ActionDispatcher(s7, 20);
                    return ChatEventBus.withMapHandle(mapHandle, mapHandle.handle, null, actionDispatcher3);
                }
            }
        } catch (Throwable thrown) {
            // The catch spans the whole switch, so failures from prepare, step or close reach the
            // caller as the original throwable; rethrowUnchecked always throws, and the throw
            // keyword here only satisfies the compiler.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows checked exceptions (e.g. from AutoCloseable.close()) without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(final Throwable thrown) throws T {
        // The cast is unchecked and erased, so nothing is converted at run time and the thrown
        // object keeps its own type.
        throw (T) thrown;
    }
}
