/*
 * Static helpers that bundle short call sequences. They cover appending values to a StringBuilder,
 * single hash-combining steps, applying a function to one element of a char sequence or unsigned
 * array, and a few composer steps. None of them holds state.
 */
package unnamed;

import android.util.Size;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.KotlinNothingValueException;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.UByte;
import kotlin.UByteArray;
import kotlin.UInt;
import kotlin.UIntArray;
import kotlin.ULong;
import kotlin.ULongArray;
import kotlin.UShort;
import kotlin.UShortArray;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.sequences.Sequence;

public abstract class MathUtils {
    /**
     * Runs the content with composerImpl and i, then calls end(z) followed by end(z2), closing two
     * levels in that order.
     */
    public static void invokeContent(int i, Function2 function2, UiComposerImpl composerImpl, boolean z, boolean z2) {
        function2.invoke(composerImpl, i);
        composerImpl.end(z);
        composerImpl.end(z2);
    }

    /**
     * The style objects are appended through their string form, in parameter order.
     */
    public static void appendStyles(StringBuilder sb, StyleSpec textStyle, String str, StyleSpec textStyle2, String str2) {
        sb.append(textStyle);
        sb.append(str);
        sb.append(textStyle2);
        sb.append(str2);
    }

    public static void appendDouble(StringBuilder sb, String str, double d, String str2) {
        sb.append(str);
        sb.append(d);
        sb.append(str2);
    }

    public static void appendBoolean(StringBuilder sb, String str, String str2, boolean z, String str3) {
        sb.append(str);
        sb.append(str2);
        sb.append(z);
        sb.append(str3);
    }

    /**
     * Each hash helper adds the element's hash to the running value i, then multiplies by i2. For
     * example, hashWithBoolean(0, 31, true) gives (1231 + 0) * 31 = 38161.
     */
    public static int hashWithDouble(int i, double d, int i2) {
        return (Double.hashCode(d) + i) * i2;
    }

    public static int hashWithBoolean(int i, int i2, boolean z) {
        return (Boolean.hashCode(z) + i) * i2;
    }

    public static int hashWithStyle(StyleSpec textStyle, int i, int i2) {
        return (textStyle.hashCode() + i) * i2;
    }

    /**
     * Throws NullPointerException if either argument is null; otherwise returns the sequence
     * length.
     */
    public static int checkedLength(CharSequence charSequence, Function1 function1) {
        charSequence.getClass();
        function1.getClass();
        return charSequence.length();
    }

    public static Object applyToChar(CharSequence charSequence, int i, Function1 function1) {
        return function1.invoke(charSequence.charAt(i));
    }

    /**
     * The element is read from the raw signed array and boxed as its unsigned wrapper, so a byte
     * stored as -1 reaches the function as UByte 255.
     */
    public static Object applyToUByte(byte[] bArr, int i, Function1 function1) {
        return function1.invoke(UByte.box_impl(UByteArray.get_w2LRezQ(bArr, i)));
    }

    public static Object applyToUInt(int[] iArr, int i, Function1 function1) {
        return function1.invoke(UInt.box_impl(UIntArray.get_pVg5ArA(iArr, i)));
    }

    public static Object applyToULong(long[] jArr, int i, Function1 function1) {
        return function1.invoke(ULong.box_impl(ULongArray.get_s_VKNKU(jArr, i)));
    }

    public static Object applyToUShort(short[] sArr, int i, Function1 function1) {
        return function1.invoke(UShort.box_impl(UShortArray.get_Mh2AYeg(sArr, i)));
    }

    /**
     * intPrefixed(3, "px") gives "3px".
     */
    public static String intPrefixed(int i, String str) {
        return i + str;
    }

    public static String withInt(String str, int i) {
        return new StringBuilder(str).append(i).toString();
    }

    public static String withIntAndChar(String str, int i, char c) {
        return new StringBuilder(str).append(i).append(c).toString();
    }

    /**
     * str2 goes between the two ints, so withTwoInts("a", 1, 2, "x") gives "a1x2".
     */
    public static String withTwoInts(String str, int i, int i2, String str2) {
        return new StringBuilder(str).append(i).append(str2).append(i2).toString();
    }

    public static String concat(String str, String str2) {
        return str + str2;
    }

    /**
     * The finish helpers append their tail and return the finished string. The builder helpers
     * below return the builder still open for more appends.
     */
    public static String finishWithIntAndChar(StringBuilder sb, int i, char c) {
        sb.append(i);
        sb.append(c);
        return sb.toString();
    }

    public static String finishWithLong(StringBuilder sb, long j, String str) {
        sb.append(j);
        sb.append(str);
        return sb.toString();
    }

    public static String finishWithDouble(StringBuilder sb, String str, double d, String str2) {
        sb.append(str);
        sb.append(d);
        sb.append(str2);
        return sb.toString();
    }

    public static StringBuilder builderWithLong(long j, String str, String str2) {
        return new StringBuilder(str).append(j).append(str2);
    }

    public static StringBuilder builderWithDouble(String str, double d, String str2) {
        return new StringBuilder(str).append(d).append(str2);
    }

    public static StringBuilder builderWithBooleans(String str, boolean z, String str2, boolean z2, String str3) {
        return new StringBuilder(str).append(z).append(str2).append(z2).append(str3);
    }

    /**
     * Sets the modifier through the given setter, opens group i, and returns an iterator over
     * list. The group is left open for the caller.
     */
    public static Iterator setAndIterate(UiComposerImpl composerImpl, ModifierChain modifierChain, ComposeSlotLambda composeSlotLambda, int i, List list) {
        ComposeNodeEmitter.set(composerImpl, modifierChain, composeSlotLambda);
        composerImpl.startGroup(i);
        return list.iterator();
    }

    public static Iterator checkedIterator(Sequence sequence, Function1 function1) {
        sequence.getClass();
        function1.getClass();
        return sequence.iterator();
    }

    /**
     * Returns a one-element set holding a LocaleQualifier built from str.
     */
    public static Set languageSet(String str) {
        return SetsKt.setOf(new LocaleQualifier(str));
    }

    /**
     * Reports str to FailureReporter, then returns the exception without throwing it, so the
     * caller writes throw.
     */
    public static KotlinNothingValueException nothingValue(String str) {
        FailureReporter.report(str);
        return new KotlinNothingValueException();
    }

    /**
     * Opens group i and ends it at once before handing back an exception for the caller to throw.
     */
    public static NoWhenBranchMatchedException noWhenBranch(UiComposerImpl composerImpl, int i, boolean z) {
        composerImpl.startGroup(i);
        composerImpl.end(z);
        return new NoWhenBranchMatchedException();
    }

    /**
     * str becomes the first element of the Pair, and the Size takes i as width and i2 as height.
     */
    public static Pair sizeEntry(int i, int i2, String str) {
        return TuplesKt.to(str, new Size(i, i2));
    }
}
