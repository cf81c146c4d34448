/*
 * Computes one value from a SerializerHolder, chosen by kind: its child serializers, the
 * descriptors of its type-parameter serializers, or a hash code. Kinds 0 and 1 also handle a
 * holder with no generated serializer.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.internal.GeneratedSerializer;

public final class SerializerChildrenSupplier implements Function0 {
    public final int kind;
    public final SerializerHolder holder;

    public SerializerChildrenSupplier(SerializerHolder serializerHolder, int i) {
        this.kind = i;
        this.holder = serializerHolder;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        SerializerHolder serializerHolder = this.holder;
        switch (i) {
            case 0: {
                GeneratedSerializer generatedSerializer = serializerHolder.generatedSerializer;
                JsonObjectCodec[] serializers;
                if (generatedSerializer != null) {
                    serializers = generatedSerializer.childSerializers();
                    if (serializers != null) {
                        return serializers;
                    }
                }
                // Used both when there is no generated serializer and when it returns null
                // children.
                serializers = EmptyArrays.SERIALIZERS;
                return serializers;
            }
            case 1: {
                GeneratedSerializer generatedSerializer = serializerHolder.generatedSerializer;
                JsonObjectCodec[] serializers;
                ArrayList list;
                if (generatedSerializer != null && (serializers = generatedSerializer.typeParametersSerializers()) != null) {
                    // Sized to the serializer count; the descriptors keep the type-parameter
                    // order.
                    list = new ArrayList<>(serializers.length);
                    for (JsonObjectCodec serializer : serializers) {
                        list.add(serializer.getDescriptor());
                    }
                } else {
                    list = null;
                }
                // A null list, from a missing serializer or missing type parameters, is still
                // passed to compact.
                return DescriptorArrays.compact(list);
            }
            default:
                // Any kind other than 0 and 1 hashes the holder together with its
                // typeParameterDescriptors value.
                return DescriptorHashing.hashCodeOf(serializerHolder, (TypeDescriptor[]) serializerHolder.typeParameterDescriptors.getValue());
        }
    }
}
