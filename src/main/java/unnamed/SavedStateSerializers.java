/*
 * Builds the kotlinx.serialization sealed-class serializer for the SerializableMarker hierarchy,
 * so any listed subtype can be written and read polymorphically under one serial name. Each call
 * to serializer() creates a new SealedClassSerializer from two parallel arrays of 23 entries each:
 * subtype classes and their serializers, paired by position. The kj5 entry uses an
 * ObjectSerializer around kj5.INSTANCE; the others use generated $$serializer singletons.
 */
package unnamed;

import androidx.savedstate.serialization.serializers.BooleanArrayValue$$serializer;
import androidx.savedstate.serialization.serializers.BooleanValue$$serializer;
import androidx.savedstate.serialization.serializers.CharArrayValue$$serializer;
import androidx.savedstate.serialization.serializers.CharSequenceArrayValue$$serializer;
import androidx.savedstate.serialization.serializers.CharSequenceListValue$$serializer;
import androidx.savedstate.serialization.serializers.CharSequenceValue$$serializer;
import androidx.savedstate.serialization.serializers.CharValue$$serializer;
import androidx.savedstate.serialization.serializers.DoubleArrayValue$$serializer;
import androidx.savedstate.serialization.serializers.DoubleValue$$serializer;
import androidx.savedstate.serialization.serializers.FloatArrayValue$$serializer;
import androidx.savedstate.serialization.serializers.FloatValue$$serializer;
import androidx.savedstate.serialization.serializers.IntArrayValue$$serializer;
import androidx.savedstate.serialization.serializers.IntListValue$$serializer;
import androidx.savedstate.serialization.serializers.IntValue$$serializer;
import androidx.savedstate.serialization.serializers.LongArrayValue$$serializer;
import androidx.savedstate.serialization.serializers.LongValue$$serializer;
import androidx.savedstate.serialization.serializers.SavedStateArrayValue$$serializer;
import androidx.savedstate.serialization.serializers.SavedStateListValue$$serializer;
import androidx.savedstate.serialization.serializers.SavedStateValue$$serializer;
import androidx.savedstate.serialization.serializers.StringArrayValue$$serializer;
import androidx.savedstate.serialization.serializers.StringListValue$$serializer;
import androidx.savedstate.serialization.serializers.StringValue$$serializer;

import java.lang.annotation.Annotation;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import kotlinx.serialization.SealedClassSerializer;
import kotlinx.serialization.internal.ObjectSerializer;

public final class SavedStateSerializers {
    /**
     * Shared instance; the class keeps no state, so any instance builds the same structure.
     */
    public static final SavedStateSerializers INSTANCE = new SavedStateSerializers();

    /**
     * Nothing is cached, so each call rebuilds both arrays and repeats every KClass lookup.
     */
    public final xv3 serializer() {
        // The base class fixes the accepted hierarchy; serializing a value whose class is not
        // among the listed subclasses fails.
        KClass baseClass = Reflection.getOrCreateKotlinClass(SerializableMarker.class);
        // kj5.INSTANCE is the value given to the ObjectSerializer, which writes no fields and
        // returns this same instance when decoding.
        kj5 INSTANCE = kj5.INSTANCE;
        // Position i of the class array must match position i of the serializer array: the first
        // class, ke0, pairs with BooleanArrayValue, and the 17th, kj5, with the NullValue object
        // serializer. SealedClassSerializer rejects arrays of different lengths with
        // IllegalArgumentException and also rejects duplicate serial names, so a new subtype needs
        // its class and serializer inserted at the same index. The first string names the whole
        // hierarchy, and the empty annotation arrays attach no annotations.
        return new SealedClassSerializer("androidx.savedstate.serialization.serializers.SerializableValue", baseClass, new KClass[]{Reflection.getOrCreateKotlinClass(ke0.class), Reflection.getOrCreateKotlinClass(ne0.class), Reflection.getOrCreateKotlinClass(zu0.class), Reflection.getOrCreateKotlinClass(dv0.class), Reflection.getOrCreateKotlinClass(gv0.class), Reflection.getOrCreateKotlinClass(iv0.class), Reflection.getOrCreateKotlinClass(kv0.class), Reflection.getOrCreateKotlinClass(ox1.class), Reflection.getOrCreateKotlinClass(vx1.class), Reflection.getOrCreateKotlinClass(wn2.class), Reflection.getOrCreateKotlinClass(ho2.class), Reflection.getOrCreateKotlinClass(fh3.class), Reflection.getOrCreateKotlinClass(ph3.class), Reflection.getOrCreateKotlinClass(di3.class), Reflection.getOrCreateKotlinClass(ii4.class), Reflection.getOrCreateKotlinClass(cj4.class), Reflection.getOrCreateKotlinClass(kj5.class), Reflection.getOrCreateKotlinClass(l87.class), Reflection.getOrCreateKotlinClass(s87.class), Reflection.getOrCreateKotlinClass(b97.class), Reflection.getOrCreateKotlinClass(n08.class), Reflection.getOrCreateKotlinClass(w08.class), Reflection.getOrCreateKotlinClass(k18.class)}, new xv3[]{BooleanArrayValue$$serializer.INSTANCE, BooleanValue$$serializer.INSTANCE, CharArrayValue$$serializer.INSTANCE, CharSequenceArrayValue$$serializer.INSTANCE, CharSequenceListValue$$serializer.INSTANCE, CharSequenceValue$$serializer.INSTANCE, CharValue$$serializer.INSTANCE, DoubleArrayValue$$serializer.INSTANCE, DoubleValue$$serializer.INSTANCE, FloatArrayValue$$serializer.INSTANCE, FloatValue$$serializer.INSTANCE, IntArrayValue$$serializer.INSTANCE, IntListValue$$serializer.INSTANCE, IntValue$$serializer.INSTANCE, LongArrayValue$$serializer.INSTANCE, LongValue$$serializer.INSTANCE, new ObjectSerializer("androidx.savedstate.serialization.serializers.NullValue", INSTANCE, new Annotation[0]), SavedStateArrayValue$$serializer.INSTANCE, SavedStateListValue$$serializer.INSTANCE, SavedStateValue$$serializer.INSTANCE, StringArrayValue$$serializer.INSTANCE, StringListValue$$serializer.INSTANCE, StringValue$$serializer.INSTANCE}, new Annotation[0]);
    }
}
