/*
 * Builds a sealed-class serializer for the PropertyThemeRule hierarchy, with ValueSerializable as
 * the base class. It pairs each of five subclasses (ColorRule, GradientRule, PositionRule,
 * ScalarRule and VectorRule) with its generated serializer. The kSerializer argument is only
 * null-checked, and a new serializer is built on each call.
 */
package unnamed;

import io.github.alexzhirkevich.compottie.dot.ColorRule$$serializer;
import io.github.alexzhirkevich.compottie.dot.GradientRule$$serializer;
import io.github.alexzhirkevich.compottie.dot.PositionRule$$serializer;
import io.github.alexzhirkevich.compottie.dot.ScalarRule$$serializer;
import io.github.alexzhirkevich.compottie.dot.VectorRule$$serializer;

import java.lang.annotation.Annotation;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import kotlinx.serialization.SealedClassSerializer;

public final class PropertyRuleSerializers {
    public static final PropertyRuleSerializers INSTANCE = new PropertyRuleSerializers();

    public final <V> KSerializer serializer(KSerializer kSerializer) {
        kSerializer.getClass();
        // The class array and the serializer array must stay in the same order, since their
        // entries are matched by position.
        return new SealedClassSerializer<>("io.github.alexzhirkevich.compottie.dot.PropertyThemeRule", Reflection.getOrCreateKotlinClass(ValueSerializable.class), new KClass[]{Reflection.getOrCreateKotlinClass(ColorRule.class), Reflection.getOrCreateKotlinClass(GradientRule.class), Reflection.getOrCreateKotlinClass(PositionRule.class), Reflection.getOrCreateKotlinClass(ScalarRule.class), Reflection.getOrCreateKotlinClass(VectorRule.class)}, new KSerializer[]{ColorRule$$serializer.INSTANCE, GradientRule$$serializer.INSTANCE, PositionRule$$serializer.INSTANCE, ScalarRule$$serializer.INSTANCE, VectorRule$$serializer.INSTANCE}, new Annotation[0]);
    }
}
