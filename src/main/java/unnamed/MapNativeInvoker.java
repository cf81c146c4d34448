/*
 * A single Function1 that holds many small lambdas and picks one by the caseIndex fixed at
 * construction. Some branches call the MapLibre native bindings through a MapFrameHandle: they
 * write results to the frame's outPointer and pass the returned status to checkStatus. Other
 * branches read native arrays (data pointer, count, stride) into Java lists, load the newest
 * MapParams row from the database, build label strings, or return Compose modifiers and session
 * resources. The try block around the switch catches any Throwable, including checked ones from
 * native or database calls, and sneakyThrow rethrows it unchanged.
 */
package unnamed;

import android.util.Log;

import com.sollavik.ancode.api_contract.vo.SportTrackVO;
import com.sollavik.ancode.feature.map.MapViewKt;
import com.sollavik.ancode.screen.MapTrackRecordsScreenKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.UInt;
import kotlin.ULong;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

import org.maplibre.nativeffi.internal.bindings.C;
import org.maplibre.nativeffi.internal.memory.NativeMemory;

public final class MapNativeInvoker implements Function1 {
    public final int caseIndex;

    /**
     * The options argument is ignored, and the index is fixed at 0, the projection-mode branch.
     */
    public MapNativeInvoker(ProjectionModeOptions options) {
        this.caseIndex = 0;
    }

    public MapNativeInvoker(int n) {
        this.caseIndex = n;
    }

    @Override
    public final Object invoke(Object o) {
        try {
            int index = this.caseIndex;
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            switch (index) {
                case 0: {
                    MapFrameHandle frame = (MapFrameHandle) o;
                    // Calls to getClass() on the argument serve only as null checks: a null
                    // argument throws NullPointerException before any native call.
                    frame.getClass();
                    long handle = frame.handle;
                    // The struct size is one of three values, picked by the platform's pointer
                    // layout, and the same choice sets the alignment passed to allocate.
                    int size = ValueFactory.selectByPointerSize(32, 32, 28);
                    long options = frame.allocate(ValueFactory.selectByPointerSize(8, 8, 4), size);
                    // The struct's first int holds its own size, which matches the number of bytes
                    // allocated.
                    NativeMemory.putInt(options, UInt.constructor_impl(ValueFactory.selectByPointerSize(32, 32, 28)));
                    int mode = UInt.constructor_impl(1);
                    // The struct gets the byte 0 at offset 8 and the mode value 1 at offset 4.
                    NativeMemory.putByte(8L + options, (byte) 0);
                    NativeMemory.putInt(4L + options, mode);
                    MapFrameHandle.checkStatus(C.mln_map_set_projection_mode(handle, options, frame.outPointer, MapFrameHandle.callContext()));
                    return Unit.INSTANCE;
                }
                case 1: {
                    long address = (Long) o;
                    // A native array header has a data pointer, an element count and a stride,
                    // each read at a fixed offset from the address in o.
                    long data = ValueFactory.readPointer(NativeArrayOffsets.DATA_OFFSET + address);
                    long count = ValueFactory.readSizeT(NativeArrayOffsets.COUNT_OFFSET + address);
                    // The stride is read as a 32-bit value and masked to its unsigned range, so a
                    // raw int of -1 becomes 4294967295 and is not negative.
                    long stride = ULong.constructor_impl(ValueFactory.readUInt(address + NativeArrayOffsets.STRIDE_OFFSET) & 0xffffffffL);
                    int elementSize = ValueFactory.selectByPointerSize(192, 232, 176);
                    List list;
                    if (count == 0L) {
                        list = CollectionsKt.emptyList();
                    } else {
                        // Elements may be padded but not packed tighter than elementSize. Element
                        // i is read at data + i * stride, so with stride 200 the third element (i
                        // = 2) starts at data + 400.
                        if (stride >= elementSize) {
                            int size = ValueFactory.toIntCount(count);
                            // toIntCount turns the native count into an int, and a result of 0
                            // still yields an empty list.
                            if (size == 0) {
                                return CollectionsKt.emptyList();
                            }
                            // A null data pointer is accepted only when the count is zero. A
                            // non-zero count with a null pointer reaches the helper that reports
                            // the error.
                            if (data != 0L) {
                                ArrayList arrayList = new ArrayList<>(size);
                                list = arrayList;
                                for (int i = 0; i < size; i++) {
                                    arrayList.add(LongBox.readElement(i * stride + data));
                                }
                                return list;
                            }
                            ThrowUtils.throwIllegalArgumentForMessage("native array pointer is null");
                        } else {
                            EventListenerFactory.throwIllegalArgumentWithValuesAndInt("native stride ", ULong.toString_impl(stride),
                                    " is below the element size ", elementSize);
                        }
                        list = null;
                    }
                    return list;
                }
                case 2: {
                    MapFrameHandle frame = (MapFrameHandle) o;
                    frame.getClass();
                    MapFrameHandle.checkStatus(C.mln_map_list_style_sources(frame.handle, frame.outPointer, MapFrameHandle.callContext()));
                    return Unit.INSTANCE;
                }
                // Same header check as case 1, but each element is decoded into a LayerDescriptor
                // rather than read by LongBox.
                case 3: {
                    long address = (Long) o;
                    long data = ValueFactory.readPointer(NativeArrayOffsets.DATA_OFFSET + address);
                    long count = ValueFactory.readSizeT(NativeArrayOffsets.COUNT_OFFSET + address);
                    long stride = ULong.constructor_impl(ValueFactory.readUInt(address + NativeArrayOffsets.STRIDE_OFFSET) & 0xffffffffL);
                    // In the middle layout, for example, the four strings sit at offsets 0, 16, 32
                    // and 48, the doubles at 64 and 72, and the kind at 80, which gives the
                    // minimum element size of 88.
                    int elementSize = ValueFactory.selectByPointerSize(56, 88, 52);
                    List list;
                    if (count == 0L) {
                        list = CollectionsKt.emptyList();
                    } else {
                        if (stride >= elementSize) {
                            int size = ValueFactory.toIntCount(count);
                            if (size == 0) {
                                return CollectionsKt.emptyList();
                            }
                            if (data != 0L) {
                                ArrayList arrayList = new ArrayList<>(size);
                                for (int i = 0; i < size; i++) {
                                    long element = i * stride + data;
                                    int kind;
                                    // The last field is mapped to a kind: 0 gives the shared
                                    // KIND_0, 1 gives KIND_1, and any other value such as 7 gets a
                                    // new LayerKind.
                                    arrayList.add(new LayerDescriptor(ValueFactory.readString(element),
                                            ValueFactory.readString(ValueFactory.selectByPointerSize(8, 16, 8) + element),
                                            ValueFactory.readString(ValueFactory.selectByPointerSize(16, 32, 16) + element),
                                            ValueFactory.readString(ValueFactory.selectByPointerSize(24, 48, 24) + element),
                                            NativeMemory.getDouble(ValueFactory.selectByPointerSize(32, 64, 32) + element),
                                            NativeMemory.getDouble(ValueFactory.selectByPointerSize(40, 72, 40) + element),
                                            (kind = ValueFactory.readUInt(element + ValueFactory.selectByPointerSize(48, 80, 48))) != 0
                                            ? kind != 1 ? new LayerKind(kind) : LayerKind.KIND_1 : LayerKind.KIND_0));
                                }
                                return arrayList;
                            }
                            ThrowUtils.throwIllegalArgumentForMessage("native array pointer is null");
                        } else {
                            EventListenerFactory.throwIllegalArgumentWithValuesAndInt("native stride ", ULong.toString_impl(stride),
                                    " is below the element size ", elementSize);
                        }
                        list = null;
                    }
                    return list;
                }
                case 4: {
                    MapFrameHandle frame = (MapFrameHandle) o;
                    frame.getClass();
                    MapFrameHandle.checkStatus(C.mln_map_list_style_layers(frame.handle, frame.outPointer, MapFrameHandle.callContext()));
                    return Unit.INSTANCE;
                }
                case 5: {
                    // Reads the result pointer from the completion record. A zero pointer means
                    // the native side returned no value and is reported as an illegal state.
                    long pointer = ValueFactory.readPointer((Long) o + NativeArrayOffsets.DATA_OFFSET);
                    CompletionValue value;
                    if (pointer != 0L) {
                        value = LongBox.readCompletionValue(pointer);
                    } else {
                        ThrowUtils.throwIllegalStateForMessage("native completion omitted its result value");
                        value = null;
                    }
                    return value;
                }
                case 6: {
                    // Sorting by id in descending order with LIMIT 1 selects only the row with the
                    // highest id.
                    DbStatement statement = ((DbConnection) o).prepare("SELECT * FROM MapParams ORDER BY id DESC LIMIT 1");
                    MapParamsEntity entity;
                    try {
                        int idColumn = AppContextHolder.getColumnIndex(statement, "id");
                        int valueColumn = AppContextHolder.getColumnIndex(statement, "value");
                        if (statement.step()) {
                            int id = (int) statement.getLong(idColumn);
                            // A NULL value column is passed to parseFrom as a null byte array.
                            byte[] bytes = statement.isNull(valueColumn) ? null : statement.getBlob(valueColumn);
                            MapParams params;
                            try {
                                params = MapParams.parseFrom(bytes);
                            } catch (MessageParseException e) {
                                Log.e("MapParamsEntity", "Unable to parse map params.");
                                params = null;
                            }
                            entity = new MapParamsEntity(id, params);
                        } else {
                            // An empty table gives a null entity instead of an exception.
                            entity = null;
                        }
                    } finally {
                        // The statement is closed in finally, so it is released even when step,
                        // getLong or getBlob throws.
                        statement.close();
                    }
                    return entity;
                }
                case 7: {
                    MapFrameHandle frame = (MapFrameHandle) o;
                    frame.getClass();
                    // Releases the native projection that the handle refers to. The frame must not
                    // be used for projection after this call.
                    C.mln_map_projection_release(frame.handle);
                    return Unit.INSTANCE;
                }
                case 8: {
                    long longValue = (Long) o;
                    return new MapProjectionHandle(longValue);
                }
                case 9: {
                    ((ProjectionScope) o).getClass();
                    return Unit.INSTANCE;
                }
                case 10:
                    return MapTrackRecordsScreenKt.drawEmptyIcon((DrawScope3) o);
                case 11:
                    return MapTrackRecordsScreenKt.trackKey((SportTrackVO) o);
                case 12:
                    return MapTrackRecordsScreenKt.indexKey((Integer) o);
                case 13:
                    return MapViewKt.ignoreMapState((MapViewState) o);
                case 14: {
                    SessionScope session = (SessionScope) o;
                    session.getClass();
                    return session.resources;
                }
                case 15: {
                    SessionScope session = (SessionScope) o;
                    session.getClass();
                    // Runs a SessionTask with index 7 inside the session's own scope.
                    RenderSessionHandle.run(session, session.scope, new SessionTask(7));
                    return Unit.INSTANCE;
                }
                case 16: {
                    long longValue = (Long) o;
                    return new MapJob(longValue);
                }
                case 17: {
                    ((MapFrameHandle) o).getClass();
                    // The backend mask is mapped as follows: 0 gives NONE, and each single bit 1,
                    // 2, 4 or 8 gives its shared constant. Any other value, such as 3 when two
                    // backends are set, gets a new RenderBackend wrapping the raw mask. The frame
                    // argument is only checked for null.
                    int mask = UInt.constructor_impl(C.mln_supported_render_backend_mask());
                    return mask != 0
                            ? mask != 1
                            ? mask != 2
                            ? mask != 4 ? mask != 8 ? new RenderBackend(mask) : RenderBackend.BIT_8
                            : RenderBackend.BIT_4 : RenderBackend.BIT_2 : RenderBackend.BIT_1 : RenderBackend.NONE;
                }
                case 18: {
                    String s = (String) o;
                    s.getClass();
                    // For example, "kotlin" becomes "Code block, kotlin", and case 19 would turn
                    // the same input into "Language: kotlin".
                    return "Code block, ".concat(s);
                }
                case 19: {
                    String s = (String) o;
                    s.getClass();
                    return "Language: ".concat(s);
                }
                case 20: {
                    String s = (String) o;
                    s.getClass();
                    // Appends the suffix, so "Warning" becomes "Warning alert".
                    return s.concat(" alert");
                }
                case 21: {
                    ModifierChain chain = (ModifierChain) o;
                    chain.getClass();
                    return BitmapUtils.describe(chain);
                }
                case 22: {
                    ((EventDispatcher) o).getClass();
                    return Unit.INSTANCE;
                }
                case 23: {
                    EventDispatcher dispatcher = (EventDispatcher) o;
                    dispatcher.getClass();
                    KProperty[] properties = PropertyTable.PROPERTIES;
                    ActionKey key = SemanticsActionKeys.DEFAULT_ACTION;
                    Unit unit = Unit.INSTANCE;
                    // Sends the default semantics action with Unit as its argument. The properties
                    // local has no effect on the dispatch.
                    dispatcher.dispatch(key, unit);
                    return unit;
                }
                // Cases 24 to 27 behave the same: after the null check they return the bare
                // Modifier companion, which adds no modifier elements.
                case 24: {
                    ((LayoutScope) o).getClass();
                    return modifier;
                }
                case 25: {
                    ((LayoutScope) o).getClass();
                    return modifier;
                }
                case 26: {
                    ((LayoutScope) o).getClass();
                    return modifier;
                }
                case 27: {
                    ((LayoutScope) o).getClass();
                    return modifier;
                }
                case 28: {
                    EventDispatcher dispatcher = (EventDispatcher) o;
                    dispatcher.getClass();
                    PropertyTable.unwrap(dispatcher);
                    return Unit.INSTANCE;
                }
                // Any index above 28 lands here and only checks the argument for null as an
                // EventDispatcher, so the wrong argument type fails with a ClassCastException.
                default: {
                    ((EventDispatcher) o).getClass();
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // Rethrowing through a generic helper lets checked exceptions pass through without
            // being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from the native and database calls unchanged.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
