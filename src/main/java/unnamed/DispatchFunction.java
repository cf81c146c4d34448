/*
 * Bundles many unrelated one-argument callbacks into one Function1 class, with the behaviour
 * chosen by the id fixed at construction. Some ids forward to LoginState accessors, and some
 * update a measured node's ruler or parent-scope state. One builds a JSON configuration with
 * polymorphic serializer registrations, several issue native map commands whose returned value
 * goes to MapFrameHandle.check, one decodes a native map snapshot, and others read result values
 * out of native completion records. Case 9 creates instances with ids 10 to 14 as fallback
 * deserializers, so those ids depend on that setup.
 */
package unnamed;

import com.sollavik.ancode.feature.auth.screen.LoginState;

import io.ktor.util.collections.MapDelegatesKt;
import io.ktor.utils.io.LookAheadSuspendSession;

import java.util.ArrayList;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import org.maplibre.nativeffi.internal.bindings.C;
import org.maplibre.nativeffi.internal.memory.NativeMemory;

public final class DispatchFunction implements Function1 {
    /**
     * Fixed per instance. Values 0 to 28 pick a case, and any other value falls to the default
     * branch, which reads a native completion record.
     */
    public final int id;

    public DispatchFunction(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke(Object obj) {
        // Only the native-result cases assign this. It stays null when the default case finds no
        // result flag, and is returned as is.
        Object result = null;
        switch (this.id) {
            case 0:
                // Ids 0 to 5 cast the argument to LoginState and each return one derived property
                // through the companion accessors.
                return ((LoginState.Companion) null).getSubTitle((LoginState) obj);
            case 1:
                return ((LoginState.Companion) null).getCountdownSeconds((LoginState) obj);
            case 2:
                return ((LoginState.Companion) null).getVerificationCodeTextState((LoginState) obj);
            case 3:
                return ((LoginState.Companion) null).getLoginType((LoginState) obj);
            case 4:
                return ((LoginState.Companion) null).getTitle((LoginState) obj);
            case 5:
                return ((LoginState.Companion) null).getPasswordTextState((LoginState) obj);
            case 6:
                // Id 6 casts the argument to LookAheadInput, hands it straight to
                // LookAheadSuspendSession.a and returns its result.
                return LookAheadSuspendSession.a((LookAheadInput) obj);
            case 7:
                {
                    PlacedResult placedResult = (PlacedResult) obj;
                    // Nothing changes for an invalid placement, or while the node is placing for
                    // alignment; both paths still return Unit.
                    if (placedResult.isValid()) {
                        MeasureNode measureNode = placedResult.node;
                        if (!measureNode.placingForAlignment) {
                            Function1 rulers = placedResult.result.getRulers();
                            // Pending rulers take priority: the node only refreshes, and its
                            // cached ruler values, readers and lambda stay as they were.
                            if (placedResult.result.getPendingRulers() != null) {
                                measureNode.refreshRulers();
                            } else if (rulers == null) {
                                measureNode.rulerValues = null;
                                measureNode.rulerReaders = null;
                                measureNode.rulerLambda = null;
                                measureNode.refreshRulers();
                            } else {
                                // A new block clears only values and readers, captures fresh ones
                                // from this placement, and records the block as rulerLambda after
                                // the capture.
                                measureNode.rulerValues = null;
                                measureNode.rulerReaders = null;
                                // 0x7FFFFFFF7FFFFFFF: both packed 32-bit halves at Int.MAX_VALUE
                                measureNode.captureRulers(placedResult, 9223372034707292159L, 0L);
                                measureNode.rulerLambda = rulers;
                            }
                        }
                    }
                    // Unit is returned on every path of this case, whether or not any state
                    // changed.
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    PlacedResult placedResult = (PlacedResult) obj;
                    if (placedResult.isValid()) {
                        // Id 8 attaches the placement's parent scope to its node, but only for a
                        // valid result whose scope is non-null.
                        ParentScope parentScope = placedResult.parentScope;
                        if (parentScope != null) {
                            placedResult.node.attachParentScope(parentScope);
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    SettingsBuilder settingsBuilder = (SettingsBuilder) obj;
                    // Id 9 configures a JSON settings builder: unknown keys are ignored, lenient
                    // parsing is on and special values are allowed. It then assembles a
                    // serializers module and stores it on the builder.
                    settingsBuilder.ignoreUnknownKeys = true;
                    settingsBuilder.isLenient = true;
                    settingsBuilder.allowSpecialValues = true;
                    // All polymorphic registrations below go into this one module builder. Each
                    // MultiPurposeHolder collects the subclasses of one base class and copies them
                    // in with buildTo.
                    SerializersModuleBuilder serializersModuleBuilder = new SerializersModuleBuilder();
                    KClass layerBase = Reflection.getOrCreateKotlinClass(ChildListOwner.class);
                    MultiPurposeHolder multiPurposeHolder = new MultiPurposeHolder(layerBase);
                    // Each entry pairs a subclass's runtime KClass with its generated companion
                    // serializer.
                    multiPurposeHolder.subclass(Reflection.getOrCreateKotlinClass(CompositionLayer.class), CompositionLayer.Companion.serializer());
                    multiPurposeHolder.subclass(Reflection.getOrCreateKotlinClass(ElementLayerInfo.class), ElementLayerInfo.Companion.serializer());
                    multiPurposeHolder.subclass(Reflection.getOrCreateKotlinClass(ImageLayer.class), ImageLayer.Companion.serializer());
                    multiPurposeHolder.subclass(Reflection.getOrCreateKotlinClass(EmptyLayer.class), EmptyLayer.Companion.serializer());
                    multiPurposeHolder.subclass(Reflection.getOrCreateKotlinClass(TextLayer2.class), TextLayer2.Companion.serializer());
                    multiPurposeHolder.subclass(Reflection.getOrCreateKotlinClass(SolidLayer.class), SolidLayer.Companion.serializer());
                    // The default deserializer is an instance with id 10, which returns the
                    // ElementLayerInfo serializer, so a layer whose type is not registered decodes
                    // with that serializer.
                    multiPurposeHolder.defaultDeserializer(new DispatchFunction(10));
                    multiPurposeHolder.buildTo(serializersModuleBuilder);
                    KClass assetBase = Reflection.getOrCreateKotlinClass(AssetBase.class);
                    MultiPurposeHolder multiPurposeHolder2 = new MultiPurposeHolder(assetBase);
                    multiPurposeHolder2.subclass(Reflection.getOrCreateKotlinClass(ImageAssetItem.class), ImageAssetItem.Companion.serializer());
                    multiPurposeHolder2.subclass(Reflection.getOrCreateKotlinClass(PrecompAssetItem.class), PrecompAssetItem.Companion.serializer());
                    // Assets with an unregistered type fall back to id 11, the
                    // UnsupportedAssetItem serializer.
                    multiPurposeHolder2.defaultDeserializer(new DispatchFunction(11));
                    multiPurposeHolder2.buildTo(serializersModuleBuilder);
                    KClass shapeBase = Reflection.getOrCreateKotlinClass(CompanionSerializerSourceAlt.class);
                    MultiPurposeHolder multiPurposeHolder3 = new MultiPurposeHolder(shapeBase);
                    multiPurposeHolder3.subclass(Reflection.getOrCreateKotlinClass(EllipseShape.class), EllipseShape.Companion.serializer());
                    multiPurposeHolder3.subclass(Reflection.getOrCreateKotlinClass(FillShape.class), FillShape.Companion.serializer());
                    multiPurposeHolder3.subclass(Reflection.getOrCreateKotlinClass(GradientFillShape.class), GradientFillShape.Companion.serializer());
                    multiPurposeHolder3.subclass(Reflection.getOrCreateKotlinClass(GradientStrokeShapeData.class), GradientStrokeShapeData.Companion.serializer());
                    multiPurposeHolder3.subclass(Reflection.getOrCreateKotlinClass(ShapeData.class), ShapeData.Companion.serializer());
                    multiPurposeHolder3.subclass(Reflection.getOrCreateKotlinClass(MergePathsShape.class), MergePathsShape.Companion.serializer());
                    multiPurposeHolder3.subclass(Reflection.getOrCreateKotlinClass(PathShape.class), PathShape.Companion.serializer());
                    multiPurposeHolder3.subclass(Reflection.getOrCreateKotlinClass(PolystarShape.class), PolystarShape.Companion.serializer());
                    multiPurposeHolder3.subclass(Reflection.getOrCreateKotlinClass(RectShape.class), RectShape.Companion.serializer());
                    multiPurposeHolder3.subclass(Reflection.getOrCreateKotlinClass(RepeaterShape.class), RepeaterShape.Companion.serializer());
                    multiPurposeHolder3.subclass(Reflection.getOrCreateKotlinClass(RoundShape.class), RoundShape.Companion.serializer());
                    multiPurposeHolder3.subclass(Reflection.getOrCreateKotlinClass(StrokeShape.class), StrokeShape.Companion.serializer());
                    multiPurposeHolder3.subclass(Reflection.getOrCreateKotlinClass(SuspendingOwner.class), SuspendingOwner.Companion.serializer());
                    multiPurposeHolder3.subclass(Reflection.getOrCreateKotlinClass(TrimPathShape.class), TrimPathShape.Companion.serializer());
                    // Shapes fall back to id 12, which returns the PlaceholderItem serializer.
                    multiPurposeHolder3.defaultDeserializer(new DispatchFunction(12));
                    multiPurposeHolder3.buildTo(serializersModuleBuilder);
                    KClass effectBase = Reflection.getOrCreateKotlinClass(CompanionSerializerSource.class);
                    MultiPurposeHolder multiPurposeHolder4 = new MultiPurposeHolder(effectBase);
                    multiPurposeHolder4.subclass(Reflection.getOrCreateKotlinClass(BlurEffect.class), BlurEffect.Companion.serializer());
                    multiPurposeHolder4.subclass(Reflection.getOrCreateKotlinClass(FillEffect.class), FillEffect.Companion.serializer());
                    multiPurposeHolder4.subclass(Reflection.getOrCreateKotlinClass(TintEffect.class), TintEffect.Companion.serializer());
                    multiPurposeHolder4.subclass(Reflection.getOrCreateKotlinClass(DropShadowEffect.class), DropShadowEffect.Companion.serializer());
                    // Effects fall back to id 13, the SerializableItemSpec serializer.
                    multiPurposeHolder4.defaultDeserializer(new DispatchFunction(13));
                    multiPurposeHolder4.buildTo(serializersModuleBuilder);
                    KClass valueBase = Reflection.getOrCreateKotlinClass(DiscriminatedValue.class);
                    MultiPurposeHolder multiPurposeHolder5 = new MultiPurposeHolder(valueBase);
                    multiPurposeHolder5.subclass(Reflection.getOrCreateKotlinClass(NamedIndexedValue.class), NamedIndexedValue.Companion.serializer());
                    multiPurposeHolder5.subclass(Reflection.getOrCreateKotlinClass(CheckBoxValue.class), CheckBoxValue.Companion.serializer());
                    multiPurposeHolder5.subclass(Reflection.getOrCreateKotlinClass(NamedValueArg.class), NamedValueArg.Companion.serializer());
                    multiPurposeHolder5.subclass(Reflection.getOrCreateKotlinClass(NamedValueItem.class), NamedValueItem.Companion.serializer());
                    multiPurposeHolder5.subclass(Reflection.getOrCreateKotlinClass(LayerValue.class), LayerValue.Companion.serializer());
                    multiPurposeHolder5.subclass(Reflection.getOrCreateKotlinClass(IndexedValueNode.class), IndexedValueNode.Companion.serializer());
                    multiPurposeHolder5.subclass(Reflection.getOrCreateKotlinClass(SliderValue.class), SliderValue.Companion.serializer());
                    // Values fall back to id 14, the UnsupportedValue serializer.
                    multiPurposeHolder5.defaultDeserializer(new DispatchFunction(14));
                    multiPurposeHolder5.buildTo(serializersModuleBuilder);
                    KClass colorBase = Reflection.getOrCreateKotlinClass(AnimatedColor.class);
                    // The colour, frame, number and two-component vector bases are registered pair
                    // by pair through registerPolymorphic instead of through a holder, and none of
                    // them gets a default deserializer.
                    ArrayList arrayList = new ArrayList<>();
                    KClass fixedColorClass = Reflection.getOrCreateKotlinClass(FixedColor.class);
                    KSerializer fixedColorSerializer = FixedColor.Companion.serializer();
                    arrayList.add(TuplesKt.to(fixedColorClass, fixedColorSerializer));
                    KClass groupContentClass = Reflection.getOrCreateKotlinClass(ShapeGroupContent.class);
                    KSerializer groupContentSerializer = ShapeGroupContent.Companion.serializer();
                    arrayList.add(TuplesKt.to(groupContentClass, groupContentSerializer));
                    // Each pair's first component is the subclass KClass and its second is the
                    // serializer, in the order TuplesKt.to built them.
                    for (Pair pair : (ArrayList<Pair>) arrayList) {
                        KClass kClass = (KClass) pair.component1();
                        KSerializer serializer = (KSerializer) pair.component2();
                        SerializersModuleBuilder.registerPolymorphic(serializersModuleBuilder, colorBase, kClass, serializer);
                    }
                    KClass frameBase = Reflection.getOrCreateKotlinClass(FrameInfo3.class);
                    ArrayList arrayList2 = new ArrayList<>();
                    KClass fixedFrameClass = Reflection.getOrCreateKotlinClass(FixedFrameInfo.class);
                    KSerializer fixedFrameSerializer = FixedFrameInfo.Companion.serializer();
                    arrayList2.add(TuplesKt.to(fixedFrameClass, fixedFrameSerializer));
                    KClass workerClass = Reflection.getOrCreateKotlinClass(SuspendWorker.class);
                    KSerializer workerSerializer = SuspendWorker.Companion.serializer();
                    arrayList2.add(TuplesKt.to(workerClass, workerSerializer));
                    for (Pair pair : (ArrayList<Pair>) arrayList2) {
                        KClass kClass = (KClass) pair.component1();
                        KSerializer serializer = (KSerializer) pair.component2();
                        SerializersModuleBuilder.registerPolymorphic(serializersModuleBuilder, frameBase, kClass, serializer);
                    }
                    // Shape items use a holder but set no default deserializer, so this code gives
                    // an unregistered type name here no fallback.
                    KClass shapeItemBase = Reflection.getOrCreateKotlinClass(FindChildOwner.class);
                    MultiPurposeHolder multiPurposeHolder6 = new MultiPurposeHolder(shapeItemBase);
                    multiPurposeHolder6.subclass(Reflection.getOrCreateKotlinClass(IndexedShapeItem.class), IndexedShapeItem.Companion.serializer());
                    multiPurposeHolder6.subclass(Reflection.getOrCreateKotlinClass(ShapeKeyframe.class), ShapeKeyframe.Companion.serializer());
                    multiPurposeHolder6.subclass(Reflection.getOrCreateKotlinClass(DefaultShapeItem.class), DefaultShapeItem.Companion.serializer());
                    multiPurposeHolder6.buildTo(serializersModuleBuilder);
                    KClass numberBase = Reflection.getOrCreateKotlinClass(AnimatedNumber.class);
                    ArrayList arrayList3 = new ArrayList<>();
                    KClass fixedNumberClass = Reflection.getOrCreateKotlinClass(FixedNumber.class);
                    KSerializer fixedNumberSerializer = FixedNumber.Companion.serializer();
                    arrayList3.add(TuplesKt.to(fixedNumberClass, fixedNumberSerializer));
                    KClass textLayerClass = Reflection.getOrCreateKotlinClass(LottieTextLayer.class);
                    KSerializer textLayerSerializer = LottieTextLayer.Companion.serializer();
                    arrayList3.add(TuplesKt.to(textLayerClass, textLayerSerializer));
                    for (Pair pair : (ArrayList<Pair>) arrayList3) {
                        KClass kClass = (KClass) pair.component1();
                        KSerializer serializer = (KSerializer) pair.component2();
                        SerializersModuleBuilder.registerPolymorphic(serializersModuleBuilder, numberBase, kClass, serializer);
                    }
                    // The vector base likewise registers three subclasses with no fallback.
                    KClass vectorBase = Reflection.getOrCreateKotlinClass(AnimatedVector2.class);
                    MultiPurposeHolder multiPurposeHolder7 = new MultiPurposeHolder(vectorBase);
                    multiPurposeHolder7.subclass(Reflection.getOrCreateKotlinClass(FixedVector2.class), FixedVector2.Companion.serializer());
                    multiPurposeHolder7.subclass(Reflection.getOrCreateKotlinClass(KeyframedVector2.class), KeyframedVector2.Companion.serializer());
                    multiPurposeHolder7.subclass(Reflection.getOrCreateKotlinClass(IndexedSplit.class), IndexedSplit.Companion.serializer());
                    multiPurposeHolder7.buildTo(serializersModuleBuilder);
                    KClass vec2Base = Reflection.getOrCreateKotlinClass(Vec2Base.class);
                    ArrayList arrayList4 = new ArrayList<>();
                    KClass defaultVectorClass = Reflection.getOrCreateKotlinClass(AnimatedVectorNDefault.class);
                    KSerializer defaultVectorSerializer = AnimatedVectorNDefault.Companion.serializer();
                    arrayList4.add(TuplesKt.to(defaultVectorClass, defaultVectorSerializer));
                    KClass animatedVectorClass = Reflection.getOrCreateKotlinClass(AnimatedVectorNAnimated.class);
                    KSerializer animatedVectorSerializer = AnimatedVectorNAnimated.Companion.serializer();
                    arrayList4.add(TuplesKt.to(animatedVectorClass, animatedVectorSerializer));
                    for (Pair pair : (ArrayList<Pair>) arrayList4) {
                        KClass kClass = (KClass) pair.component1();
                        KSerializer serializer = (KSerializer) pair.component2();
                        SerializersModuleBuilder.registerPolymorphic(serializersModuleBuilder, vec2Base, kClass, serializer);
                    }
                    // Registrations from PrefsConfig.module are copied in last, after all the
                    // hierarchies above.
                    SerialModule module = PrefsConfig.module;
                    module.copyInto(serializersModuleBuilder);
                    // The built module replaces whatever serializersModule the settings builder
                    // held before.
                    settingsBuilder.serializersModule = serializersModuleBuilder.build();
                    return Unit.INSTANCE;
                }
            case 10:
                // Ids 10 to 14 ignore their argument and only return the fallback serializers used
                // by the default deserializers set up in case 9.
                return ElementLayerInfo.Companion.serializer();
            case 11:
                return UnsupportedAssetItem.Companion.serializer();
            case 12:
                return PlaceholderItem.Companion.serializer();
            case 13:
                return SerializableItemSpec.Companion.serializer();
            case 14:
                return UnsupportedValue.Companion.serializer();
            case 15:
                // Id 15 does nothing and returns Unit.
                return Unit.INSTANCE;
            case 16:
                // Ids 16 and 17 unwrap a Boolean or a String argument and pass it to
                // MapDelegatesKt.
                return MapDelegatesKt.b(((Boolean) obj).booleanValue());
            case 17:
                return MapDelegatesKt.a((String) obj);
            case 18:
                {
                    MapFrameHandle mapFrameHandle = (MapFrameHandle) obj;
                    // Ids 18 to 28, apart from 23 and 27, each issue native calls on the handle's
                    // map pointer with an error slot from MapFrameHandle.errorSlot, and pass the
                    // returned value to MapFrameHandle.check. Id 18 ends a command group.
                    MapFrameHandle.check(C.mln_map_end_command_group(mapFrameHandle.nativeMap, mapFrameHandle.completionSlot, MapFrameHandle.errorSlot()));
                    return Unit.INSTANCE;
                }
            case 19:
                {
                    MapFrameHandle mapFrameHandle = (MapFrameHandle) obj;
                    // Ids 19 and 26 both cancel camera transitions with the same arguments.
                    MapFrameHandle.check(C.mln_map_cancel_camera_transitions(mapFrameHandle.nativeMap, mapFrameHandle.completionSlot, MapFrameHandle.errorSlot()));
                    return Unit.INSTANCE;
                }
            case 20:
                {
                    MapFrameHandle mapFrameHandle = (MapFrameHandle) obj;
                    // Id 20 opens a command group that id 18 closes. This class keeps no record of
                    // open groups, so pairing the two is left to whoever invokes them.
                    MapFrameHandle.check(C.mln_map_begin_command_group(mapFrameHandle.nativeMap, mapFrameHandle.completionSlot, MapFrameHandle.errorSlot()));
                    return Unit.INSTANCE;
                }
            case 21:
                {
                    MapFrameHandle mapFrameHandle = (MapFrameHandle) obj;
                    // Dispose passes no completion slot, only the map pointer and an error slot.
                    MapFrameHandle.check(C.mln_map_dispose(mapFrameHandle.nativeMap, MapFrameHandle.errorSlot()));
                    return Unit.INSTANCE;
                }
            case 22:
                {
                    MapFrameHandle mapFrameHandle = (MapFrameHandle) obj;
                    // Buffer size and alignment come from sizeByPlatform, which picks one of three
                    // values, so the 408-byte, 8-aligned layout becomes 380 bytes with 4-byte
                    // alignment on the third variant. Most offsets below are chosen the same way.
                    long snapshot = mapFrameHandle.allocate(NativeAccess.sizeByPlatform(408, 408, 380), NativeAccess.sizeByPlatform(8, 8, 4));
                    MapFrameHandle.check(C.mln_map_get_snapshot(mapFrameHandle.nativeMap, snapshot, MapFrameHandle.errorSlot()));
                    // The native call fills the buffer before any read; the debug mask sits at
                    // byte 4.
                    int debugBits = NativeAccess.readInt(4L + snapshot);
                    // Only exact single values map to named flags: 0 is NONE, 2 TILE_BORDERS, 4
                    // PARSE_STATUS and so on up to 128 DEPTH_BUFFER. Any other value, such as 1 or
                    // the combination 6 (2 plus 4), is wrapped in a new DebugFlags.
                    DebugFlags debugFlags = debugBits != 0
                            ? debugBits != 2
                            ? debugBits != 4
                            ? debugBits != 8
                            ? debugBits != 16 ? debugBits != 32 ? debugBits != 64 ? debugBits != 128 ? new DebugFlags(debugBits) : DebugFlags.DEPTH_BUFFER : DebugFlags.STENCIL_CLIP : DebugFlags.OVERDRAW : DebugFlags.COLLISION
                            : DebugFlags.TIMESTAMPS : DebugFlags.PARSE_STATUS : DebugFlags.TILE_BORDERS : DebugFlags.NONE;
                    // Bytes 8 to 19 use fixed offsets on every variant: a long, then four one-byte
                    // booleans.
                    long valueAt8 = NativeAccess.readLong(snapshot + 8L);
                    boolean flagAt16 = NativeAccess.readBoolean(snapshot + 16L);
                    boolean flagAt17 = NativeAccess.readBoolean(snapshot + 17L);
                    boolean flagAt18 = NativeAccess.readBoolean(snapshot + 18L);
                    boolean flagAt19 = NativeAccess.readBoolean(snapshot + 19L);
                    // The event mask is read as a long and converted by ImageLoader.toEventFlags.
                    MapEventFlags eventFlags = ImageLoader.toEventFlags(NativeAccess.readLong(NativeAccess.sizeByPlatform(24, 24, 20) + snapshot));
                    long valueAt32 = NativeAccess.readLong(NativeAccess.sizeByPlatform(32, 32, 28) + snapshot);
                    // The TileLodSettings block starts at byte 40, or 36 on the third variant. It
                    // holds an int, four doubles and then a mode int, each at an offset relative
                    // to the block.
                    long lodAddress = snapshot + NativeAccess.sizeByPlatform(40, 40, 36);
                    int lodInt = NativeAccess.readInt(lodAddress);
                    double lodDouble8 = NativeMemory.getDouble(NativeAccess.sizeByPlatform(8, 8, 4) + lodAddress);
                    double lodDouble16 = NativeMemory.getDouble(NativeAccess.sizeByPlatform(16, 16, 12) + lodAddress);
                    double lodDouble24 = NativeMemory.getDouble(NativeAccess.sizeByPlatform(24, 24, 20) + lodAddress);
                    double lodDouble32 = NativeMemory.getDouble(NativeAccess.sizeByPlatform(32, 32, 28) + lodAddress);
                    int lodModeBits = NativeAccess.readInt(lodAddress + NativeAccess.sizeByPlatform(40, 40, 36));
                    // Mode 0 is DEFAULT and 1 is DISTANCE; any other value is wrapped in a new
                    // TileLodMode.
                    TileLodMode lodMode = lodModeBits != 0 ? lodModeBits != 1 ? new TileLodMode(lodModeBits) : TileLodMode.DISTANCE : TileLodMode.DEFAULT;
                    TileLodSettings tileLodSettings = new TileLodSettings(lodInt, lodDouble8, lodDouble16, lodDouble24, lodDouble32, lodMode);
                    // Bounds start at byte 88, or 76. The south-west and north-east corners sit 16
                    // bytes apart, with a flag at +32, then min and max zoom and min and max pitch
                    // as doubles.
                    long boundsAddress = NativeAccess.sizeByPlatform(88, 88, 76) + snapshot;
                    LatLng southWest = LongBox.readLatLng(boundsAddress);
                    LatLng northEast = LongBox.readLatLng(boundsAddress + 16L);
                    LatLngBounds latLngBounds = new LatLngBounds(southWest, northEast);
                    boolean boundsFlag = NativeAccess.readBoolean(boundsAddress + 32L);
                    double minZoom = NativeMemory.getDouble(NativeAccess.sizeByPlatform(40, 40, 36) + boundsAddress);
                    double maxZoom = NativeMemory.getDouble(NativeAccess.sizeByPlatform(48, 48, 44) + boundsAddress);
                    double minPitch = NativeMemory.getDouble(NativeAccess.sizeByPlatform(56, 56, 52) + boundsAddress);
                    double maxPitch = NativeMemory.getDouble(boundsAddress + NativeAccess.sizeByPlatform(64, 64, 60));
                    CameraBounds cameraBounds = new CameraBounds(latLngBounds, boundsFlag, minZoom, maxZoom, minPitch, maxPitch);
                    // The viewport block at byte 160, or 144, holds three doubles for
                    // NatureConstants and then the edge insets in top, left, bottom, right order.
                    // All are 8 bytes apart with no platform adjustment.
                    long viewportAddress = NativeAccess.sizeByPlatform(160, 160, 144) + snapshot;
                    double x = NativeMemory.getDouble(viewportAddress);
                    double y = NativeMemory.getDouble(viewportAddress + 8L);
                    double z = NativeMemory.getDouble(viewportAddress + 16L);
                    NatureConstants natureConstants = new NatureConstants(x, y, z);
                    double top = NativeMemory.getDouble(24L + viewportAddress);
                    double left = NativeMemory.getDouble(viewportAddress + 32L);
                    double bottom = NativeMemory.getDouble(40L + viewportAddress);
                    double right = NativeMemory.getDouble(viewportAddress + 48L);
                    EdgeInsets edgeInsets = new EdgeInsets(top, left, bottom, right);
                    ViewportState viewportState = new ViewportState(natureConstants, edgeInsets);
                    // LongBox decodes the camera state from byte 216, or 200, and all the decoded
                    // parts form one MapSnapshot.
                    CameraState3 cameraState = LongBox.readCameraState(snapshot + NativeAccess.sizeByPlatform(216, 216, 200));
                    return new MapSnapshot(debugFlags, valueAt8, flagAt16, flagAt17, flagAt18, flagAt19, eventFlags, valueAt32, tileLodSettings, cameraBounds, viewportState, cameraState);
                }
            case 23:
                {
                    // Ids 23 and 27 treat the argument as the address of a native completion
                    // record and follow the pointer stored at CompletionLayout.resultOffset. Id 23
                    // decodes the target with LongBox.readResult, and id 27 reads it as a string.
                    long resultAddress = NativeAccess.readPointer((Long) obj + CompletionLayout.resultOffset);
                    // A zero pointer means the record carries no value, which is reported through
                    // ThrowsKt.fail instead of being decoded.
                    if (resultAddress != 0L) {
                        result = LongBox.readResult(resultAddress);
                    } else {
                        ThrowsKt.fail("native completion omitted its result value");
                    }
                    return result;
                }
            case 24:
                {
                    MapFrameHandle mapFrameHandle = (MapFrameHandle) obj;
                    // The style URL is a fixed string, copied into native memory by toNativeString
                    // before the call.
                    MapFrameHandle.check(C.mln_map_set_style_url(mapFrameHandle.nativeMap, mapFrameHandle.toNativeString("https://demotiles.maplibre.org/style.json"), mapFrameHandle.completionSlot, MapFrameHandle.errorSlot()));
                    return Unit.INSTANCE;
                }
            case 25:
                {
                    MapFrameHandle mapFrameHandle = (MapFrameHandle) obj;
                    // Id 25 releases the map through the completion slot, separately from id 21's
                    // dispose.
                    MapFrameHandle.check(C.mln_map_release(mapFrameHandle.nativeMap, mapFrameHandle.completionSlot, MapFrameHandle.errorSlot()));
                    return Unit.INSTANCE;
                }
            case 26:
                {
                    MapFrameHandle mapFrameHandle = (MapFrameHandle) obj;
                    MapFrameHandle.check(C.mln_map_cancel_camera_transitions(mapFrameHandle.nativeMap, mapFrameHandle.completionSlot, MapFrameHandle.errorSlot()));
                    return Unit.INSTANCE;
                }
            case 27:
                {
                    long resultAddress = NativeAccess.readPointer((Long) obj + CompletionLayout.resultOffset);
                    if (resultAddress != 0L) {
                        result = NativeAccess.readString(resultAddress);
                    } else {
                        ThrowsKt.fail("native completion omitted its result value");
                    }
                    return result;
                }
            case 28:
                {
                    MapFrameHandle mapFrameHandle = (MapFrameHandle) obj;
                    // Id 28 requests the loaded style JSON; this case itself returns only Unit.
                    MapFrameHandle.check(C.mln_map_get_loaded_style_json(mapFrameHandle.nativeMap, mapFrameHandle.completionSlot, MapFrameHandle.errorSlot()));
                    return Unit.INSTANCE;
                }
            default:
                {
                    long completion = (Long) obj;
                    // Unlike ids 23 and 27, the default case first checks the has-result field.
                    // When that field reads zero, it returns null without touching the pointer or
                    // failing. Otherwise it decodes the target with LongBox.readResultValue.
                    if (NativeAccess.readSize(CompletionLayout.hasResultOffset + completion) != 0L) {
                        long resultAddress = NativeAccess.readPointer(completion + CompletionLayout.resultOffset);
                        if (resultAddress != 0L) {
                            result = LongBox.readResultValue(resultAddress);
                        } else {
                            ThrowsKt.fail("native completion omitted its result value");
                        }
                    }
                    return result;
                }
        }
    }
}
