/*
 * Animated value that follows keyframes, unless it names a property the composition's expression
 * resolver can find, in which case that property supplies the value. The first constructor is the
 * deserialization path: a bitmask records which fields were read, items is required, and the rest
 * fall back to null or fresh defaults. Both constructors end by building a KeyframeInterpolator
 * over the index and items. evaluatePacked produces a packed long, and evaluate wraps that long in
 * a DurationValue.
 */
package unnamed;

import io.github.alexzhirkevich.compottie.internal.animation.AnimatedVector2$Animated$$serializer;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

@KSerializable
public final class IndexedPropertyReference extends VectorProperty implements AnimationRenderer {
    public static final IndexedPropertyReferenceCompanion Companion = new IndexedPropertyReferenceCompanion();
    /**
     * Lazy serializers for the six serialized fields in declaration order; the null slots for
     * label, index and property name have no lazy entry. PUBLICATION mode lets racing threads
     * compute a value, but only one result is kept.
     */
    public static final Lazy[] childSerializers = {LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new LazyProviderFactory(1)), null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new LazyProviderFactory(2)), LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new LazyProviderFactory(3))};
    public final List items;
    public final String label;
    public final Integer index;
    public final String propertyName;
    public final PathOps path;
    public final TransformSpec transform;
    public final KeyframeInterpolator interpolator;

    /**
     * Bit n of seen is set when field n was read: bit 0 items, 1 label, 2 index, 3 propertyName, 4
     * path, 5 transform. For example, seen = 5 keeps items and index, nulls label and
     * propertyName, and gives path and transform their defaults.
     */
    public IndexedPropertyReference(int seen, List items, String label, Integer index, String propertyName, PathOps path, TransformSpec transform) {

        // Items is the one required field: if bit 0 is clear, the helper raises a missing-field
        // error against the descriptor.
        if (1 != (seen & 1)) {
            NetworkStatusUtils.throwMissingFieldException(AnimatedVector2$Animated$$serializer.INSTANCE.getDescriptor(), seen, 1);
            throw null;
        }
        this.items = items;
        if ((seen & 2) == 0) {
            this.label = null;
        } else {
            this.label = label;
        }
        if ((seen & 4) == 0) {
            this.index = null;
            // The parameter is nulled as well, so the interpolator built below sees the same index
            // as the field.
            index = null;
        } else {
            this.index = index;
        }
        if ((seen & 8) == 0) {
            this.propertyName = null;
        } else {
            this.propertyName = propertyName;
        }
        if ((seen & 16) == 0) {
            // An absent path or transform gets a fresh default object instead of null.
            this.path = PathFactory.create();
        } else {
            this.path = path;
        }
        if ((seen & 32) == 0) {
            this.transform = PermissionRationale.defaultTransform();
        } else {
            this.transform = transform;
        }
        // The callback tag is 0 here and 1 in the direct constructor.
        this.interpolator = new KeyframeInterpolator(index, items, new KeyframeCallback(this, 0));
    }

    /**
     * Direct constructor: path and transform always get defaults, and items must not be null.
     */
    public IndexedPropertyReference(List items, String label, Integer index, String propertyName) {
        // Fails at once with NullPointerException when items is null.
        items.getClass();
        this.items = items;
        this.label = label;
        this.index = index;
        this.propertyName = propertyName;
        this.path = PathFactory.create();
        this.transform = PermissionRationale.defaultTransform();
        this.interpolator = new KeyframeInterpolator(index, items, new KeyframeCallback(this, 1));
    }

    @Override
    public final Object evaluate(MeasureState measureState) {
        measureState.getClass();
        long j = evaluatePacked(measureState);
        return new DurationValue(j);
    }

    @Override
    public final long evaluatePacked(MeasureState measureState) {
        measureState.getClass();
        String str = this.propertyName;
        // A named property wins when the resolver finds it; if no name is set or the lookup
        // returns null, the keyframes supply the value.
        if (str != null) {
            ResolvedProperty property = measureState.composition.expressionResolver.find(str, measureState);
            if (property != null) {
                return property.resolvePacked(measureState);
            }
            return this.interpolator.interpolatePacked(measureState);
        }
        return this.interpolator.interpolatePacked(measureState);
    }

    @Override
    public final Integer getIndex() {
        return this.index;
    }

    @Override
    public final List getItems() {
        return this.items;
    }

    @Override
    public final VectorProperty copy() {
        // Copies only items, label, index and property name, so the copy's path and transform go
        // back to defaults and it gets a new interpolator.
        return new IndexedPropertyReference(this.items, this.label, this.index, this.propertyName);
    }

    @Override
    public final String getLabel() {
        return this.label;
    }
}
