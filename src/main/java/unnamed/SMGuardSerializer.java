/*
 * Builds a polymorphic serializer for SMGuard covering four subclasses: Bool, Event, Numeric and
 * Str. Each call creates a new serializer instance.
 */
package unnamed;

import io.github.alexzhirkevich.compottie.statemachine.SMGuard$Bool$$serializer;
import io.github.alexzhirkevich.compottie.statemachine.SMGuard$Event$$serializer;
import io.github.alexzhirkevich.compottie.statemachine.SMGuard$Numeric$$serializer;
import io.github.alexzhirkevich.compottie.statemachine.SMGuard$Str$$serializer;

import java.lang.annotation.Annotation;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import kotlinx.serialization.SealedClassSerializer;

public final class SMGuardSerializer {
    public static final SMGuardSerializer INSTANCE = new SMGuardSerializer();

    public final KSerializer serializer() {
        // Subclasses and serializers are paired by array position, so both arrays must keep the
        // same order. No class annotations are supplied.
        return new SealedClassSerializer("io.github.alexzhirkevich.compottie.statemachine.SMGuard", Reflection.getOrCreateKotlinClass(SMGuard.class), new KClass[]{Reflection.getOrCreateKotlinClass(SMGuardBool.class), Reflection.getOrCreateKotlinClass(SMGuardEvent.class), Reflection.getOrCreateKotlinClass(SMGuardNumeric.class), Reflection.getOrCreateKotlinClass(SMGuardStr.class)}, new KSerializer[]{SMGuard$Bool$$serializer.INSTANCE, SMGuard$Event$$serializer.INSTANCE, SMGuard$Numeric$$serializer.INSTANCE, SMGuard$Str$$serializer.INSTANCE}, new Annotation[0]);
    }
}
