/*
 * Recognises descriptors of Kotlin's unsigned inline classes by checking membership in a set of
 * the UInt, ULong, UByte and UShort serializer descriptors, built once at class load.
 */
package unnamed;

import java.util.Set;

import kotlin.collections.SetsKt;

import kotlinx.serialization.internal.UByteSerializer;
import kotlinx.serialization.internal.UIntSerializer;
import kotlinx.serialization.internal.ULongSerializer;
import kotlinx.serialization.internal.UShortSerializer;

public abstract class UnsignedDescriptors {
    public static final Set unsignedInlineDescriptors;

    public static final boolean isUnsignedInline(Descriptor descriptor) {
        // The isInline check runs first, so non-inline descriptors return false without a set
        // lookup; membership relies on the descriptors' equals.
        return descriptor.isInline() && unsignedInlineDescriptors.contains(descriptor);
    }

    static {
        Set of = SetsKt.setOf(new Descriptor[]{UIntSerializer.INSTANCE.getDescriptor(), ULongSerializer.INSTANCE.getDescriptor(), UByteSerializer.INSTANCE.getDescriptor(), UShortSerializer.INSTANCE.getDescriptor()});
        unsignedInlineDescriptors = of;
    }
}
