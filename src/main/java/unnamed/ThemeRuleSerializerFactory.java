/*
 * Builds a polymorphic kotlinx serializer for the sealed theme rule type that covers six
 * subclasses. Each call creates a new SealedClassSerializer registered under the fully qualified
 * serial name. Subclasses are paired with their generated serializers by position, and no class
 * annotations are attached.
 */
package unnamed;

import io.github.alexzhirkevich.compottie.dot.ColorRule$$serializer;
import io.github.alexzhirkevich.compottie.dot.GradientRule$$serializer;
import io.github.alexzhirkevich.compottie.dot.ImageRule$$serializer;
import io.github.alexzhirkevich.compottie.dot.PositionRule$$serializer;
import io.github.alexzhirkevich.compottie.dot.ScalarRule$$serializer;
import io.github.alexzhirkevich.compottie.dot.VectorRule$$serializer;

import java.lang.annotation.Annotation;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import kotlinx.serialization.SealedClassSerializer;

public final class ThemeRuleSerializerFactory {
    public static final ThemeRuleSerializerFactory instance = new ThemeRuleSerializerFactory();

    /**
     * The given serializer is only checked for null; it has no effect on the result.
     */
    public final <V> KSerializer serializer(KSerializer kSerializer) {
        kSerializer.getClass();
        // Subclasses and serializers are matched by array position, so a new rule must be added at
        // the same index in both arrays.
        return new SealedClassSerializer<>("io.github.alexzhirkevich.compottie.dot.ThemeRule", Reflection.getOrCreateKotlinClass(ThemeRule.class), new KClass[]{Reflection.getOrCreateKotlinClass(ImageRule.class), Reflection.getOrCreateKotlinClass(ColorRule.class), Reflection.getOrCreateKotlinClass(GradientRule.class), Reflection.getOrCreateKotlinClass(PositionRule.class), Reflection.getOrCreateKotlinClass(ScalarRule.class), Reflection.getOrCreateKotlinClass(VectorRule.class)}, new KSerializer[]{ImageRule$$serializer.INSTANCE, ColorRule$$serializer.INSTANCE, GradientRule$$serializer.INSTANCE, PositionRule$$serializer.INSTANCE, ScalarRule$$serializer.INSTANCE, VectorRule$$serializer.INSTANCE}, new Annotation[0]);
    }
}
