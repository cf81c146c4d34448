/*
 * Builds a sealed-class serializer for the state-machine state base type with two subtypes, global
 * and playback. Each call creates a new serializer instance.
 */
package unnamed;

import io.github.alexzhirkevich.compottie.statemachine.SMState$GlobalState$$serializer;
import io.github.alexzhirkevich.compottie.statemachine.SMState$PlaybackState$$serializer;

import java.lang.annotation.Annotation;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import kotlinx.serialization.SealedClassSerializer;

public final class SMStateSerializerProvider {
    public static final SMStateSerializerProvider INSTANCE = new SMStateSerializerProvider();

    public final TypeSerializer serializer() {
        KClass baseClass = Reflection.getOrCreateKotlinClass(StateMachineState.class);
        KClass[] subclasses = {Reflection.getOrCreateKotlinClass(StateMachineGlobalState.class), Reflection.getOrCreateKotlinClass(StateMachinePlaybackState.class)};
        // Serializers line up with the subclasses by index, so reordering one array without the
        // other pairs a subtype with the wrong serializer.
        TypeSerializer[] serializers = {SMState$GlobalState$$serializer.INSTANCE, SMState$PlaybackState$$serializer.INSTANCE};
        // The empty array means no class annotations are attached.
        Annotation[] annotations = new Annotation[0];
        return new SealedClassSerializer<>("io.github.alexzhirkevich.compottie.statemachine.SMState",
                baseClass, subclasses, serializers, annotations);
    }
}
