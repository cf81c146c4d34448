/*
 * Builds a kotlinx.serialization SealedClassSerializer for the compottie effect value hierarchy,
 * with DiscriminatedValue as the base class. Eight subclasses are listed as KClass objects, and a
 * parallel array holds their generated serializers. Each call to serializer constructs a new
 * serializer instance from these arrays, one ClassVersion annotation and the base serial name.
 */
package unnamed;

import io.github.alexzhirkevich.compottie.internal.effects.EffectValue$Angle$$serializer;
import io.github.alexzhirkevich.compottie.internal.effects.EffectValue$CheckBox$$serializer;
import io.github.alexzhirkevich.compottie.internal.effects.EffectValue$Color$$serializer;
import io.github.alexzhirkevich.compottie.internal.effects.EffectValue$DropDown$$serializer;
import io.github.alexzhirkevich.compottie.internal.effects.EffectValue$Layer$$serializer;
import io.github.alexzhirkevich.compottie.internal.effects.EffectValue$Point$$serializer;
import io.github.alexzhirkevich.compottie.internal.effects.EffectValue$Slider$$serializer;
import io.github.alexzhirkevich.compottie.internal.effects.EffectValue$Unsupported$$serializer;

import java.lang.annotation.Annotation;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import kotlinx.serialization.SealedClassSerializer;

public final class EffectValueSerializerFactory {
    public static final EffectValueSerializerFactory instance = new EffectValueSerializerFactory();

    public final <T> xv3 serializer(xv3 typeSerializer) {
        KClass orCreateKotlinClass = Reflection.getOrCreateKotlinClass(DiscriminatedValue.class);
        // The class array and the serializer array below are paired by index and must stay the
        // same length, eight here. Reordering one without the other would bind a subclass to the
        // wrong serializer.
        KClass[] kClasses = new KClass[]{Reflection.getOrCreateKotlinClass(NamedIndexedValue.class), Reflection.getOrCreateKotlinClass(CheckBoxValue.class), Reflection.getOrCreateKotlinClass(NamedValueArg.class), Reflection.getOrCreateKotlinClass(NamedValueItem.class), Reflection.getOrCreateKotlinClass(LayerValue.class), Reflection.getOrCreateKotlinClass(IndexedValueNode.class), Reflection.getOrCreateKotlinClass(SliderValue.class), Reflection.getOrCreateKotlinClass(UnsupportedValue.class)};
        // Generated serializer singletons, in the same order as the subclasses above.
        xv3[] kSerializers = new xv3[]{EffectValue$Angle$$serializer.INSTANCE, EffectValue$CheckBox$$serializer.INSTANCE, EffectValue$Color$$serializer.INSTANCE, EffectValue$DropDown$$serializer.INSTANCE, EffectValue$Layer$$serializer.INSTANCE, EffectValue$Point$$serializer.INSTANCE, EffectValue$Slider$$serializer.INSTANCE, EffectValue$Unsupported$$serializer.INSTANCE};
        // Passed as the descriptor's class annotations.
        Annotation[] annotations = new Annotation[]{new ClassVersion(3)};
        // The string becomes the descriptor's serial name; the discriminator written into data
        // comes from each subclass serializer's own serial name.
        return new SealedClassSerializer<>("io.github.alexzhirkevich.compottie.internal.effects.EffectValue", orCreateKotlinClass, kClasses, kSerializers, annotations);
    }
}
