/*
 * Builds a sealed-class serializer for the state machine interaction hierarchy, pairing each
 * subclass with the serializer that handles it. The subclasses and serializers arrays are matched
 * by position. OnCompleteInteraction uses the OnComplete serializer, TileEntry uses the
 * OnLoopComplete serializer, and NestedInteraction uses a polymorphic serializer over its own
 * class. A new serializer is built on every call; instance only provides a shared receiver.
 */
package unnamed;

import io.github.alexzhirkevich.compottie.statemachine.SMInteraction$OnComplete$$serializer;
import io.github.alexzhirkevich.compottie.statemachine.SMInteraction$OnLoopComplete$$serializer;

import java.lang.annotation.Annotation;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import kotlinx.serialization.PolymorphicSerializer;
import kotlinx.serialization.SealedClassSerializer;

public final class SMInteractionSerializer {
    public static final SMInteractionSerializer instance = new SMInteractionSerializer();

    public final JsonObjectCodec serializer() {
        KClass baseClass = Reflection.getOrCreateKotlinClass(StateMachineInteraction.class);
        // This array and serializers below must stay the same length and order. Adding a subclass
        // means adding its serializer at the same index.
        KClass[] subclasses = {
                Reflection.getOrCreateKotlinClass(OnCompleteInteraction.class),
                Reflection.getOrCreateKotlinClass(TileEntry.class),
                Reflection.getOrCreateKotlinClass(NestedInteraction.class)
        };
        KClass polymorphicClass = Reflection.getOrCreateKotlinClass(NestedInteraction.class);
        Annotation[] polymorphicAnnotations = new Annotation[0];
        // Serializing NestedInteraction polymorphically lets kotlinx.serialization pick the
        // concrete subtype at runtime.
        PolymorphicSerializer polymorphicSerializer = new PolymorphicSerializer(polymorphicClass, polymorphicAnnotations);
        JsonObjectCodec[] serializers = {
                SMInteraction$OnComplete$$serializer.INSTANCE,
                SMInteraction$OnLoopComplete$$serializer.INSTANCE,
                polymorphicSerializer
        };
        Annotation[] sealedAnnotations = new Annotation[0];
        return new SealedClassSerializer("io.github.alexzhirkevich.compottie.statemachine.SMInteraction", baseClass, subclasses, serializers, sealedAnnotations);
    }
}
