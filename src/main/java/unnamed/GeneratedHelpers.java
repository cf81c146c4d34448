/*
 * Groups small stateless static helpers: writing values to a composer, building hash codes step by
 * step, joining strings in fixed orders, and releasing resources according to their runtime type.
 * Helpers whose names start with throw only build the exception and return it, leaving the throw
 * to the caller. Several of them first cause a side effect.
 */
package unnamed;

import android.content.res.TypedArray;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

import kotlin.KotlinNothingValueException;
import kotlin.NoWhenBranchMatchedException;
import kotlin.ULong;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;
import kotlin.sequences.Sequence;

public abstract class GeneratedHelpers {
    /**
     * Writes the value and then the flag to the composer before returning the exception.
     */
    public static NoWhenBranchMatchedException throwNoWhenBranch(ComposeComposer composer, int value, boolean flag) {
        composer.writeInt(value);
        composer.writeBoolean(flag);
        return new NoWhenBranchMatchedException();
    }

    /**
     * Runs the content with the composer and the value first, then writes the two flags in order.
     */
    public static void invokeThenWriteFlags(int value, Function2 content, ComposeComposer composer, boolean first, boolean second) {
        content.invoke(composer, Integer.valueOf(value));
        composer.writeBoolean(first);
        composer.writeBoolean(second);
    }

    /**
     * The type checks run in a fixed order, so an object that is both AutoCloseable and an
     * ExecutorService is released through close() alone.
     */
    public static void closeResource(Object obj) throws Exception {
        boolean interrupted = false;
        if (obj instanceof AutoCloseable) {
            ((AutoCloseable) obj).close();
            return;
        }
        if (obj instanceof ExecutorService) {
            ExecutorService executorService = (ExecutorService) obj;
            // The shared common pool is never shut down; passing it here returns without action.
            if (executorService != ForkJoinPool.commonPool()) {
                boolean terminated = executorService.isTerminated();
                if (!terminated) {
                    executorService.shutdown();
                    // waits until terminated; the first interrupt cancels the running tasks
                    while (!terminated) {
                        try {
                            // Waits one day at a time; the loop ends only once the executor
                            // reports termination.
                            terminated = executorService.awaitTermination(1L, TimeUnit.DAYS);
                        } catch (InterruptedException e) {
                            // Later interrupts are swallowed, so the wait still runs to
                            // completion.
                            if (!interrupted) {
                                executorService.shutdownNow();
                                interrupted = true;
                            }
                        }
                    }
                    if (interrupted) {
                        // Restores the interrupt status cleared by the caught exception, so the
                        // caller can still see it.
                        Thread.currentThread().interrupt();
                    }
                }
            }
            return;
        }
        if (obj instanceof TypedArray) {
            ((TypedArray) obj).recycle();
            return;
        }
        if (obj instanceof MediaMetadataRetriever) {
            ((MediaMetadataRetriever) obj).release();
        } else if (obj instanceof MediaDrm) {
            ((MediaDrm) obj).release();
        } else {
            // An object that matches none of the types is not released; only the log call runs.
            NavigationLogger.logUnsupported();
        }
    }

    /**
     * Example: (true, ", ", false, ")") appends "true, false)".
     */
    public static void appendBooleanStrings(StringBuilder sb, boolean flag1, String border, boolean flag2, String end) {
        sb.append(flag1);
        sb.append(border);
        sb.append(flag2);
        sb.append(end);
    }

    public static int hashBoolean(int hash, int multiplier, boolean b) {
        // One step of a running hash: Boolean.hashCode(true) is 1231, so hash 17 and multiplier 31
        // give (17 + 1231) * 31 = 38688; int overflow wraps silently.
        return (hash + Boolean.hashCode(b)) * multiplier;
    }

    public static int hashLong(long input, int hash, int multiplier) {
        // Long.hashCode XORs the high and low 32 bits, so 5L adds 5, and hash 0 with multiplier 31
        // gives 155.
        return (hash + Long.hashCode(input)) * multiplier;
    }

    public static int hashObject(ComposeSlot slot, int hash, int multiplier) {
        return (hash + slot.hashCode()) * multiplier;
    }

    /**
     * The function is ignored; the result is only the length.
     */
    public static int lengthOf(CharSequence charSequence, Function1 function) {
        return charSequence.length();
    }

    public static int coerceMapCapacity(ArrayList list, int minimum) {
        // Raises the map capacity derived from the list to at least minimum.
        return RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.m(list)), minimum);
    }

    public static long multiplyULong(long arg, long multiplier) {
        // Long multiplication wraps modulo 2^64, which gives the same bits as unsigned
        // multiplication.
        long product = multiplier * ULong.constructor_impl(arg);
        return ULong.constructor_impl(product);
    }

    public static ClassCastException throwClassCast(Iterator iterator) {
        // Consumes one element of the iterator before returning the exception; a null element
        // makes getClass throw NullPointerException instead.
        iterator.next().getClass();
        return new ClassCastException();
    }

    public static Object invokeOnChar(CharSequence charSequence, int i, Function1 function) {
        return function.invoke(Character.valueOf(charSequence.charAt(i)));
    }

    public static String concatIntString(int num, String str) {
        return num + str;
    }

    public static String concatIntStringString(int num, String str1, String str2) {
        // The result order differs from the parameter order: (5, "a", "b") gives "a5b".
        return new StringBuilder(str1).append(num).append(str2).toString();
    }

    public static String concatStringInt(String str, int num) {
        return str + num;
    }

    public static String concatStringIntIntString(String str1, int num1, int num2, String str2) {
        // Numbers and strings alternate as str1, num1, str2, num2: ("x=", 1, 2, ", y=") gives
        // "x=1, y=2".
        return new StringBuilder(str1).append(num1).append(str2).append(num2).toString();
    }

    public static String concatStringIntIntStringString(String str1, int num1, int num2, String str2, String str3) {
        return new StringBuilder(str1).append(num1).append(str2).append(num2).append(str3).toString();
    }

    public static String concatStrings(String str1, String str2) {
        return new StringBuilder(str1).append(str2).toString();
    }

    public static String concatStringStringLong(String str1, String str2, long num) {
        // num goes between the two strings: ("[", "]", 7L) gives "[7]".
        return new StringBuilder(str1).append(num).append(str2).toString();
    }

    public static String concatThreeStrings(String str1, String str2, String str3) {
        return new StringBuilder(str1).append(str2).append(str3).toString();
    }

    public static String appendDoubleString(StringBuilder sb, double input, String str) {
        // Appends to the caller's builder, so the returned string also holds whatever the builder
        // held before.
        sb.append(input);
        sb.append(str);
        return sb.toString();
    }

    public static String appendIntString(StringBuilder sb, int num, String str) {
        sb.append(num);
        sb.append(str);
        return sb.toString();
    }

    public static String appendThreeStrings(StringBuilder sb, String str1, String str2, String str3) {
        sb.append(str1);
        sb.append(str2);
        sb.append(str3);
        return sb.toString();
    }

    public static StringBuilder buildIntStrings(int num, String str1, String str2) {
        // Returns the builder rather than a string, so callers can keep appending.
        return new StringBuilder(str1).append(num).append(str2);
    }

    public static StringBuilder buildStringIntIntStrings(String str1, int num1, int num2, String str2, String str3) {
        return new StringBuilder(str1).append(num1).append(str2).append(num2).append(str3);
    }

    public static StringBuilder buildStringStringLong(String str1, String str2, long num) {
        return new StringBuilder(str1).append(num).append(str2);
    }

    public static StringBuilder buildFiveStrings(String str1, String str2, String str3, String str4, String str5) {
        return new StringBuilder().append(str1).append(str2).append(str3).append(str4).append(str5);
    }

    public static Iterator sequenceIterator(Sequence sequence, Function1 function) {
        // The function is ignored; only the sequence's own iterator is returned.
        return sequence.iterator();
    }

    public static Set singletonSet(String element) {
        return SetsKt.setOf(new LanguageQualifier(element));
    }

    public static KotlinNothingValueException throwNothing(String str) {
        // Reports the message before returning the exception for the caller to throw.
        FailureReporter.report(str);
        return new KotlinNothingValueException();
    }
}
