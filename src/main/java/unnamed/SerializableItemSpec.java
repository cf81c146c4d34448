/*
 * Serializable item spec with optional name, description and index, a children list that defaults
 * to empty, and an enabled flag that defaults to true. The bit-mask constructor is used on
 * deserialization; the no-arg one and copy give default instances. applyTo and render do nothing.
 */
package unnamed;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;

@SerializableType
public final class SerializableItemSpec extends CompanionSerializerSource {
    public final List children;
    public final boolean enabled;
    public final Integer index;
    public final String name;
    public final String description;

    public static final UnsupportedEffectSerializers Companion = new UnsupportedEffectSerializers();
    /**
     * Only slot 3 has a serializer, matching the fourth property in bit order, children, which is
     * the sole List. PUBLICATION mode lets concurrent first calls each run the factory, and the
     * first value stored is the one kept.
     */
    public static final Lazy[] $childSerializers = {null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ProviderFactory2(14)), null};

    // Each bit of seen marks a property that was present in the serialized form
    public SerializableItemSpec(int seen, Integer index, String name, String description, List children, boolean enabled) {
        super(0);
        if ((seen & 1) == 0) {
            this.name = null;
        } else {
            this.name = name;
        }
        if ((seen & 2) == 0) {
            this.description = null;
        } else {
            this.description = description;
        }
        if ((seen & 4) == 0) {
            this.index = null;
        } else {
            this.index = index;
        }
        if ((seen & 8) == 0) {
            this.children = CollectionsKt.emptyList();
        } else {
            this.children = children;
        }
        // A missing bit 16 gives enabled = true, the same as the no-arg constructor, so absent and
        // default values agree.
        if ((seen & 0x10) == 0) {
            this.enabled = true;
            return;
        }
        this.enabled = enabled;
    }

    public SerializableItemSpec() {
        super();
        this.name = null;
        this.description = null;
        this.index = null;
        this.children = CollectionsKt.emptyList();
        this.enabled = true;
    }

    @Override
    public Integer getIndex() {
        return index;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public List getChildren() {
        return children;
    }

    /**
     * Both hooks are no-ops for this spec.
     */
    @Override
    public void applyTo(SwipeAnimState context) {
    }

    @Override
    public void render(Paint2 item, SwipeAnimState context, DefaultConfig dimensions) {
    }

    /**
     * Returns a fresh default instance; none of this instance's values are carried over.
     */
    @Override
    public CompanionSerializerSource copy() {
        return new SerializableItemSpec();
    }
}
