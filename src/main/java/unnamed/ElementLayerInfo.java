/*
 * Holds one drawable layer's settings as immutable fields: style, visibility, locking, ordering,
 * transform values, colour, matte mode, child masks and a replaceable point list. The bitmask
 * constructor fills absent properties with defaults, while the direct constructor takes every
 * value as given and is the one used by copy. copy makes a deep copy of the style, the children
 * and the points and shares every other value. draw runs the inherited drawing and then zeroes the
 * pick region it was passed, so callers see an empty rectangle afterwards.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;

@SerializedWith
public final class ElementLayerInfo extends ChildListOwner {
    public static final NullLayerSerializerProvider Companion = new NullLayerSerializerProvider();
    /**
     * Holds 17 slots, one for each of the 17 fields; only four hold a lazily built serializer.
     * PUBLICATION mode lets racing threads each run the factory, but all of them then see the
     * first value stored.
     */
    public static final Lazy[] lazySerializers;
    public final StyleConfig style;
    public final boolean isHidden;
    public final Integer index;
    public final byte zOrder;
    public final Float opacity;
    public final Float rotation;
    public final Float scale;
    public final String name;
    public final float strokeWidth;
    public final Integer color;
    public final MatteMode dashPattern;
    public final Integer zIndex;
    public final Boolean isVisible;
    public final boolean isLocked;
    public final List children;
    public final Boolean isSelectable;
    /**
     * The only field that is not final, so setPoints can swap the list after construction.
     */
    public List points;

    static {
        LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.PUBLICATION;
        lazySerializers = new Lazy[]{null, LazyKt.lazy(lazyThreadSafetyMode, new SerializerFactory(5)), null, null, null, null, null, null, null, null, null, null, LazyKt.lazy(lazyThreadSafetyMode, new SerializerFactory(6)), null, LazyKt.lazy(lazyThreadSafetyMode, new SerializerFactory(7)), null, LazyKt.lazy(lazyThreadSafetyMode, new SerializerFactory(8))};
    }

    /**
     * Bit n of i says whether the n-th argument was supplied: 0x1 is the style, and so on in field
     * order up to 0x10000 for points. A clear bit selects a default instead. For example, i = 0x81
     * keeps only the style and the name; isHidden and isLocked become false, zOrder becomes 0,
     * strokeWidth becomes 1.0f, points becomes an empty list and every nullable field becomes
     * null.
     */
    public ElementLayerInfo(int i, StyleConfig styleConfig, boolean z, Integer num, BlendMode2 blendMode, Float opacity, Float rotation, Float scale, String name, float strokeWidth, Integer num2, MatteMode matteMode, Integer num3, Boolean isVisible, boolean z2, List list, Boolean isSelectable, List points) {
        this.style = (i & 1) == 0 ? new StyleConfig() : styleConfig;
        if ((i & 2) == 0) {
            this.isHidden = false;
        } else {
            this.isHidden = z;
        }
        if ((i & 4) == 0) {
            this.index = null;
        } else {
            this.index = num;
        }
        if ((i & 8) == 0) {
            // With no blend mode supplied, zOrder falls back to 0. When bit 0x8 is set, the byte
            // is read from blendMode.value, so that argument must then be non-null.
            BlendMode2.Companion.getClass();
            this.zOrder = 0;
        } else {
            this.zOrder = blendMode.value;
        }
        if ((i & 0x10) == 0) {
            this.opacity = null;
        } else {
            this.opacity = opacity;
        }
        if ((i & 0x20) == 0) {
            this.rotation = null;
        } else {
            this.rotation = rotation;
        }
        if ((i & 0x40) == 0) {
            this.scale = null;
        } else {
            this.scale = scale;
        }
        if ((i & 0x80) == 0) {
            this.name = null;
        } else {
            this.name = name;
        }
        if ((i & 0x100) == 0) {
            // Unlike the other numeric properties, stroke width has a default of 1.0f rather than
            // null.
            this.strokeWidth = 1.0f;
        } else {
            this.strokeWidth = strokeWidth;
        }
        if ((i & 0x200) == 0) {
            this.color = null;
        } else {
            this.color = num2;
        }
        if ((i & 0x400) == 0) {
            this.dashPattern = null;
        } else {
            this.dashPattern = matteMode;
        }
        if ((i & 0x800) == 0) {
            this.zIndex = null;
        } else {
            this.zIndex = num3;
        }
        if ((i & 0x1000) == 0) {
            this.isVisible = null;
        } else {
            this.isVisible = isVisible;
        }
        if ((i & 0x2000) == 0) {
            this.isLocked = false;
        } else {
            this.isLocked = z2;
        }
        if ((i & 0x4000) == 0) {
            this.children = null;
        } else {
            this.children = list;
        }
        if ((0x8000 & i) == 0) {
            this.isSelectable = null;
        } else {
            this.isSelectable = isSelectable;
        }
        // An absent point list becomes an empty list, never null, so copy can always iterate it.
        this.points = (i & 0x10000) == 0 ? CollectionsKt.emptyList() : points;
    }

    /**
     * Stores every argument exactly as passed, with no defaults and no null checks, so a caller
     * has to supply complete values.
     */
    public ElementLayerInfo(StyleConfig styleConfig, boolean z, Integer num, byte b, Float opacity, Float rotation, Float scale, String name, float strokeWidth, Integer num2, MatteMode matteMode, Integer num3, Boolean isVisible, boolean z2, ArrayList list, Boolean isSelectable, ArrayList points) {
        this.style = styleConfig;
        this.isHidden = z;
        this.index = num;
        this.zOrder = b;
        this.opacity = opacity;
        this.rotation = rotation;
        this.scale = scale;
        this.name = name;
        this.strokeWidth = strokeWidth;
        this.color = num2;
        this.dashPattern = matteMode;
        this.zIndex = num3;
        this.isVisible = isVisible;
        this.isLocked = z2;
        this.children = list;
        this.isSelectable = isSelectable;
        this.points = points;
    }

    @Override // unnamed.ChildListOwner
    public final StyleConfig getStyle() {
        return this.style;
    }

    @Override // unnamed.ChildListOwner
    public final boolean getIsHidden() {
        return this.isHidden;
    }

    @Override // unnamed.ChildListOwner
    public final Integer getIndex() {
        return this.index;
    }

    @Override // unnamed.ChildListOwner
    public final byte getZOrder() {
        return this.zOrder;
    }

    @Override // unnamed.ChildListOwner
    public final Float getOpacity() {
        return this.opacity;
    }

    @Override // unnamed.ChildListOwner
    public final Float getRotation() {
        return this.rotation;
    }

    @Override // unnamed.ChildListOwner
    public final Float getScale() {
        return this.scale;
    }

    @Override // unnamed.ChildListOwner
    public final String getName() {
        return this.name;
    }

    @Override // unnamed.ChildListOwner
    public final float getStrokeWidth() {
        throw null;
    }

    @Override // unnamed.ChildListOwner
    public final Integer getColor() {
        return this.color;
    }

    @Override // unnamed.ChildListOwner
    public final MatteMode getDashPattern() {
        return this.dashPattern;
    }

    @Override // unnamed.ChildListOwner
    public final Integer getZIndex() {
        return this.zIndex;
    }

    @Override // unnamed.ChildListOwner
    public final Boolean isVisible() {
        return this.isVisible;
    }

    @Override // unnamed.ChildListOwner
    public final boolean isLocked() {
        return this.isLocked;
    }

    @Override // unnamed.ChildListOwner
    public final List getChildren() {
        return this.children;
    }

    @Override // unnamed.ChildListOwner
    public final Boolean isSelectable() {
        return this.isSelectable;
    }

    @Override // unnamed.ChildListOwner
    public final List getPoints() {
        return this.points;
    }

    /**
     * Rejects null through getClass before replacing the list, so points stays non-null.
     */
    @Override // unnamed.ChildListOwner
    public final void setPoints(List list) {
        list.getClass();
        this.points = list;
    }

    @Override // unnamed.ChildListOwner
    public final void drawContent(DrawScope3 drawContent, float[] elementMatrix, float ancestorOpacity, SwipeAnimState resolver) {
        drawContent.getClass();
        elementMatrix.getClass();
        resolver.getClass();
    }

    /**
     * The region is zeroed after the inherited draw has run, so anything the superclass wrote into
     * it is overwritten.
     */
    @Override // unnamed.ChildListOwner
    public final void draw(DrawScope3 drawScope3, float[] ancestorMatrix, boolean pickingMode, SwipeAnimState resolver, Rect2 pickRegion) {
        drawScope3.getClass();
        ancestorMatrix.getClass();
        resolver.getClass();
        pickRegion.getClass();
        super.draw(drawScope3, ancestorMatrix, pickingMode, resolver, pickRegion);
        pickRegion.set(0.0f, 0.0f, 0.0f, 0.0f);
    }

    /**
     * Style, children and points are copied element by element. Boxed numbers, strings and the
     * matte mode are shared with the original.
     */
    @Override // unnamed.ChildListOwner
    public final ChildListOwner copy() {
        StyleConfig copy = this.style.copy();
        List<MaskData> children = this.children;
        ArrayList arrayList = null;
        // A null child list stays null in the copy rather than becoming empty.
        if (children != null) {
            ArrayList arrayList2 = new ArrayList(CollectionsKt.m(children));
            for (MaskData maskData : children) {
                arrayList2.add(maskData.copy());
            }
            arrayList = arrayList2;
        }
        List<CompanionSerializerSource> points = this.points;
        // Points are always copied into a new list, so setPoints on either object leaves the other
        // one unaffected.
        ArrayList arrayList3 = new ArrayList(CollectionsKt.m(points));
        for (CompanionSerializerSource source : points) {
            arrayList3.add(source.copy());
        }
        return new ElementLayerInfo(copy, this.isHidden, this.index, this.zOrder, this.opacity, this.rotation, this.scale, this.name, this.strokeWidth, this.color, this.dashPattern, this.zIndex, this.isVisible, this.isLocked, arrayList, this.isSelectable, arrayList3);
    }
}
