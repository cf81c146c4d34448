/*
 * Supplies a polymorphic serializer for the SMTransition sealed type, registering the Default and
 * Tweened subclasses with their generated serializers.
 */
package unnamed;

import io.github.alexzhirkevich.compottie.statemachine.SMTransition$Default$$serializer;
import io.github.alexzhirkevich.compottie.statemachine.SMTransition$Tweened$$serializer;

import java.lang.annotation.Annotation;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import kotlinx.serialization.SealedClassSerializer;

public final class SMTransitionSerializerHolder {
   public static final SMTransitionSerializerHolder INSTANCE = new SMTransitionSerializerHolder();

   public final KSerializer serializer() {
      // The subclass array and the serializer array are matched by position, so a new subclass
      // needs an entry at the same index in both; no class annotations are passed.
      return new SealedClassSerializer("io.github.alexzhirkevich.compottie.statemachine.SMTransition", Reflection.getOrCreateKotlinClass(SMTransition.class), new KClass[]{Reflection.getOrCreateKotlinClass(SMTransitionDefault.class), Reflection.getOrCreateKotlinClass(SMTransitionTweened.class)}, new KSerializer[]{SMTransition$Default$$serializer.INSTANCE, SMTransition$Tweened$$serializer.INSTANCE}, new Annotation[0]);
   }
}
