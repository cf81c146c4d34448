/*
 * Copies map-related value objects into native memory at addresses supplied by the caller, and
 * rebuilds value objects from native memory. Primitive access goes through NativeMemory; pointers,
 * unsigned integers, strings and per-target offsets go through ValueFactory. Writers for structs
 * with optional members set one presence bit per non-null member and store the accumulated mask in
 * an int field, and readers test the same bits before touching the matching slot. Composite
 * writers and readers reuse the fixed-layout helpers (lat/lng, insets, screen point) for nested
 * members, and the two array readers check a header of stride, count and data pointer before
 * walking elements. writeCameraFitOptions and writeRenderOptions are the only methods that
 * allocate, through the frame, and they return the new address.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.UInt;
import kotlin.ULong;
import kotlin.collections.CollectionsKt;

import org.maplibre.nativeffi.internal.memory.NativeMemory;

// Writes and reads map structs in native memory; optional members are flagged in a presence bitmask.
public abstract class NativeStructCodec {

    /**
     * Fills an anchored-momentum struct at base. velocity and anchor are optional (bits 1 and 2),
     * decay is always written as a nested viewport with no outer bit, and snap is an optional
     * nested struct (bit 4). Each offset is picked from three candidates by selectByPointerSize,
     * so velocity lands at base+8 or base+4 depending on the target. The caller must supply
     * writable memory that reaches past the snap block, whose last double ends 40 bytes after its
     * nested base.
     */
    public static final void writeAnchoredMomentum(MapFrameHandle frame, long base, AnchoredMomentum value) {
        // Bits are accumulated here and stored once, after every member is written. With velocity
        // and snap set but no anchor, the stored mask is 1|4 = 5.
        int presence = 0;
        if (value.velocity != null) {
            presence |= 1;
            NativeMemory.putDouble(base + ValueFactory.selectByPointerSize(8, 8, 4), value.velocity.doubleValue());
        }
        if (value.anchor != null) {
            presence |= 2;
            writeScreenPoint(frame, base + ValueFactory.selectByPointerSize(16, 16, 12), value.anchor);
        }
        // writeViewport reads fields of decay, so decay must be non-null. It gets no bit in this
        // mask and instead writes its own mask at the start of its block.
        writeViewport(frame, base + ValueFactory.selectByPointerSize(32, 32, 28), value.decay);
        if (value.snap != null) {
            presence |= 4;
            long nestedBase = base + ValueFactory.selectByPointerSize(128, 128, 124);
            // The nested struct carries its own presence bitmask.
            int snapPresence = 1;
            // Once snap exists, all four of its members are unboxed without a null check, so each
            // must be non-null (doubleValue on null throws NullPointerException). The nested mask
            // therefore always ends as 1|2|4|8 = 15.
            NativeMemory.putDouble(nestedBase + ValueFactory.selectByPointerSize(8, 8, 4), value.snap.spacing.doubleValue());
            snapPresence |= 2;
            NativeMemory.putDouble(nestedBase + ValueFactory.selectByPointerSize(16, 16, 12), value.snap.offset.doubleValue());
            snapPresence |= 4;
            NativeMemory.putDouble(nestedBase + ValueFactory.selectByPointerSize(24, 24, 20), value.snap.tolerance.doubleValue());
            snapPresence |= 8;
            NativeMemory.putDouble(nestedBase + ValueFactory.selectByPointerSize(32, 32, 28), value.snap.durationMs.doubleValue());
            // The nested mask goes into the first int of the snap block, the same way the outer
            // mask is stored at base.
            NativeMemory.putInt(nestedBase, snapPresence);
        }
        // A value whose optional members are all null stores 0 here, and only the decay block is
        // filled.
        NativeMemory.putInt(base, presence);
    }

    /**
     * Fills a symbol-options struct. scale, rotation and spacing are optional doubles (bits 1, 2,
     * 4), offset is an optional 32-byte nested block (bit 8) and sortKey is an optional 64-bit
     * unsigned value (bit 16). The callback block has no presence bit: its four slots are filled
     * only when the callback carries a handler, and otherwise that region is left as found.
     */
    public static final void writeSymbolOptions(MapFrameHandle frame, long base, SymbolOptions value) {
        int presence = 0;
        if (value.scale != null) {
            presence |= 1;
            NativeMemory.putDouble(base + ValueFactory.selectByPointerSize(8, 8, 4), value.scale.doubleValue());
        }
        if (value.rotation != null) {
            presence |= 2;
            NativeMemory.putDouble(base + ValueFactory.selectByPointerSize(16, 16, 12), value.rotation.doubleValue());
        }
        if (value.spacing != null) {
            presence |= 4;
            NativeMemory.putDouble(base + ValueFactory.selectByPointerSize(24, 24, 20), value.spacing.doubleValue());
        }
        if (value.offset != null) {
            presence |= 8;
            writeUnitBezier(frame, base + ValueFactory.selectByPointerSize(32, 32, 28), value.offset);
        }
        if (value.sortKey != null) {
            presence |= 16;
            // unbox_impl yields the raw 64 bits of the unsigned value, so a sort key above
            // Long.MAX_VALUE is stored with its bits unchanged even though Java sees it as
            // negative.
            NativeMemory.putLong(base + ValueFactory.selectByPointerSize(64, 64, 60), value.sortKey.unbox_impl());
        }
        // value.callback is dereferenced without a null check just below, so it must be non-null
        // even when it has no handler.
        long callbackBase = base + ValueFactory.selectByPointerSize(72, 72, 68);
        if (value.callback.handler != null) {
            // The value returned by registering the callback with the frame's handle registry goes
            // into the second slot. The first slot holds the shared callback entry from
            // NativeDefaults, the third holds a destroy entry, and a trailing long is zeroed. The
            // offset triples step by one pointer width (4, 8, 4 and then 8, 16, 8), so the slots
            // are consecutive machine words.
            ValueFactory.writePointer(callbackBase + ValueFactory.selectByPointerSize(4, 8, 4), frame.getHandleRegistry().register(value.callback));
            ValueFactory.writePointer(callbackBase, NativeDefaults.SYMBOL_CALLBACK);
            ValueFactory.writePointer(callbackBase + ValueFactory.selectByPointerSize(8, 16, 8), NativeDefaults.NULL_DESTROY);
            NativeMemory.putLong(callbackBase + ValueFactory.selectByPointerSize(16, 24, 12), 0L);
        }
        NativeMemory.putInt(base, presence);
    }

    /**
     * Lays out a 120-byte camera-options struct: a size header at base, the presence mask at
     * base+4, and members at offsets that do not depend on pointer size. Bit numbers do not follow
     * offset order: zoom is bit 2 at +80, while centerAltitude is bit 16 at +24. Any change here
     * must be mirrored in readCameraOptions.
     */
    public static final void writeCameraOptions(NativeArena arena, long base, CameraOptions value) {
        // 120 is the byte length of the struct: the last member, fieldOfView, starts at 112 and is
        // 8 bytes wide.
        NativeMemory.putInt(base, 120);
        int presence = 0;
        if (value.center != null) {
            presence |= 1;
            // center takes 16 bytes (+8..+23), padding takes 32 bytes (+32..+63) and anchor takes
            // 16 bytes (+64..+79), which is why the scalar members resume at +80.
            writeLatLng(arena, base + 8L, value.center);
        }
        if (value.centerAltitude != null) {
            presence |= 16;
            NativeMemory.putDouble(base + 24L, value.centerAltitude.doubleValue());
        }
        if (value.padding != null) {
            presence |= 32;
            writeEdgeInsets(arena, base + 32L, value.padding);
        }
        if (value.anchor != null) {
            presence |= 64;
            writeScreenPoint(arena, base + 64L, value.anchor);
        }
        if (value.zoom != null) {
            presence |= 2;
            NativeMemory.putDouble(base + 80L, value.zoom.doubleValue());
        }
        if (value.bearing != null) {
            presence |= 4;
            NativeMemory.putDouble(base + 88L, value.bearing.doubleValue());
        }
        if (value.pitch != null) {
            presence |= 8;
            NativeMemory.putDouble(base + 96L, value.pitch.doubleValue());
        }
        if (value.roll != null) {
            presence |= 128;
            NativeMemory.putDouble(base + 104L, value.roll.doubleValue());
        }
        if (value.fieldOfView != null) {
            presence |= 256;
            NativeMemory.putDouble(base + 112L, value.fieldOfView.doubleValue());
        }
        // With only center and zoom set, the mask written is 1|2 = 3. With every member null it is
        // 0, and the member slots are left untouched.
        NativeMemory.putInt(base + 4L, presence);
    }

    /**
     * Four doubles in 32 bytes: top, left, bottom, right. readEdgeInsets reads back the same four
     * slots in the same order.
     */
    public static final void writeEdgeInsets(NativeArena arena, long base, EdgeInsets value) {
        NativeMemory.putDouble(base, value.top);
        NativeMemory.putDouble(base + 8L, value.left);
        NativeMemory.putDouble(base + 16L, value.bottom);
        NativeMemory.putDouble(base + 24L, value.right);
    }

    /**
     * Latitude, then longitude, in 16 bytes. readLatLng reads back the same two slots.
     */
    public static final void writeLatLng(NativeArena arena, long base, LatLng value) {
        NativeMemory.putDouble(base, value.latitude);
        NativeMemory.putDouble(base + 8L, value.longitude);
    }

    /**
     * Two 32-bit ints and then a double at +8, 16 bytes with no gap. The tile block decoded in
     * readCameraState has the same shape.
     */
    public static final void writeTileId(NativeArena arena, long base, TileId value) {
        NativeMemory.putInt(base, value.x);
        NativeMemory.putInt(base + 4L, value.y);
        NativeMemory.putDouble(base + 8L, value.depth);
    }

    /**
     * Width, then height, as two 32-bit ints in 8 bytes.
     */
    public static final void writeLogicalSize(NativeArena arena, long base, LogicalSize value) {
        NativeMemory.putInt(base, value.width);
        NativeMemory.putInt(base + 4L, value.height);
    }

    /**
     * Fills a viewport struct with nine optional members whose bits run from 1 to 256 in offset
     * order. The mask sits at base and the integer orientation code sits at +4. The curve block
     * spans +40..+71, so fovScale starts at +72, and maxDepth, the last member, ends at +96.
     */
    public static final void writeViewport(MapFrameHandle frame, long base, Viewport value) {
        int presence = 0;
        if (value.orientation != null) {
            presence |= 1;
            // Stores the integer held in the orientation's value field.
            NativeMemory.putInt(base + 4L, value.orientation.value);
        }
        if (value.x != null) {
            presence |= 2;
            NativeMemory.putDouble(base + 8L, value.x.doubleValue());
        }
        if (value.y != null) {
            presence |= 4;
            NativeMemory.putDouble(base + 16L, value.y.doubleValue());
        }
        if (value.width != null) {
            presence |= 8;
            NativeMemory.putDouble(base + 24L, value.width.doubleValue());
        }
        if (value.height != null) {
            presence |= 16;
            NativeMemory.putDouble(base + 32L, value.height.doubleValue());
        }
        if (value.curve != null) {
            presence |= 32;
            writeUnitBezier(frame, base + 40L, value.curve);
        }
        if (value.fovScale != null) {
            presence |= 64;
            NativeMemory.putDouble(base + 72L, value.fovScale.doubleValue());
        }
        if (value.minDepth != null) {
            presence |= 128;
            NativeMemory.putDouble(base + 80L, value.minDepth.doubleValue());
        }
        if (value.maxDepth != null) {
            presence |= 256;
            NativeMemory.putDouble(base + 88L, value.maxDepth.doubleValue());
        }
        NativeMemory.putInt(base, presence);
    }

    /**
     * x, then y, as doubles in 16 bytes. readCameraOptions rebuilds its anchor inline from the
     * same two slots.
     */
    public static final void writeScreenPoint(NativeArena arena, long base, ScreenPoint value) {
        NativeMemory.putDouble(base, value.x);
        NativeMemory.putDouble(base + 8L, value.y);
    }

    /**
     * Writes a 32-byte block of four doubles. It fills the slot reserved at +40 of a viewport and
     * at +32 (or +28) of symbol options; the next member in each of those structs starts exactly
     * 32 bytes later.
     */
    public static final void writeUnitBezier(MapFrameHandle frame, long base, UnitBezier value) {
        NativeMemory.putDouble(base, value.x1);
        NativeMemory.putDouble(base + 8L, value.y1);
        NativeMemory.putDouble(base + 16L, value.x2);
        NativeMemory.putDouble(base + 24L, 1.0);
    }

    /**
     * Fills a four-slot block for an image source with the same layout as the symbol callback: the
     * registered object in the second slot, a NativeDefaults entry in the first, a destroy entry
     * in the third and a zeroed trailing long. When the source has no data, the method returns
     * before touching memory and leaves the block as the caller had it.
     */
    public static final void writeImageSource(MapFrameHandle frame, long base, ImageSource value) {
        if (value.data == null) {
            return;
        }
        ValueFactory.writePointer(base + ValueFactory.selectByPointerSize(4, 8, 4), frame.getHandleRegistry().register(value));
        ValueFactory.writePointer(base, NativeDefaults.NULL_HANDLE);
        ValueFactory.writePointer(base + ValueFactory.selectByPointerSize(8, 16, 8), NativeDefaults.NULL_DESTROY);
        NativeMemory.putLong(base + ValueFactory.selectByPointerSize(16, 24, 12), 0L);
    }

    /**
     * Inverse of writeCameraOptions. It reads the mask at +4 and fills each member only when its
     * bit is set, leaving it null otherwise. The size header at base is not consulted, so the
     * block must follow exactly the layout writeCameraOptions produces. With mask 3, only center
     * (+8) and zoom (+80) are read.
     */
    public static final CameraOptions readCameraOptions(long base) {
        int presence = ValueFactory.readUInt(base + 4L);
        LatLng center = (presence & 1) != 0 ? readLatLng(base + 8L) : null;
        Double centerAltitude = (presence & 16) != 0 ? NativeMemory.getDouble(base + 24L) : null;
        EdgeInsets padding = (presence & 32) != 0 ? readEdgeInsets(base + 32L) : null;
        // The anchor is rebuilt inline from +64 and +72, the same slots writeScreenPoint fills.
        ScreenPoint anchor = (presence & 64) != 0 ? new ScreenPoint(NativeMemory.getDouble(base + 64L), NativeMemory.getDouble(base + 72L)) : null;
        Double zoom = (presence & 2) != 0 ? NativeMemory.getDouble(base + 80L) : null;
        Double bearing = (presence & 4) != 0 ? NativeMemory.getDouble(base + 88L) : null;
        Double pitch = (presence & 8) != 0 ? NativeMemory.getDouble(base + 96L) : null;
        Double roll = (presence & 128) != 0 ? NativeMemory.getDouble(base + 104L) : null;
        Double fieldOfView = (presence & 256) != 0 ? NativeMemory.getDouble(base + 112L) : null;
        return new CameraOptions(center, centerAltitude, padding, anchor, zoom, bearing, pitch, roll, fieldOfView);
    }

    /**
     * Decodes a fixed block: a mode code at +4, a 64-bit unsigned generation at +8, and five
     * doubles from +16 to +55. Two of those doubles form a screen point, which is combined with
     * the other three. Mode codes 0 to 3 map to shared constants, and any other code is wrapped in
     * a new CameraTransitionMode, so unknown values are kept rather than rejected.
     */
    public static final CameraTransitionEnd readCameraTransitionEnd(long base) {
        int modeCode = ValueFactory.readUInt(base + 4L);
        CameraTransitionMode mode = modeCode != 0 ? modeCode != 1 ? modeCode != 2 ? modeCode != 3
                ? new CameraTransitionMode(modeCode) : CameraTransitionMode.CODE_3 : CameraTransitionMode.CODE_2
                : CameraTransitionMode.CODE_1 : CameraTransitionMode.CODE_0;
        // readULong returns the raw 64 bits, so a generation above Long.MAX_VALUE appears negative
        // in Java but keeps its bits.
        long generation = ValueFactory.readULong(base + 8L);
        ScreenPoint center = new ScreenPoint(NativeMemory.getDouble(base + 16L), NativeMemory.getDouble(base + 24L));
        CameraVelocity velocity = new CameraVelocity(center, NativeMemory.getDouble(base + 32L), NativeMemory.getDouble(base + 40L), NativeMemory.getDouble(base + 48L));
        return new CameraTransitionEnd(mode, generation, velocity);
    }

    /**
     * Reads the four consecutive doubles that writeEdgeInsets lays down.
     */
    public static final EdgeInsets readEdgeInsets(long base) {
        return new EdgeInsets(NativeMemory.getDouble(base), NativeMemory.getDouble(base + 8L), NativeMemory.getDouble(base + 16L), NativeMemory.getDouble(base + 24L));
    }

    /**
     * Reads an array header and decodes each element into a RuntimeEvent. The header holds the
     * element stride as an unsigned int at +4, the data pointer at +8, and a count read with
     * readSizeT after it. A zero count returns an empty list before the stride or pointer is
     * examined. A stride below the target's minimum element size, or a null pointer with a
     * non-zero count, goes to the throw helpers. Elements are stepped by the header's stride
     * rather than minStride, so any extra native bytes per element are passed over.
     */
    public static final List<RuntimeEvent> readRuntimeEvents(long base) {
        long data = ValueFactory.readPointer(base + 8L);
        long count = ValueFactory.readSizeT(base + ValueFactory.selectByPointerSize(12, 16, 12));
        // Masking with 0xFFFFFFFFL widens the 32-bit stride without sign extension. A stride of
        // 0x80000000 therefore becomes 2147483648 instead of a negative number that would pass the
        // minStride comparison.
        long stride = ULong.constructor_impl(ValueFactory.readUInt(base + 4L) & 0xFFFFFFFFL);
        int minStride = ValueFactory.selectByPointerSize(112, 120, 100);
        List<RuntimeEvent> result;
        if (count == 0L) {
            result = CollectionsKt.emptyList();
        } else if (stride < minStride) {
            Preconditions.throwIllegalArgumentWithValuesAndInt("native stride ", ULong.toString_impl(stride), " is below the element size ", minStride);
            result = null;
        } else {
            // The count is narrowed by toIntCount for list sizing, and a result of 0 is handled as
            // an empty array, just like a zero count.
            int size = ValueFactory.toIntCount(count);
            if (size == 0) {
                result = CollectionsKt.emptyList();
            } else if (data == 0L) {
                ThrowUtils.throwIllegalArgumentForMessage("native array pointer is null");
                result = null;
            } else {
                ArrayList<RuntimeEvent> list = new ArrayList<>(size);
                for (int i = 0; i < size; i++) {
                    // Element i starts at data + stride·i, so with a stride of 120, element 2
                    // begins 240 bytes in.
                    long eventBase = data + stride * (long) i;
                    int typeCode = ValueFactory.readUInt(eventBase);
                    FeatureType type;
                    // Type codes 1 to 25 map to shared constants. Code 0 and every other value are
                    // wrapped in a new FeatureType that carries the raw code.
                    switch (typeCode) {
                        case 1:
                            type = FeatureType.CODE_1;
                            break;
                        case 2:
                            type = FeatureType.CODE_2;
                            break;
                        case 3:
                            type = FeatureType.CODE_3;
                            break;
                        case 4:
                            type = FeatureType.CODE_4;
                            break;
                        case 5:
                            type = FeatureType.CODE_5;
                            break;
                        case 6:
                            type = FeatureType.CODE_6;
                            break;
                        case 7:
                            type = FeatureType.CODE_7;
                            break;
                        case 8:
                            type = FeatureType.CODE_8;
                            break;
                        case 9:
                            type = FeatureType.CODE_9;
                            break;
                        case 10:
                            type = FeatureType.CODE_10;
                            break;
                        case 11:
                            type = FeatureType.CODE_11;
                            break;
                        case 12:
                            type = FeatureType.CODE_12;
                            break;
                        case 13:
                            type = FeatureType.CODE_13;
                            break;
                        case 14:
                            type = FeatureType.CODE_14;
                            break;
                        case 15:
                            type = FeatureType.CODE_15;
                            break;
                        case 16:
                            type = FeatureType.CODE_16;
                            break;
                        case 17:
                            type = FeatureType.CODE_17;
                            break;
                        case 18:
                            type = FeatureType.CODE_18;
                            break;
                        case 19:
                            type = FeatureType.CODE_19;
                            break;
                        case 20:
                            type = FeatureType.CODE_20;
                            break;
                        case 21:
                            type = FeatureType.CODE_21;
                            break;
                        case 22:
                            type = FeatureType.CODE_22;
                            break;
                        case 23:
                            type = FeatureType.CODE_23;
                            break;
                        case 24:
                            type = FeatureType.CODE_24;
                            break;
                        case 25:
                            type = FeatureType.CODE_25;
                            break;
                        default:
                            type = new FeatureType(typeCode);
                            break;
                    }
                    int sourceCode = ValueFactory.readUInt(eventBase + 4L);
                    // Source codes 0 and 1 map to constants, and any other code is wrapped.
                    EventSourceType source = sourceCode != 0 ? sourceCode != 1 ? new EventSourceType(sourceCode) : EventSourceType.CODE_1 : EventSourceType.CODE_0;
                    long message = ValueFactory.readULong(eventBase + 8L);
                    long code = ValueFactory.readULong(eventBase + 16L);
                    // The text string header and the payload start at offsets that vary by target.
                    // The discriminator at +24 selects which payload layout is decoded from
                    // payloadBase.
                    long nativeBase = eventBase + ValueFactory.selectByPointerSize(28, 32, 28);
                    String text = ValueFactory.readString(nativeBase);
                    int discriminator = ValueFactory.readUInt(eventBase + 24L);
                    long payloadBase = eventBase + ValueFactory.selectByPointerSize(40, 48, 36);
                    FeatureProperty payload;
                    // Each case reads only its own variant's layout. Case 0 carries no data, and
                    // any discriminator above 11 falls to the default branch, which keeps the raw
                    // payload bytes.
                    switch (discriminator) {
                        case 0: {
                            payload = EmptyFeatureProperty.INSTANCE;
                            break;
                        }
                        case 1: {
                            int mode = ValueFactory.readUInt(payloadBase);
                            // Change-mode codes 0 and 1 map to constants; change-source codes 0 to
                            // 2 map to constants. Other codes are wrapped.
                            CameraChangeMode changeMode = mode != 0 ? mode != 1 ? new CameraChangeMode(mode) : CameraChangeMode.CODE_1 : CameraChangeMode.CODE_0;
                            int source2 = ValueFactory.readUInt(payloadBase + 4L);
                            CameraChangeSource changeSource = source2 != 0 ? source2 != 1 ? source2 != 2
                                    ? new CameraChangeSource(source2) : CameraChangeSource.CODE_2 : CameraChangeSource.CODE_1
                                    : CameraChangeSource.CODE_0;
                            ColorValue cameraChange = new ColorValue(changeMode, changeSource);
                            payload = new CameraChange(cameraChange);
                            break;
                        }
                        case 2: {
                            // This address equals payloadBase, so the status is the first int of
                            // the payload.
                            int nativeStatus = ValueFactory.readUInt(eventBase + ValueFactory.selectByPointerSize(40, 48, 36));
                            MapLoadStatus status = nativeStatus != 0 ? nativeStatus != 1 ? nativeStatus != 2
                                    ? new MapLoadStatus(nativeStatus) : MapLoadStatus.CODE_2 : MapLoadStatus.CODE_1
                                    : MapLoadStatus.CODE_0;
                            RuntimeEventLoadingFailed loadingFailed = new RuntimeEventLoadingFailed(status);
                            payload = new LoadingFailed(loadingFailed);
                            break;
                        }
                        case 3: {
                            int blendMode = ValueFactory.readUInt(payloadBase);
                            BlendMode2 blend = blendMode != 0 ? blendMode != 1 ? new BlendMode2(blendMode) : BlendMode2.CODE_1 : BlendMode2.CODE_0;
                            // Two one-byte booleans at +4 and +5 follow the blend code, and the
                            // doubles resume at +8.
                            boolean depthTest = ValueFactory.readBoolean(payloadBase + 4L);
                            boolean depthWrite = ValueFactory.readBoolean(payloadBase + 5L);
                            double shadowBlur = NativeMemory.getDouble(payloadBase + 8L);
                            double shadowSoftness = NativeMemory.getDouble(payloadBase + 16L);
                            // The three longs at +24..+47 are passed into ShadowOptions as raw
                            // values.
                            long reserved1 = NativeMemory.getLong(payloadBase + 24L);
                            long reserved2 = NativeMemory.getLong(payloadBase + 32L);
                            long reserved3 = NativeMemory.getLong(payloadBase + 40L);
                            ShadowOptions shadow = new ShadowOptions(shadowBlur, shadowSoftness, reserved1, reserved2, reserved3);
                            payload = new RenderFrame(new RenderFrameOptions(blend, depthTest, depthWrite, shadow));
                            break;
                        }
                        case 4: {
                            // This address equals payloadBase, so the string header makes up the
                            // whole payload.
                            String styleImage = ValueFactory.readString(eventBase + ValueFactory.selectByPointerSize(40, 48, 36));
                            payload = new StyleImageProperty(new EventStyleImage(styleImage));
                            break;
                        }
                        case 5: {
                            String source2 = ValueFactory.readString(payloadBase);
                            // The format code follows the source string header, which takes 8 or
                            // 16 bytes according to these offsets. The tile block starts 4 bytes
                            // after the format code.
                            int formatCode = ValueFactory.readUInt(payloadBase + ValueFactory.selectByPointerSize(8, 16, 8));
                            ImageFormat format;
                            // Format codes 0 to 8 map to constants, and any other code is wrapped.
                            switch (formatCode) {
                                case 0:
                                    format = ImageFormat.CODE_0;
                                    break;
                                case 1:
                                    format = ImageFormat.CODE_1;
                                    break;
                                case 2:
                                    format = ImageFormat.CODE_2;
                                    break;
                                case 3:
                                    format = ImageFormat.CODE_3;
                                    break;
                                case 4:
                                    format = ImageFormat.CODE_4;
                                    break;
                                case 5:
                                    format = ImageFormat.CODE_5;
                                    break;
                                case 6:
                                    format = ImageFormat.CODE_6;
                                    break;
                                case 7:
                                    format = ImageFormat.CODE_7;
                                    break;
                                case 8:
                                    format = ImageFormat.CODE_8;
                                    break;
                                default:
                                    format = new ImageFormat(formatCode);
                                    break;
                            }
                            long tileBase = payloadBase + ValueFactory.selectByPointerSize(12, 20, 12);
                            // Five consecutive 32-bit fields, at +0 to +19 of the tile block, form
                            // the tile address.
                            TileAddress tile = new TileAddress(ValueFactory.readUInt(tileBase), NativeMemory.getInt(tileBase + 4L), ValueFactory.readUInt(tileBase + 8L), ValueFactory.readUInt(tileBase + 12L), ValueFactory.readUInt(tileBase + 16L));
                            payload = new TileActionProperty(new RuntimeEventTileAction(source2, format, tile));
                            break;
                        }
                        case 6: {
                            String sourceChanged = ValueFactory.readString(eventBase + ValueFactory.selectByPointerSize(40, 48, 36));
                            payload = new SourceChangedProperty(new RuntimeEventSourceChanged(sourceChanged));
                            break;
                        }
                        case 7: {
                            // regionId occupies the first 8 bytes. The region status block starts
                            // at +8 and is decoded by readOfflineRegionStatus.
                            long regionId = NativeMemory.getLong(payloadBase);
                            OfflineRegionStatus status = readOfflineRegionStatus(payloadBase + 8L);
                            payload = new OfflineRegionProperty(new OfflineRegionData(regionId, status));
                            break;
                        }
                        case 8: {
                            long requestId = NativeMemory.getLong(payloadBase);
                            int resourceCode = ValueFactory.readUInt(payloadBase + 8L);
                            // Resource codes 0 to 4 map to constants, and any other code is
                            // wrapped.
                            ResourceType resourceType = resourceCode != 0
                                    ? resourceCode != 1 ? resourceCode != 2 ? resourceCode != 3 ? resourceCode != 4
                                    ? new ResourceType(resourceCode) : ResourceType.CODE_4 : ResourceType.CODE_3
                                    : ResourceType.CODE_2 : ResourceType.CODE_1 : ResourceType.CODE_0;
                            ResourceEventData resource = new ResourceEventData(requestId, resourceType);
                            payload = new ResourceProperty(resource);
                            break;
                        }
                        case 9: {
                            long minZoom = NativeMemory.getLong(payloadBase);
                            long maxZoom = ValueFactory.readULong(payloadBase + 8L);
                            payload = new OfflineRegionTileCountLimit(new GeometryPoint(minZoom, maxZoom));
                            break;
                        }
                        case 10: {
                            // The replacements form a nested string array: the data pointer first,
                            // then the count one pointer width later.
                            long arrayData = ValueFactory.readPointer(payloadBase);
                            long arrayCount = ValueFactory.readSizeT(payloadBase + ValueFactory.selectByPointerSize(4, 8, 4));
                            // Each native string occupies two machine words.
                            long elementStride = 2L * NativeMemory.a;
                            int replacementCount = ValueFactory.toIntCount(arrayCount);
                            List<String> replacements;
                            // An empty array yields an empty list without checking the pointer. A
                            // null pointer with a non-zero count goes to the throw helper.
                            if (replacementCount == 0) {
                                replacements = CollectionsKt.emptyList();
                            } else {
                                if (arrayData == 0L) {
                                    ThrowUtils.throwIllegalArgumentForMessage("native array pointer is null");
                                    return null;
                                }
                                ArrayList<String> strings = new ArrayList<>(replacementCount);
                                for (int j = 0; j < replacementCount; j++) {
                                    // String j starts at arrayData + j·elementStride, so with
                                    // 16-byte string headers, string 3 sits 48 bytes in.
                                    strings.add(ValueFactory.readString(j * elementStride + arrayData));
                                }
                                replacements = strings;
                            }
                            // start, length and the boolean follow the pointer and count, at
                            // offsets that grow by one pointer width between the wider and
                            // narrower targets.
                            int start = ValueFactory.readUInt(payloadBase + ValueFactory.selectByPointerSize(8, 16, 8));
                            int length = ValueFactory.readUInt(payloadBase + ValueFactory.selectByPointerSize(12, 20, 12));
                            boolean tofu = ValueFactory.readBoolean(payloadBase + ValueFactory.selectByPointerSize(16, 24, 16));
                            payload = new Glyphs(new GlyphsData(replacements, start, length, tofu));
                            break;
                        }
                        case 11: {
                            // Two string headers back to back: the id, then the URL.
                            String spriteId = ValueFactory.readString(payloadBase);
                            String spriteUrl = ValueFactory.readString(payloadBase + ValueFactory.selectByPointerSize(8, 16, 8));
                            payload = new Sprite(new RuntimeEventSprite(spriteId, spriteUrl));
                            break;
                        }
                        default: {
                            // For an unrecognised discriminator, the raw payload bytes (72 or 64
                            // depending on the target) are kept alongside the discriminator, so
                            // unknown payload kinds are carried rather than rejected.
                            byte[] bytes = NativeMemory.getBytes(eventBase + ValueFactory.selectByPointerSize(40, 48, 36), ValueFactory.selectByPointerSize(72, 72, 64));
                            payload = new UnknownField(discriminator, bytes);
                            break;
                        }
                    }
                    list.add(new RuntimeEvent(type, source, message, code, text, payload));
                }
                result = list;
            }
        }
        return result;
    }

    /**
     * Decodes a kind code at +4 and two 64-bit unsigned values at +8 and +16, then attaches the
     * caller's context holder to the result. Kind codes 0 to 6 map to constants, and any other
     * code is wrapped. The context is assigned after construction, so the result holds exactly
     * what was passed in, null included.
     */
    public static final ResourceTiming readResourceTiming(long base, MultiTypeHolder context) {
        int kindCode = ValueFactory.readUInt(base + 4L);
        GpuSyncKind kind;
        switch (kindCode) {
            case 0:
                kind = GpuSyncKind.CODE_0;
                break;
            case 1:
                kind = GpuSyncKind.CODE_1;
                break;
            case 2:
                kind = GpuSyncKind.CODE_2;
                break;
            case 3:
                kind = GpuSyncKind.CODE_3;
                break;
            case 4:
                kind = GpuSyncKind.CODE_4;
                break;
            case 5:
                kind = GpuSyncKind.CODE_5;
                break;
            case 6:
                kind = GpuSyncKind.CODE_6;
                break;
            default:
                kind = new GpuSyncKind(kindCode);
                break;
        }
        ResourceTiming value = new ResourceTiming(kind, ValueFactory.readULong(base + 8L), ValueFactory.readULong(base + 16L));
        value.context = context;
        return value;
    }

    /**
     * Reads the latitude and longitude slots that writeLatLng lays down.
     */
    public static final LatLng readLatLng(long base) {
        return new LatLng(NativeMemory.getDouble(base), NativeMemory.getDouble(base + 8L));
    }

    /**
     * Decodes four consecutive blocks: camera, tile, projection and padding. Each block start is 4
     * bytes smaller for the third selectByPointerSize choice; for example, the camera block starts
     * at base+4 instead of base+8. The camera block holds a lat/lng pair, a double at +16, edge
     * insets at +24..+55, and five doubles ending at +96. readSymbolItem embeds this whole layout
     * inside each symbol item.
     */
    public static final CameraState3 readCameraState(long base) {
        long cameraBase = base + ValueFactory.selectByPointerSize(8, 8, 4);
        Camera2 camera = new Camera2(readLatLng(cameraBase), NativeMemory.getDouble(cameraBase + 16L), readEdgeInsets(cameraBase + 24L), NativeMemory.getDouble(cameraBase + 56L), NativeMemory.getDouble(cameraBase + 64L), NativeMemory.getDouble(cameraBase + 72L), NativeMemory.getDouble(cameraBase + 80L), NativeMemory.getDouble(cameraBase + 88L));
        // The 96-byte camera block ends at 8 + 96 = 104, which is where the tile block begins.
        long tileBase = base + ValueFactory.selectByPointerSize(104, 104, 100);
        TileId tile = new TileId(ValueFactory.readUInt(tileBase), ValueFactory.readUInt(tileBase + 4L), NativeMemory.getDouble(tileBase + 8L));
        // The 16-byte tile block ends at 104 + 16 = 120.
        long projBase = base + ValueFactory.selectByPointerSize(120, 120, 116);
        // The projection block is a boolean followed by two doubles, 24 bytes in all, so the
        // padding block begins at 120 + 24 = 144.
        ProjectionMode projection = new ProjectionMode(ValueFactory.readBoolean(projBase), NativeMemory.getDouble(projBase + ValueFactory.selectByPointerSize(8, 8, 4)), NativeMemory.getDouble(projBase + ValueFactory.selectByPointerSize(16, 16, 12)));
        long paddingBase = base + ValueFactory.selectByPointerSize(144, 144, 136);
        // Three codes sit at +0, +4 and +8 of the padding block, followed by edge insets. Each
        // code maps to constants for its known values and is wrapped otherwise.
        int animationCode = ValueFactory.readUInt(paddingBase);
        AnimationMode animation = animationCode != 0 ? animationCode != 1 ? animationCode != 2 ? animationCode != 3
                ? new AnimationMode(animationCode) : AnimationMode.CODE_3 : AnimationMode.CODE_2
                : AnimationMode.CODE_1 : AnimationMode.CODE_0;
        int easingCode = ValueFactory.readUInt(paddingBase + 4L);
        EasingType easing = easingCode != 0 ? easingCode != 1 ? easingCode != 2 ? easingCode != 3
                ? new EasingType(easingCode) : EasingType.CODE_3 : EasingType.CODE_2
                : EasingType.CODE_1 : EasingType.CODE_0;
        int viewportCode = ValueFactory.readUInt(paddingBase + 8L);
        ViewportMode viewportMode = viewportCode != 0 ? viewportCode != 1 ? new ViewportMode(viewportCode) : ViewportMode.CODE_1 : ViewportMode.CODE_0;
        CameraPadding padding = new CameraPadding(animation, easing, viewportMode, readEdgeInsets(paddingBase + ValueFactory.selectByPointerSize(16, 16, 12)));
        return new CameraState3(camera, tile, projection, padding);
    }

    /**
     * Reads a state code, six 64-bit unsigned counters in order starting at +8 (or +4), and two
     * booleans in adjacent bytes after them. State codes 0 and 1 map to constants, and any other
     * code is wrapped.
     */
    public static final OfflineRegionStatus readOfflineRegionStatus(long base) {
        int stateCode = ValueFactory.readUInt(base);
        OfflineRegionDownloadState state = stateCode != 0 ? stateCode != 1
                ? new OfflineRegionDownloadState(stateCode) : OfflineRegionDownloadState.CODE_1
                : OfflineRegionDownloadState.CODE_0;
        return new OfflineRegionStatus(state, ValueFactory.readULong(base + ValueFactory.selectByPointerSize(8, 8, 4)), ValueFactory.readULong(base + ValueFactory.selectByPointerSize(16, 16, 12)), ValueFactory.readULong(base + ValueFactory.selectByPointerSize(24, 24, 20)), ValueFactory.readULong(base + ValueFactory.selectByPointerSize(32, 32, 28)), ValueFactory.readULong(base + ValueFactory.selectByPointerSize(40, 40, 36)), ValueFactory.readULong(base + ValueFactory.selectByPointerSize(48, 48, 44)), ValueFactory.readBoolean(base + ValueFactory.selectByPointerSize(56, 56, 52)), ValueFactory.readBoolean(base + ValueFactory.selectByPointerSize(57, 57, 53)));
    }

    /**
     * Applies the same header checks as readRuntimeEvents (unsigned stride at +4, pointer at +8,
     * count after) with a larger minimum element size. Each element is decoded by readSymbolItem
     * at data + stride·i. A zero count yields an empty list without touching the pointer.
     */
    public static final List<SymbolItem> readSymbolItems(long base) {
        long data = ValueFactory.readPointer(base + 8L);
        long count = ValueFactory.readSizeT(base + ValueFactory.selectByPointerSize(12, 16, 12));
        long stride = ULong.constructor_impl(ValueFactory.readUInt(base + 4L) & 0xFFFFFFFFL);
        int minStride = ValueFactory.selectByPointerSize(248, 248, 228);
        List<SymbolItem> result;
        if (count == 0L) {
            result = CollectionsKt.emptyList();
        } else if (stride < minStride) {
            Preconditions.throwIllegalArgumentWithValuesAndInt("native stride ", ULong.toString_impl(stride), " is below the element size ", minStride);
            result = null;
        } else {
            int size = ValueFactory.toIntCount(count);
            if (size == 0) {
                result = CollectionsKt.emptyList();
            } else if (data == 0L) {
                ThrowUtils.throwIllegalArgumentForMessage("native array pointer is null");
                result = null;
            } else {
                ArrayList<SymbolItem> list = new ArrayList<>(size);
                for (int i = 0; i < size; i++) {
                    list.add(readSymbolItem(data + stride * (long) i));
                }
                result = list;
            }
        }
        return result;
    }

    /**
     * Decodes one item: a result code at +4, four 64-bit unsigned values at +8..+39, a boolean at
     * +40, an embedded camera state, and a blend code. The embedded camera state at +48 spans 192
     * bytes (padding block at 144, plus 16 bytes of codes and 32 of insets), so it ends at 48 +
     * 192 = 240, exactly where the blend code is read. Result codes 0 to 4 and blend codes 0 and 1
     * map to constants; other codes are wrapped.
     */
    public static final SymbolItem readSymbolItem(long base) {
        int resultCode = ValueFactory.readUInt(base + 4L);
        RenderResult renderResult = resultCode != 0
                ? resultCode != 1 ? resultCode != 2 ? resultCode != 3 ? resultCode != 4
                ? new RenderResult(resultCode) : RenderResult.CODE_4 : RenderResult.CODE_3
                : RenderResult.CODE_2 : RenderResult.CODE_1 : RenderResult.CODE_0;
        int blendCode = ValueFactory.readUInt(base + ValueFactory.selectByPointerSize(240, 240, 224));
        BlendMode2 blend = blendCode != 0 ? blendCode != 1 ? new BlendMode2(blendCode) : BlendMode2.CODE_1 : BlendMode2.CODE_0;
        return new SymbolItem(renderResult, ValueFactory.readULong(base + 8L), ValueFactory.readULong(base + 16L), ValueFactory.readULong(base + 24L), ValueFactory.readULong(base + 32L), ValueFactory.readBoolean(base + 40L), readCameraState(base + ValueFactory.selectByPointerSize(48, 48, 44)), blend);
    }

    /**
     * Decodes a source description: two strings, five enum codes, three optional members, a
     * payload string, and a byte array given by pointer and length. The mask at +4 gates only the
     * optional members (bit 1 position, bit 2 from, bit 4 to), which come back as null when
     * absent. Everything else is read regardless of the mask.
     */
    public static final SourceInfo readSourceInfo(long base) {
        int presence = ValueFactory.readUInt(base + 4L);
        String sourceId = ValueFactory.readString(base + 8L);
        String sourceUrl = ValueFactory.readString(base + ValueFactory.selectByPointerSize(16, 24, 16));
        int placementCode = ValueFactory.readUInt(base + ValueFactory.selectByPointerSize(24, 40, 24));
        SymbolPlacement placement;
        // Placement codes 0 to 7 map to constants, and any other code is wrapped.
        switch (placementCode) {
            case 0:
                placement = SymbolPlacement.CODE_0;
                break;
            case 1:
                placement = SymbolPlacement.CODE_1;
                break;
            case 2:
                placement = SymbolPlacement.CODE_2;
                break;
            case 3:
                placement = SymbolPlacement.CODE_3;
                break;
            case 4:
                placement = SymbolPlacement.CODE_4;
                break;
            case 5:
                placement = SymbolPlacement.CODE_5;
                break;
            case 6:
                placement = SymbolPlacement.CODE_6;
                break;
            case 7:
                placement = SymbolPlacement.CODE_7;
                break;
            default:
                placement = new SymbolPlacement(placementCode);
                break;
        }
        int methodCode = ValueFactory.readUInt(base + ValueFactory.selectByPointerSize(28, 44, 28));
        ResourceLoadingMethod method;
        if (methodCode != 0) {
            if (methodCode != 1) {
                if (methodCode != 2) {
                    method = new ResourceLoadingMethod(methodCode);
                } else {
                    method = ResourceLoadingMethod.CODE_2;
                }
            } else {
                method = ResourceLoadingMethod.CODE_1;
            }
        } else {
            method = ResourceLoadingMethod.CODE_0;
        }
        // Priority, alignment and rotation each map codes 0 and 1 to constants and wrap any other
        // code.
        int priorityCode = ValueFactory.readUInt(base + ValueFactory.selectByPointerSize(32, 48, 32));
        ResourcePriority priority = priorityCode != 0 ? priorityCode != 1 ? new ResourcePriority(priorityCode) : ResourcePriority.CODE_1 : ResourcePriority.CODE_0;
        int alignmentCode = ValueFactory.readUInt(base + ValueFactory.selectByPointerSize(36, 52, 36));
        SymbolAlignment alignment = alignmentCode != 0 ? alignmentCode != 1 ? new SymbolAlignment(alignmentCode) : SymbolAlignment.CODE_1 : SymbolAlignment.CODE_0;
        int rotationCode = ValueFactory.readUInt(base + ValueFactory.selectByPointerSize(40, 56, 40));
        SymbolRotation rotation = rotationCode != 0 ? rotationCode != 1 ? new SymbolRotation(rotationCode) : SymbolRotation.CODE_1 : SymbolRotation.CODE_0;
        SymbolOffset position = null;
        if ((presence & 1) != 0) {
            long positionBase = base + ValueFactory.selectByPointerSize(48, 64, 44);
            position = new SymbolOffset(ValueFactory.readULong(positionBase), ValueFactory.readULong(positionBase + 8L));
        }
        Long from = (presence & 2) != 0 ? NativeMemory.getLong(base + ValueFactory.selectByPointerSize(64, 80, 60)) : null;
        Long to = (presence & 4) != 0 ? NativeMemory.getLong(base + ValueFactory.selectByPointerSize(72, 88, 68)) : null;
        String payload = ValueFactory.readString(base + ValueFactory.selectByPointerSize(80, 96, 76));
        // The pointer and length are read as separate fields and handed together to readByteArray.
        long privateDataPtr = ValueFactory.readPointer(base + ValueFactory.selectByPointerSize(88, 112, 84));
        long dataLen = ValueFactory.readSizeT(base + ValueFactory.selectByPointerSize(92, 120, 88));
        byte[] privateData = ValueFactory.readByteArray(privateDataPtr, dataLen);
        return new SourceInfo(sourceId, sourceUrl, placement, method, priority, alignment, rotation, position, from, to, payload, privateData);
    }

    /**
     * Decodes a layer definition whose mask sits after the id string and type code: bit 1 tile
     * info, 2 bounds, 4 source depth, 8 encoding, 16 writing mode, 32 text options. The id, type,
     * enabled flag and two further strings are read without regard to the mask. Absent optional
     * members come back as null.
     */
    public static final LayerDefinition readLayerDefinition(long base) {
        int presence = ValueFactory.readUInt(base + ValueFactory.selectByPointerSize(12, 20, 12));
        String layerId = ValueFactory.readString(base);
        int typeCode = ValueFactory.readUInt(base + ValueFactory.selectByPointerSize(8, 16, 8));
        StyleSourceType type;
        // Type codes 0 to 9 map to constants, and any other code is wrapped.
        switch (typeCode) {
            case 0:
                type = StyleSourceType.CODE_0;
                break;
            case 1:
                type = StyleSourceType.CODE_1;
                break;
            case 2:
                type = StyleSourceType.CODE_2;
                break;
            case 3:
                type = StyleSourceType.CODE_3;
                break;
            case 4:
                type = StyleSourceType.CODE_4;
                break;
            case 5:
                type = StyleSourceType.CODE_5;
                break;
            case 6:
                type = StyleSourceType.CODE_6;
                break;
            case 7:
                type = StyleSourceType.CODE_7;
                break;
            case 8:
                type = StyleSourceType.CODE_8;
                break;
            case 9:
                type = StyleSourceType.CODE_9;
                break;
            default:
                type = new StyleSourceType(typeCode);
                break;
        }
        boolean enabled = ValueFactory.readBoolean(base + ValueFactory.selectByPointerSize(16, 24, 16));
        String sourceLayer = ValueFactory.readString(base + ValueFactory.selectByPointerSize(20, 32, 20));
        String viewport = ValueFactory.readString(base + ValueFactory.selectByPointerSize(28, 48, 28));
        StyleSourceTileInfo tileInfo = null;
        if ((presence & 1) != 0) {
            long tileBase = base + ValueFactory.selectByPointerSize(40, 64, 36);
            long urlData = ValueFactory.readPointer(tileBase);
            // The tile URLs form a string array: a pointer, a count one word later, and elements
            // spaced by urlStride. An empty array returns an empty list without checking the
            // pointer, while a null pointer with entries goes to the throw helper.
            long urlCount = ValueFactory.readSizeT(tileBase + ValueFactory.selectByPointerSize(4, 8, 4));
            // Each native string occupies two machine words.
            long urlStride = 2L * NativeMemory.a;
            int size = ValueFactory.toIntCount(urlCount);
            List<String> urls;
            if (size == 0) {
                urls = CollectionsKt.emptyList();
            } else {
                if (urlData == 0L) {
                    ThrowUtils.throwIllegalArgumentForMessage("native array pointer is null");
                    return null;
                }
                ArrayList<String> list = new ArrayList<>(size);
                for (int i = 0; i < size; i++) {
                    list.add(ValueFactory.readString(i * urlStride + urlData));
                }
                urls = list;
            }
            // The sort code and two doubles follow the URL array header within the tile block.
            int sortCode = ValueFactory.readUInt(tileBase + ValueFactory.selectByPointerSize(24, 32, 24));
            SymbolSortMode sortMode = sortCode != 0 ? sortCode != 1 ? new SymbolSortMode(sortCode) : SymbolSortMode.CODE_1 : SymbolSortMode.CODE_0;
            tileInfo = new StyleSourceTileInfo(urls, NativeMemory.getDouble(tileBase + ValueFactory.selectByPointerSize(8, 16, 8)), NativeMemory.getDouble(tileBase + ValueFactory.selectByPointerSize(16, 24, 16)), sortMode);
        }
        LatLngBounds bounds = null;
        if ((presence & 2) != 0) {
            long boundsBase = base + ValueFactory.selectByPointerSize(72, 104, 64);
            // Bounds are two lat/lng pairs, the second 16 bytes after the first.
            bounds = new LatLngBounds(readLatLng(boundsBase), readLatLng(boundsBase + 16L));
        }
        UInt sourceDepth = null;
        if ((presence & 4) != 0) {
            // Boxing as UInt keeps the value unsigned while letting an absent depth be null.
            sourceDepth = UInt.box_impl(ValueFactory.readUInt(base + ValueFactory.selectByPointerSize(104, 136, 96)));
        }
        TileEncoding encoding = null;
        if ((presence & 8) != 0) {
            int encodingCode = ValueFactory.readUInt(base + ValueFactory.selectByPointerSize(108, 140, 100));
            encoding = encodingCode != 0 ? encodingCode != 1 ? new TileEncoding(encodingCode) : TileEncoding.CODE_1 : TileEncoding.CODE_0;
        }
        TextWritingMode writingMode = null;
        if ((presence & 16) != 0) {
            int writingCode = ValueFactory.readUInt(base + ValueFactory.selectByPointerSize(112, 144, 104));
            writingMode = writingCode != 0 ? writingCode != 1 ? new TextWritingMode(writingCode) : TextWritingMode.CODE_1 : TextWritingMode.CODE_0;
        }
        TextOptions textOptions = null;
        if ((presence & 32) != 0) {
            long textBase = base + ValueFactory.selectByPointerSize(120, 152, 108);
            // The text block has its own nine-bit mask at +4, tested the same way as the outer
            // one.
            int textPresence = ValueFactory.readUInt(textBase + 4L);
            Double radius = (textPresence & 1) != 0 ? NativeMemory.getDouble(textBase + 8L) : null;
            Double spacing = (textPresence & 2) != 0 ? NativeMemory.getDouble(textBase + 16L) : null;
            Double offsetX = (textPresence & 4) != 0 ? NativeMemory.getDouble(textBase + 24L) : null;
            Double tileWidth = (textPresence & 8) != 0 ? NativeMemory.getDouble(textBase + 32L) : null;
            // formatOptions has no bit of its own; it is read whenever the text block is present.
            String formatOptions = ValueFactory.readString(textBase + 40L);
            UInt attributionPresence = (textPresence & 16) != 0 ? UInt.box_impl(ValueFactory.readUInt(textBase + ValueFactory.selectByPointerSize(48, 56, 48))) : null;
            UInt priority = (textPresence & 32) != 0 ? UInt.box_impl(ValueFactory.readUInt(textBase + ValueFactory.selectByPointerSize(52, 60, 52))) : null;
            ULong left = (textPresence & 64) != 0 ? ULong.box_impl(ValueFactory.readULong(textBase + ValueFactory.selectByPointerSize(56, 64, 56))) : null;
            Boolean top = (textPresence & 128) != 0 ? Boolean.valueOf(ValueFactory.readBoolean(textBase + ValueFactory.selectByPointerSize(64, 72, 64))) : null;
            Boolean right = (textPresence & 256) != 0 ? Boolean.valueOf(ValueFactory.readBoolean(textBase + ValueFactory.selectByPointerSize(65, 73, 65))) : null;
            textOptions = new TextOptions(radius, spacing, offsetX, tileWidth, formatOptions, attributionPresence, priority, left, top, right);
        }
        return new LayerDefinition(layerId, type, enabled, sourceLayer, viewport, tileInfo, bounds, sourceDepth, encoding, writingMode, textOptions);
    }

    /**
     * Allocates a 56-byte block through the frame and fills it: a size header, the mask at +4,
     * padding insets at +8..+39, then optional bearing (bit 2) and optional pitch (bit 4). Bit 1
     * starts set because padding is written without a check, which also means value.padding must
     * be non-null. Returns the block's address. For a value with only bearing set, the mask is 1|2
     * = 3.
     */
    public static final long writeCameraFitOptions(MapFrameHandle frame, CameraFitOptions value) {
        long base = frame.allocate(ValueFactory.selectByPointerSize(8, 8, 4), 56L);
        // 56 marks the end of the last slot: pitch at 48 plus 8 bytes.
        NativeMemory.putInt(base, 56);
        int presence = 1;
        writeEdgeInsets(frame, base + 8L, value.padding);
        if (value.bearing != null) {
            presence |= 2;
            NativeMemory.putDouble(base + 40L, value.bearing.doubleValue());
        }
        if (value.pitch != null) {
            presence |= 4;
            NativeMemory.putDouble(base + 48L, value.pitch.doubleValue());
        }
        NativeMemory.putInt(base + 4L, presence);
        return base;
    }

    /**
     * Allocates a block whose size is chosen per target and writes that size as its header, a mode
     * code at +4, a 120-byte camera-options struct at +8 and a symbol-options struct at +128. The
     * camera struct ends at 8 + 120 = 128, exactly where the symbol options begin, so neither
     * layout can grow without moving this offset. The frame is passed where writeCameraOptions
     * expects a NativeArena, which the language allows only because MapFrameHandle is one.
     */
    public static final long writeRenderOptions(MapFrameHandle frame, ChatActionRequest value) {
        long base = frame.allocate(ValueFactory.selectByPointerSize(8, 8, 4), ValueFactory.selectByPointerSize(232, 240, 224));
        NativeMemory.putInt(base, ValueFactory.selectByPointerSize(232, 240, 224));
        NativeMemory.putInt(base + 4L, value.mode.value);
        writeCameraOptions(frame, base + 8L, value.camera);
        writeSymbolOptions(frame, base + 128L, value.symbols);
        // The change-mode code sits 8 bytes before the end of the block in every variant: at 224
        // of 232, 232 of 240, and 216 of 224.
        NativeMemory.putInt(base + ValueFactory.selectByPointerSize(224, 232, 216), value.changeMode.value);
        return base;
    }
}
