/*
 * Lazily builds a serializer holder: invoking it takes the axis's serializer factory, applies it
 * to the stored class, and wraps the resulting KSerializer in a SerializerHolder3.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;

public final class ProviderFactory3 implements Function0 {
    public final KClass kClass;
    public final Axis axis;

    public ProviderFactory3(Axis axis, KClass kClass) {
        this.axis = axis;
        this.kClass = kClass;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Object axis = this.axis.serializerFactory;
        KClass kClass = this.kClass;
        // Each invoke calls the factory again and creates a new holder; nothing is cached.
        return new SerializerHolder3((KSerializer) ((Function1) axis).invoke(kClass));
    }
}
