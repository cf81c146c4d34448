/*
 * Deferred Function0 whose kind, fixed at construction, picks one of eight actions over an untyped
 * target, argument and integer code. Kinds 0, 4 and 5 delegate to a static helper and return its
 * result. Kind 1 builds an array of nested serial descriptors. Kind 2 resets a stream and closes
 * the connection if the reset fails. Kinds 3 and 6 read an int from a store and pass it to a
 * ThemeMode, and any other kind formats a tile-refresh interruption message.
 */
package unnamed;

import com.sollavik.ancode.common.ui_components.picker.components.PickerWheelKt;
import com.sollavik.ancode.feature.iot.antong.AnTongOperationViewModel;

import java.io.IOException;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.Regex;

public final class DeferredActionCall implements Function0 {
    public final int kind;
    public final Object target;
    public final Object argument;
    public final int code;

    /**
     * General constructor. Callers must pair kind with target and argument types that match the
     * casts in invoke, or invoke throws ClassCastException.
     */
    public DeferredActionCall(Object target, Object argument, int code, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
        this.code = code;
    }

    /**
     * The argument order differs from the general constructor: name is stored as argument and
     * descriptor as target.
     */
    public DeferredActionCall(String name, int index, int kind, Object descriptor) {
        this.kind = kind;
        this.code = index;
        this.argument = name;
        this.target = descriptor;
    }

    /**
     * Always builds kind 2, holding the connection, the stream id and the error code for the
     * stream-reset branch.
     */
    public DeferredActionCall(PlayerState connection, int streamId, StreamErrorCode errorCode) {
        this.kind = 2;
        this.target = connection;
        this.code = streamId;
        this.argument = errorCode;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object target = this.target;
        Object argument = this.argument;
        int index = this.code;
        switch (kind) {
            case 0:
                return AnTongOperationViewModel.describeWifiScanResult(
                    (AnTongOperationViewModel) target,
                    (String) argument,
                    index
                );
            case 1: {
                // 逐项生成嵌套子 Descriptor
                String ownerName = (String) argument;
                GeneratedClassDescriptor serialDescriptor = (EnumClassDescriptor) target;
                // index is the element count: 0 yields an empty array, a negative value makes
                // array creation throw NegativeArraySizeException, and names must hold at least
                // index entries.
                SerialDescriptor[] array = new SerialDescriptor[index];
                for (int k = 0; k < index; k++) {
                    // Each child is named owner.element; for example, owner Color and element Red
                    // give Color.Red. Each child is built with no children of its own.
                    array[k] = StatusMapper.buildDescriptor(
                        ownerName + "." + serialDescriptor.names[k],
                        SizePreset.extended,
                        new SerialDescriptor[0]
                    );
                }
                return array;
            }
            case 2: {
                PlayerState player = (PlayerState) target;
                StreamErrorCode errorCode = (StreamErrorCode) argument;
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    player.writer.resetStream(index, errorCode);
                } catch (IOException e) {
                    // When the write fails, the connection is closed with PROTOCOL_ERROR for both
                    // error-code arguments, and the IOException is passed as the cause.
                    StreamErrorCode field2 = StreamErrorCode.PROTOCOL_ERROR;
                    player.close(field2, field2, e);
                }
                return Unit.INSTANCE;
            }
            case 3:
                ((ThemeMode) target).invoke(((StateSource) argument).values.getInt(index));
                return Unit.INSTANCE;
            case 4:
                return PickerWheelKt.findNearestIndex((TileSource) target, (List) argument, index);
            case 5:
                return Regex.a((Regex) target, (CharSequence) argument, index);
            case 6:
                ((ThemeMode) target).invoke(((PreferenceStore) argument).getInt(index));
                return Unit.INSTANCE;
            default: {
                String tag = (String) argument;
                TileManagerState state = (TileManagerState) target;
                // The message joins the tag, the transform type name and the source description,
                // with single quotes around the source.
                String type = ContinuousTransformTypes.nameOf(index);
                String sourceName = state.source.describe();
                return FormatHelper.finish(
                    FormatHelper.startBuilder("TileManager. refreshTiles:", tag, ". interrupted, continuousTransformType is ", type, ". '"),
                    sourceName,
                    "'"
                );
            }
        }
    }
}
