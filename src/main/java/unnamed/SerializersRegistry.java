/*
 * Registration interface for serializers keyed by Kotlin class, covering direct, polymorphic,
 * provider and decoder entries.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;

public interface SerializersRegistry {
    default void registerSerializer(KClass forClass, xv3 serializer) {
        // A fixed serializer is wrapped in an ActionHandler2 and sent through register, so this
        // default relies only on that method.
        register(forClass, new ActionHandler2(13, serializer));
    }

    void registerDecoder(KClass kClass, Function1 function1);

    void registerPolymorphic(KClass baseClass, KClass actualClass, xv3 actualSerializer);

    void registerProvider(KClass kClass, Function1 function1);

    void register(KClass baseClass, ActionHandler2 provider);
}
