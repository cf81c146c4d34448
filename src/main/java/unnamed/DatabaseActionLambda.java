/*
 * One Function1 class stands in for many small single-argument lambdas that each capture one
 * string key, and mode picks the body. Branches fill semantics properties on a ChannelProducer,
 * run SQL statements against a DbConnection (dependency lookups, a preference read, a row delete,
 * a tile lookup), query or edit styles on a native map by name, or forward the key to screen and
 * view model helpers. Each call casts the argument to the type its mode expects, so a mismatch
 * throws ClassCastException.
 */
package unnamed;

import android.util.Log;

import com.sollavik.ancode.AppViewModel;
import com.sollavik.ancode.feature.bluetooth.device.ConnectedDeviceManager;
import com.sollavik.ancode.feature.chat.components.MessageRowKt;
import com.sollavik.ancode.screen.MapTrackScreenKt;
import com.sollavik.ancode.screen.component.ReferenceRangeBarKt;
import com.sollavik.ancode.screen.healthreport.ReportDailyDataPreviewKt;
import com.sollavik.ancode.vm.HealthDashboardViewModel;

import io.ktor.network.tls.Digest;

import java.util.ArrayList;
import java.util.Map;

import kotlin.Unit;
import kotlin.jdk7.AutoCloseableKt;
import kotlin.jvm.functions.Function1;

import org.maplibre.nativeffi.internal.javacpp.MaplibreNativeC;

public final class DatabaseActionLambda implements Function1 {
    /**
     * Chosen at construction; values 0 to 28 map to their own branches, and any other value takes
     * the default branch, which matches mode 2.
     */
    public final int mode;

    /**
     * The captured string that each branch uses as a filter, a property value or a name.
     */
    public final String key;

    public DatabaseActionLambda(String key,
                                int mode) {
        this.mode = mode;
        this.key = key;
    }

    @Override
    public Object invoke(Object p0) {
        // Wrapping the switch lets checked exceptions from the native and database calls leave
        // through invoke, which declares none, without being wrapped.
        try {
            return switch (mode) {
                case 0 -> AppViewModel.reduceLoadingState(key, (StateHolder2) p0);
                // Modes 1, 12, 13 and 14 run the same steps: set the description from key, then
                // set role 5.
                case 1 -> {
                    ChannelCollector.applyDescription(key, (ChannelProducer) p0);
                    ChannelCollector.applyRole((ChannelProducer) p0, 5);
                    yield Unit.INSTANCE;
                }
                case 2 -> {
                    ChannelCollector.applyMode((ChannelProducer) p0, 1);
                    ChannelCollector.applyText(key, (ChannelProducer) p0);
                    yield Unit.INSTANCE;
                }
                case 3 -> {
                    ChannelCollector.applyDescription(key, (ChannelProducer) p0);
                    yield Unit.INSTANCE;
                }
                // Sets the text from key and then stores 0.0 as the numeric value.
                case 4 -> {
                    ChannelCollector.applyText(key, (ChannelProducer) p0);
                    ((ChannelProducer) p0).put(PropertyKeys.numericValue, Float.valueOf(0.0F));
                    yield Unit.INSTANCE;
                }
                // Returns whatever isSameDevice gives for key and the string argument.
                case 5 -> ConnectedDeviceManager.isSameDevice(key, (String) p0);
                case 6 -> {
                    ChannelCollector.applyText(key, (ChannelProducer) p0);
                    yield Unit.INSTANCE;
                }
                case 7 -> {
                    // Collects every work_spec_id whose prerequisite is key, in the order the rows
                    // are returned; no match gives an empty list.
                    DbStatement statement = ((DbConnection) p0).prepare("SELECT work_spec_id FROM dependency WHERE prerequisite_id=?");
                    ArrayList list;
                    try {
                        statement.bindText(1, key);
                        list = new ArrayList<>();
                        while (statement.step()) {
                            list.add(statement.getText(0));
                        }
                    } finally {
                        // Each statement is closed in finally, so a failed bind or step still
                        // releases it.
                        statement.close();
                    }
                    yield list;
                }
                case 8 -> {
                    DbStatement statement = ((DbConnection) p0).prepare("SELECT COUNT(*)>0 FROM dependency WHERE prerequisite_id=?");
                    boolean hasDependents = false;
                    try {
                        statement.bindText(1, key);
                        // COUNT(*)>0 yields 1 or 0, so 3 matching rows give 1 and true; if step
                        // finds no row the result stays false.
                        if (statement.step() && (int) statement.getLong(0) != 0) {
                            hasDependents = true;
                        }
                    } finally {
                        statement.close();
                    }
                    yield hasDependents;
                }
                case 9 -> {
                    // Counts prerequisites of the work spec whose workspec state is not 2; the
                    // query yields 1 when that count is zero, including when key has no
                    // dependencies at all, which makes the result true.
                    DbStatement statement = ((DbConnection) p0).prepare("SELECT COUNT(*)=0 FROM dependency WHERE work_spec_id=? AND prerequisite_id IN (SELECT id FROM workspec WHERE state!=2)");
                    boolean allCompleted = false;
                    try {
                        statement.bindText(1, key);
                        if (statement.step() && (int) statement.getLong(0) != 0) {
                            allCompleted = true;
                        }
                    } finally {
                        statement.close();
                    }
                    yield allCompleted;
                }
                case 10 -> Digest.g(key, (DigestTarget) p0);
                case 11 -> HealthDashboardViewModel.withSelectedDeviceMac(key, (StateHolder2) p0);
                case 12 -> {
                    ChannelCollector.applyDescription(key, (ChannelProducer) p0);
                    ChannelCollector.applyRole((ChannelProducer) p0, 5);
                    yield Unit.INSTANCE;
                }
                case 13 -> {
                    ChannelCollector.applyDescription(key, (ChannelProducer) p0);
                    ChannelCollector.applyRole((ChannelProducer) p0, 5);
                    yield Unit.INSTANCE;
                }
                case 14 -> {
                    ChannelCollector.applyDescription(key, (ChannelProducer) p0);
                    ChannelCollector.applyRole((ChannelProducer) p0, 5);
                    yield Unit.INSTANCE;
                }
                case 15 -> MapTrackScreenKt.recordingOverlayInput(key, (ChannelProducer) p0);
                case 16 -> MapTrackScreenKt.gpsSignalBadgeInput(key, (ChannelProducer) p0);
                case 17 -> MapTrackScreenKt.selectOverlayText(key, (ChannelProducer) p0);
                case 18 -> MessageRowKt.applyDocumentSemantics(key, (ChannelProducer) p0);
                case 19 -> {
                    NativeMap map = (NativeMap) p0;
                    // Checked before the native name is allocated, so if the check throws there is
                    // nothing to close.
                    MapThreadGuard.verify();
                    // One-element array that the native call writes its boolean out-value into; it
                    // stays false if the call does not set it.
                    boolean[] result = {false};
                    NativeString name = new NativeString(key);
                    // Closes the native string whether or not the call fails
                    try {
                        NativeStatus.throwIfError(MaplibreNativeC.mln_map_style_layer_exists(map.handle(), name.pointer, result));
                    } catch (Throwable t) {
                        try {
                            throw t;
                        } finally {
                            AutoCloseableKt.closeFinally(name, t);
                        }
                    }
                    // Success path: closes the name with no pending cause, so a close failure
                    // propagates on its own.
                    AutoCloseableKt.closeFinally(name, null);
                    yield result[0];
                }
                case 20 -> {
                    NativeMap map = (NativeMap) p0;
                    MapThreadGuard.verify();
                    boolean[] result = {false};
                    NativeString name = new NativeString(key);
                    try {
                        // Same pattern as mode 19, but removes the style image named key and
                        // yields the native out-flag.
                        NativeStatus.throwIfError(MaplibreNativeC.mln_map_remove_style_image(map.handle(), name.pointer, result));
                    } catch (Throwable t) {
                        try {
                            throw t;
                        } finally {
                            AutoCloseableKt.closeFinally(name, t);
                        }
                    }
                    AutoCloseableKt.closeFinally(name, null);
                    yield result[0];
                }
                case 21 -> {
                    NativeMap map = (NativeMap) p0;
                    MapThreadGuard.verify();
                    boolean[] result = {false};
                    NativeString name = new NativeString(key);
                    try {
                        // Same pattern again, removing the style layer named key.
                        NativeStatus.throwIfError(MaplibreNativeC.mln_map_remove_style_layer(map.handle(), name.pointer, result));
                    } catch (Throwable t) {
                        try {
                            throw t;
                        } finally {
                            AutoCloseableKt.closeFinally(name, t);
                        }
                    }
                    AutoCloseableKt.closeFinally(name, null);
                    yield result[0];
                }
                case 22 -> {
                    DbStatement statement = ((DbConnection) p0).prepare("SELECT long_value FROM Preference where `key`=?");
                    Long value;
                    try {
                        statement.bindText(1, key);
                        // Yields null both when no row matches and when long_value is NULL;
                        // otherwise it yields the stored number boxed as a Long.
                        value = statement.step() && !statement.isNull(0) ? Long.valueOf(statement.getLong(0)) : null;
                    } finally {
                        statement.close();
                    }
                    yield value;
                }
                case 23 -> ReferenceRangeBarKt.applyRangeSemantics(key, (ChannelProducer) p0);
                case 24 -> ReportDailyDataPreviewKt.lookupDailyValue(key, (Map) p0);
                case 25 -> {
                    ChannelCollector.applyDescription(key, (ChannelProducer) p0);
                    yield Unit.INSTANCE;
                }
                case 26 -> {
                    DbStatement statement = ((DbConnection) p0).prepare("DELETE FROM SystemIdInfo where work_spec_id=?");
                    try {
                        statement.bindText(1, key);
                        // Executes the delete for the work spec key; the branch returns only Unit.
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    yield Unit.INSTANCE;
                }
                // Stores key directly as the text value, without going through ChannelCollector.
                case 27 -> {
                    ((ChannelProducer) p0).put(PropertyKeys.textValue, key);
                    yield Unit.INSTANCE;
                }
                case 28 -> {
                    DbStatement statement = ((DbConnection) p0).prepare("SELECT * FROM Tiles WHERE token = ? LIMIT 1");
                    Object record = null;
                    try {
                        if (key == null) {
                            statement.bindNull(1);
                        } else {
                            statement.bindText(1, key);
                        }
                        // Column positions are resolved by name before stepping, so the column
                        // order of SELECT * does not matter.
                        int tokenColumn = RuntimeSupport.columnIndex(statement, "token");
                        int tileColumn = RuntimeSupport.columnIndex(statement, "tile");
                        // At most one row is read because of LIMIT 1; with no row the branch
                        // yields null.
                        if (statement.step()) {
                            String token = statement.isNull(tokenColumn) ? null : statement.getText(tokenColumn);
                            byte[] data = statement.isNull(tileColumn) ? null : statement.getBlob(tileColumn);
                            TileMessage tile = null;
                            // If the blob cannot be parsed the error is only logged; the record is
                            // still built with the token and a null tile.
                            try {
                                tile = TileMessage.parseFrom(data);
                            } catch (TileParseException ex) {
                                Log.e("MapParamsEntity", "Unable to parse tile.");
                            }
                            record = new TileRecord(token, tile);
                        }
                    } finally {
                        statement.close();
                    }
                    yield record;
                }
                // Any mode outside 0 to 28 lands here and runs the same two steps as mode 2.
                default -> {
                    ChannelCollector.applyMode((ChannelProducer) p0, 1);
                    ChannelCollector.applyText(key, (ChannelProducer) p0);
                    yield Unit.INSTANCE;
                }
            };
        } catch (Throwable t) {
            // The RuntimeException return type lets this be used in a throw expression;
            // sneakyThrow itself always throws, so t leaves unchanged and unwrapped.
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because T is erased, the cast is not checked at run time, and the original throwable
        // object is thrown as is.
        throw (T) thrown;
    }
}
