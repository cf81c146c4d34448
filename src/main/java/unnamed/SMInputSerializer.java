/*
 * Builds a kotlinx SealedClassSerializer for the SMInput base type. Its four subclasses, Bool,
 * Event, Numeric and Str, are paired with their generated serializers by position.
 */
package unnamed;

import io.github.alexzhirkevich.compottie.statemachine.SMInput$Bool$$serializer;
import io.github.alexzhirkevich.compottie.statemachine.SMInput$Event$$serializer;
import io.github.alexzhirkevich.compottie.statemachine.SMInput$Numeric$$serializer;
import io.github.alexzhirkevich.compottie.statemachine.SMInput$Str$$serializer;

import java.lang.annotation.Annotation;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import kotlinx.serialization.SealedClassSerializer;

public final class SMInputSerializer {
    public static final SMInputSerializer INSTANCE = new SMInputSerializer();

    public final KSerializer serializer() {
        // The KClass array and the serializer array must match in order and length, because entry
        // n of one pairs with entry n of the other; each call builds a new serializer.
        return new SealedClassSerializer<>("io.github.alexzhirkevich.compottie.statemachine.SMInput", Reflection.getOrCreateKotlinClass(SMInput.class), new KClass[]{Reflection.getOrCreateKotlinClass(SMInputBool.class), Reflection.getOrCreateKotlinClass(SMInputEvent.class), Reflection.getOrCreateKotlinClass(SMInputNumeric.class), Reflection.getOrCreateKotlinClass(SMInputStr.class)}, new KSerializer[]{SMInput$Bool$$serializer.INSTANCE, SMInput$Event$$serializer.INSTANCE, SMInput$Numeric$$serializer.INSTANCE, SMInput$Str$$serializer.INSTANCE}, new Annotation[0]);
    }
}
