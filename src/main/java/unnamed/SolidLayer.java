/*
 * A solid-color rectangle layer of width by height. It is built either from deserialized fields
 * whose presence is flagged in a bitmask, or directly from resolved values by copy. Both
 * constructors parse colorHex into the fill paint once, falling back to color 0 if parsing fails.
 * updateBounds maps the rectangle through the inherited boundsMatrix into the caller's Rect2.
 * drawLayer rebuilds the path from the four matrix-mapped corners and fills it with the paint, its
 * alpha set from animated opacity. The bounds, paint and path objects are created once per
 * instance and mutated on every call.
 */
package unnamed;

import io.github.alexzhirkevich.compottie.internal.layers.SolidColorLayer$$serializer;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;
import kotlin.text.CharsKt;
import kotlin.text.StringsKt;

@SerializableModel
public final class SolidLayer extends ChildListOwner {
    public static final SolidLayerCompanion Companion = new SolidLayerCompanion();
    /**
     * One entry per serialized property, 20 in all. Only four entries hold a lazily built
     * serializer; the rest are null. PUBLICATION mode lets concurrent first reads each build a
     * value while all callers see one published instance.
     */
    public static final Lazy[] SERIALIZERS;
    public final TransformConfig transform;
    public final boolean threeD;
    public final Integer index;
    /**
     * Holds the BlendMode's byte value rather than the BlendMode itself; 0 when absent.
     */
    public final byte matteMode;
    public final Float inPoint;
    public final Float outPoint;
    public final Float startTime;
    public final String name;
    /**
     * Defaults to 1.0, not 0, when absent.
     */
    public final float timeStretch;
    public final Integer parentIndex;
    public final LayerSetting setting;
    public final Integer targetIndex;
    public final Boolean clipLayer;
    public final boolean disabled;
    public final List masks;
    public final Boolean hidden;
    /**
     * The only non-final property, replaced wholesale by setEffects.
     */
    public List effects;
    public final float width;
    public final float height;
    public final String colorHex;
    /**
     * Scratch rectangle reused by updateBounds.
     */
    public final Rect2 bounds;
    public final LayerPaint fillPaint;
    public final LayerPath path;

    static {
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
        SERIALIZERS = new Lazy[]{null, LazyKt.lazy(mode, new LazySerializerFactory(20)), null, null, null, null, null,
                null, null, null, null, null, LazyKt.lazy(mode, new LazySerializerFactory(21)), null,
                LazyKt.lazy(mode, new LazySerializerFactory(22)), null,
                LazyKt.lazy(mode, new LazySerializerFactory(23)), null, null, null};
    }

    /**
     * Deserialization constructor: bit n of mask is set when property n was read. Absent optional
     * properties get defaults: a new TransformConfig, false, null, 1.0 for timeStretch, or an
     * empty effects list.
     */
    public SolidLayer(int mask, TransformConfig transform, boolean threeD, Integer index, BlendMode matteMode,
            Float inPoint, Float outPoint, Float startTime, String name, float timeStretch, Integer parentIndex,
            LayerSetting setting, Integer targetIndex, Boolean clipLayer, boolean disabled, List masks,
            Boolean hidden, List effects, float width, float height, String colorHex) {
        super();
        // width, height and colorHex must be present
        if (917504 != (mask & 0xe0000)) {
            ComposeSupport.throwMissingFields(SolidColorLayer$$serializer.INSTANCE.getDescriptor(), mask, 917504);
            // Keeps construction from continuing should the report return.
            throw null;
        }
        this.transform = (mask & 1) == 0 ? new TransformConfig() : transform;
        if ((mask & 2) == 0) {
            this.threeD = false;
        } else {
            this.threeD = threeD;
        }
        if ((mask & 4) == 0) {
            this.index = null;
        } else {
            this.index = index;
        }
        if ((mask & 8) == 0) {
            this.matteMode = 0;
        } else {
            // matteMode is read only when bit 3 is set, so a null BlendMode is tolerated when the
            // bit is clear.
            this.matteMode = matteMode.value;
        }
        if ((mask & 0x10) == 0) {
            this.inPoint = null;
        } else {
            this.inPoint = inPoint;
        }
        if ((mask & 0x20) == 0) {
            this.outPoint = null;
        } else {
            this.outPoint = outPoint;
        }
        if ((mask & 0x40) == 0) {
            this.startTime = null;
        } else {
            this.startTime = startTime;
        }
        if ((mask & 0x80) == 0) {
            this.name = null;
        } else {
            this.name = name;
        }
        if ((mask & 0x100) == 0) {
            this.timeStretch = 1.0F;
        } else {
            this.timeStretch = timeStretch;
        }
        if ((mask & 0x200) == 0) {
            this.parentIndex = null;
        } else {
            this.parentIndex = parentIndex;
        }
        if ((mask & 0x400) == 0) {
            this.setting = null;
        } else {
            this.setting = setting;
        }
        if ((mask & 0x800) == 0) {
            this.targetIndex = null;
        } else {
            this.targetIndex = targetIndex;
        }
        if ((mask & 0x1000) == 0) {
            this.clipLayer = null;
        } else {
            this.clipLayer = clipLayer;
        }
        if ((mask & 0x2000) == 0) {
            this.disabled = false;
        } else {
            this.disabled = disabled;
        }
        if ((mask & 0x4000) == 0) {
            this.masks = null;
        } else {
            this.masks = masks;
        }
        if ((0x8000 & mask) == 0) {
            this.hidden = null;
        } else {
            this.hidden = hidden;
        }
        // Absent effects become an empty list, never null. copy depends on this because it
        // iterates effects without a null check.
        this.effects = (mask & 0x10000) == 0 ? CollectionsKt.emptyList() : effects;
        this.width = width;
        this.height = height;
        this.colorHex = colorHex;
        bounds = new Rect2(0.0F, 0.0F, 0.0F, 0.0F);
        LayerPaint paint = PaintFactory.create();
        paint.reset();
        // Two hex digits per channel, an optional fourth one is alpha; color 0 if parsing fails
        try {
            // Each piece is parsed in base 16. Pieces FF, 80, 00 give components 255, 128 and 0.
            List parts = StringsKt.n(2, StringsKt.o0(colorHex, "#"));
            ArrayList components = new ArrayList<>(parts.size());
            int size = parts.size();
            for (int i = 0; i < size; i++) {
                components.add(Integer.valueOf(Integer.parseInt((String) parts.get(i), CharsKt.checkRadix(16))));
            }
            // Alpha comes from the last component only when there are exactly four. Three pieces,
            // or five or more, leave alpha at 255 and use only the first three as RGB.
            paint.setColor(Colors.rgba(((Number) components.get(0)).intValue(),
                    ((Number) components.get(1)).intValue(),
                    ((Number) components.get(2)).intValue(),
                    components.size() == 4 ? ((Number) CollectionsKt.last(components)).intValue() : 255));
        } catch (Throwable e) {
            // Reached on fewer than three pieces, a non-hex piece, or any other Throwable thrown
            // while parsing.
            paint.setColor(Colors.fromArgb(0));
        }
        fillPaint = paint;
        // Created once here and reset before each rebuild in drawLayer.
        path = PathUtils2.createPath();
    }

    @Override
    public final TransformConfig getTransform() {
        return transform;
    }

    @Override
    public final void setEffects(List effects) {
        this.effects = effects;
    }

    @Override
    public final void updateBounds(DrawScope3 drawScope, float[] matrix, boolean applyParents, SwipeAnimState state,
            Rect2 outBounds) {
        // The parent's update runs first. The rectangle is then mapped through the inherited
        // boundsMatrix, not the matrix argument.
        super.updateBounds(drawScope, matrix, applyParents, state, outBounds);
        float w = width;
        float h = height;
        Rect2 rect = bounds;
        // The local box always starts at the origin; a 100 by 50 layer maps (0,0) to (100,50).
        rect.set(0.0F, 0.0F, w, h);
        MatrixMath.mapRect(boundsMatrix, rect);
        // Copies the mapped values out, so the caller never holds the internal bounds object.
        outBounds.set(rect.left, rect.top, rect.right, rect.bottom);
    }

    @Override
    public final boolean isDisabled() {
        return disabled;
    }

    @Override
    public final Integer getIndex() {
        return index;
    }

    @Override
    public final String getName() {
        return name;
    }

    /**
     * Copies the transform, each mask and each effect. The scalar fields and setting are passed to
     * the new instance unchanged. masks stays null when it is null.
     */
    @Override
    public final ChildListOwner copy() {
        TransformConfig transformCopy = transform.copy();
        Iterable maskSource = masks;
        ArrayList maskCopies;
        if (maskSource != null) {
            maskCopies = new ArrayList<>(CollectionsKt.m(maskSource));
            for (MaskData mask : (Iterable<MaskData>) maskSource) {
                maskCopies.add(mask.copy());
            }
        } else {
            maskCopies = null;
        }
        Iterable effectSource = effects;
        ArrayList effectCopies = new ArrayList<>(CollectionsKt.m(effectSource));
        for (Effect effect : (Iterable<Effect>) effectSource) {
            effectCopies.add(effect.copy());
        }
        // Goes through the direct constructor, which parses colorHex again for the new paint.
        return new SolidLayer(transformCopy, threeD, index, matteMode, inPoint, outPoint, startTime, name,
                timeStretch, parentIndex, setting, targetIndex, clipLayer, disabled, maskCopies, hidden, effectCopies,
                width, height, colorHex);
    }

    @Override
    public final void drawLayer(DrawScope3 drawScope, float[] matrix, float opacityFactor, SwipeAnimState frame) {
        // A disabled layer draws nothing.
        if (!disabled) {
            // Opacity is the transform's animated opacity at frame times the caller's factor,
            // clamped to 0 to 1. For example, 0.8 times 1.5 gives 1.2, which becomes 1.
            float opacity = RangesKt.coerceIn(AnimatedValues.valueAt(transform.opacity, frame) * opacityFactor,
                    0.0F, 1.0F);
            LayerPaint paint = fillPaint;
            paint.setAlpha(opacity);
            // Building the path is skipped when the paint reports alpha 0.
            if (paint.getAlpha() != 0.0F) {
                LayerPath shape = path;
                shape.reset();
                // Each corner is packed as (x bits << 32 | y bits) and mapped through the matrix
                long topLeft = MatrixMath.mapPoint(0L, matrix);
                // The point 0L has both halves zero, so it is the origin before mapping.
                shape.moveTo(Float.intBitsToFloat((int) (topLeft >> 32)),
                        Float.intBitsToFloat((int) (topLeft & 0xffffffffL)));
                float w = width;
                long topRight = MatrixMath.mapPoint(
                        (long) Float.floatToRawIntBits(w) << 32 | Float.floatToRawIntBits(0.0F) & 0xffffffffL, matrix);
                shape.lineTo(Float.intBitsToFloat((int) (topRight >> 32)),
                        Float.intBitsToFloat((int) (topRight & 0xffffffffL)));
                long widthBits = Float.floatToRawIntBits(w);
                float h = height;
                long bottomRight = MatrixMath.mapPoint(
                        widthBits << 32 | Float.floatToRawIntBits(h) & 0xffffffffL, matrix);
                shape.lineTo(Float.intBitsToFloat((int) (bottomRight >> 32)),
                        Float.intBitsToFloat((int) (bottomRight & 0xffffffffL)));
                long bottomLeft = MatrixMath.mapPoint(
                        (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(h) & 0xffffffffL, matrix);
                shape.lineTo(Float.intBitsToFloat((int) (bottomLeft >> 32)),
                        Float.intBitsToFloat((int) (bottomLeft & 0xffffffffL)));
                // Closing joins the bottom-left corner back to the top-left.
                shape.close();
                // The same path and paint are used on every frame; only alpha and path contents
                // change.
                drawScope.getDrawContext().getCanvas().drawPath(shape, paint);
            }
        }
    }

    @Override
    public final boolean isThreeD() {
        return threeD;
    }

    @Override
    public final byte getMatteMode() {
        return matteMode;
    }

    @Override
    public final List getEffects() {
        // Returns the stored list itself.
        return effects;
    }

    @Override
    public final Boolean getHidden() {
        return hidden;
    }

    @Override
    public final Float getInPoint() {
        return inPoint;
    }

    @Override
    public final List getMasks() {
        return masks;
    }

    @Override
    public final LayerSetting getSetting() {
        return setting;
    }

    @Override
    public final Integer getTargetIndex() {
        return targetIndex;
    }

    @Override
    public final Boolean getClipLayer() {
        return clipLayer;
    }

    @Override
    public final Float getOutPoint() {
        return outPoint;
    }

    @Override
    public final Integer getParentIndex() {
        return parentIndex;
    }

    @Override
    public final Float getStartTime() {
        return startTime;
    }

    /**
     * Direct constructor used by copy. It takes every property already resolved, with no presence
     * mask and no required-field check. matteMode arrives as the raw byte.
     */
    public SolidLayer(TransformConfig transform, boolean threeD, Integer index, byte matteMode, Float inPoint,
            Float outPoint, Float startTime, String name, float timeStretch, Integer parentIndex, LayerSetting setting,
            Integer targetIndex, Boolean clipLayer, boolean disabled, ArrayList masks, Boolean hidden,
            ArrayList effects, float width, float height, String colorHex) {
        super();
        this.transform = transform;
        this.threeD = threeD;
        this.index = index;
        this.matteMode = matteMode;
        this.inPoint = inPoint;
        this.outPoint = outPoint;
        this.startTime = startTime;
        this.name = name;
        this.timeStretch = timeStretch;
        this.parentIndex = parentIndex;
        this.setting = setting;
        this.targetIndex = targetIndex;
        this.clipLayer = clipLayer;
        this.disabled = disabled;
        this.masks = masks;
        this.hidden = hidden;
        this.effects = effects;
        this.width = width;
        this.height = height;
        this.colorHex = colorHex;
        bounds = new Rect2(0.0F, 0.0F, 0.0F, 0.0F);
        LayerPaint paint = PaintFactory.create();
        paint.reset();
        // Two hex digits per channel, an optional fourth one is alpha; color 0 if parsing fails
        try {
            List parts = StringsKt.n(2, StringsKt.o0(colorHex, "#"));
            ArrayList components = new ArrayList<>(parts.size());
            int size = parts.size();
            for (int i = 0; i < size; i++) {
                components.add(Integer.valueOf(Integer.parseInt((String) parts.get(i), CharsKt.checkRadix(16))));
            }
            paint.setColor(Colors.rgba(((Number) components.get(0)).intValue(),
                    ((Number) components.get(1)).intValue(),
                    ((Number) components.get(2)).intValue(),
                    components.size() == 4 ? ((Number) CollectionsKt.last(components)).intValue() : 255));
        } catch (Throwable e) {
            paint.setColor(Colors.fromArgb(0));
        }
        fillPaint = paint;
        path = PathUtils2.createPath();
    }

    @Override
    public final float getFloatValue() {
        throw null;
    }
}
