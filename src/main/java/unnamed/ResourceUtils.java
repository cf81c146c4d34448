/*
 * Groups unrelated static helpers: string builders that append parts in a fixed order, hash
 * combiners of the form (a + b) * multiplier, resource releasers, and composer helpers that
 * register weight modifiers or emit nodes. Every releaser tests the argument's runtime type in one
 * order, AutoCloseable, ExecutorService, TypedArray, MediaMetadataRetriever, MediaDrm, acts on the
 * first match and returns. If no type matches, each one ends by calling
 * Preconditions2.throwIllegalArgument. The two releasers ending in Quietly catch every throwable
 * and rethrow it unchanged through sneakyThrow, so checked exceptions leave them without a throws
 * clause.
 */
package unnamed;

import android.content.res.TypedArray;
import android.database.Cursor;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;

import androidx.camera.camera2.pipe.FrameCapture;

import com.sollavik.ancode.core.bluethooth.data.EFunctionStatus;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

import kotlin.KotlinNothingValueException;
import kotlin.UInt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import kotlinx.coroutines.flow.FlowKt;

public abstract class ResourceUtils {
    /**
     * Writes prefix, then value as decimal digits, then suffix, so "n=", 42 and ";" append
     * "n=42;".
     */
    public static void appendParts(StringBuilder sb,
                                   String prefix,
                                   long value,
                                   String suffix) {
        sb.append(prefix);
        sb.append(value);
        sb.append(suffix);
    }

    /**
     * Integer.hashCode returns its argument, so this is (hash1 + hash2) * multiplier; for 3, 4 and
     * 31 it gives 217, and overflow wraps silently.
     */
    public static int combineHash(int hash1,
                                  int hash2,
                                  int multiplier) {
        return (hash2 + Integer.hashCode(hash1)) * multiplier;
    }

    /**
     * The first matching type wins, so an object that is both AutoCloseable and an ExecutorService
     * is only closed, never shut down and awaited.
     */
    public static void closeFrameCapture(FrameCapture capture) throws Exception {
        if (capture instanceof AutoCloseable) {
            capture.close();
            return;
        }
        if (capture instanceof ExecutorService) {
            // Skips the common pool and executors that have already terminated; for the common
            // pool, shutdown has no effect and waiting for termination would never finish.
            if ((capture != ForkJoinPool.commonPool()) && !(((ExecutorService) capture).isTerminated())) {
                ((ExecutorService) capture).shutdown();
                boolean interrupted = false;
                // Waits in one-day steps until the executor terminates. The first interrupt
                // escalates to shutdownNow, and later interrupts only keep the wait going. Once
                // the executor has stopped, the interrupt flag is restored so the caller still
                // sees the interruption.
                while (true) {
                    try {
                        if (((ExecutorService) capture).awaitTermination(1, TimeUnit.DAYS)) {
                            break;
                        }
                    } catch (InterruptedException e) {
                        if (!interrupted) {
                            ((ExecutorService) capture).shutdownNow();
                            interrupted = true;
                        }
                    }
                }
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
            }
            return;
        }
        if (capture instanceof TypedArray) {
            ((TypedArray) capture).recycle();
            return;
        }
        if (capture instanceof MediaMetadataRetriever) {
            ((MediaMetadataRetriever) capture).release();
            return;
        }
        if ((Object) capture instanceof MediaDrm) {
            ((MediaDrm) (Object) capture).release();
            return;
        }
        Preconditions2.throwIllegalArgument();
    }


    /**
     * Same shape as combineHash, but hashes hash1 as an unsigned int value before adding hash2 and
     * multiplying.
     */
    public static int combineUIntHash(int hash1,
                                      int hash2,
                                      int multiplier) {
        return (UInt.hashCode_impl(hash1) + hash2) * multiplier;
    }

    /**
     * A null status throws NullPointerException from hashCode before any arithmetic.
     */
    public static int combineStatusHash(EFunctionStatus status,
                                        int hash,
                                        int multiplier) {
        return (status.hashCode() + hash) * multiplier;
    }

    public static int combineFunctionHash(Function3 function,
                                          int hash,
                                          int multiplier) {
        return (function.hashCode() + hash) * multiplier;
    }

    /**
     * Returns a builder whose only recorded command is a line to (x, y).
     */
    public static PathBuilder createVector(float x,
                                           float y) {
        PathBuilder builder = new PathBuilder(3);
        builder.lineTo(x, y);
        return builder;
    }

    /**
     * The weight modifier for obj is registered with the composer before the second one is built,
     * and only the second, for obj2, is returned.
     */
    public static ModifierChain applyPair(ModifierCompanion obj,
                                          float firstWeight,
                                          ComposerImpl composer,
                                          ModifierCompanion obj2,
                                          float secondWeight) {
        DefinitionRegistry.register(composer, SizeModifiers.createWeightModifier(obj, firstWeight));
        return SizeModifiers.applyWeight(obj2, secondWeight);
    }

    /**
     * Returns the whole builder content after appending, not only the class name and separator
     * just added.
     */
    public static String appendClassName(Class kClass,
                                         StringBuilder sb,
                                         char separator) {
        sb.append(ClassNameCache.getClassName(Reflection.getOrCreateKotlinClass(kClass)));
        sb.append(separator);
        return sb.toString();
    }

    /**
     * String concatenation turns a null argument into "null", so (null, 5) gives "null5" rather
     * than throwing.
     */
    public static String concatObjects(Object obj1,
                                       Object obj2) {
        return "" + obj1 + obj2;
    }

    /**
     * The second toString is called on a String and returns the same text.
     */
    public static String prependToString(Object object,
                                         String prefix) {
        String result = new StringBuilder(prefix).append(object).toString();
        return result.toString();
    }

    public static String prependValue(String toString,
                                      ArchivePath sessionLock) {
        return new StringBuilder(toString).append(sessionLock).toString();
    }

    public static String appendStringAndChar(StringBuilder stringBuilder,
                                             String str,
                                             char ch) {
        stringBuilder.append(str);
        stringBuilder.append(ch);
        return stringBuilder.toString();
    }

    /**
     * Returns the builder so the caller can keep appending; ("a", 5, "b") gives a builder holding
     * "a5b".
     */
    public static StringBuilder newStringBuilder(int remainingSpace,
                                                 String outputLabel,
                                                 String unit) {
        return (new StringBuilder(outputLabel)).append(remainingSpace).append(unit);
    }

    public static StringBuilder newStringBuilderWithFloats(String prefix,
                                                           float first,
                                                           String separator,
                                                           float second,
                                                           String suffix) {
        return (new StringBuilder(prefix)).append(first).append(separator).append(second).append(suffix);
    }

    /**
     * Calls FlowKt.noImpl, which throws. The return type only lets a caller write a throw
     * statement around the call, so the compiler treats that path as ended.
     */
    public static KotlinNothingValueException throwNoImplementation() {
        FlowKt.noImpl();
        return new KotlinNothingValueException();
    }

    /**
     * As with throwNoImplementation, the returned exception is only there so callers can write a
     * throw statement; the check call comes first.
     */
    public static KotlinNothingValueException throwUninitialized(String name) {
        Preconditions.checkInitialized(name);
        return new KotlinNothingValueException();
    }

    /**
     * Registers the outer class with defaultRegistry and the inner class with fallbackRegistry,
     * then returns the Kotlin class of the third argument without registering it.
     */
    public static KClass resolveKotlinClass(Class<?> outerClass,
                                            ClassRegistry defaultRegistry,
                                            Class<?> innerClass,
                                            ClassRegistry fallbackRegistry,
                                            Class<?> fallbackClass) {
        CommonUtils.registerClass(defaultRegistry, Reflection.getOrCreateKotlinClass(outerClass));
        CommonUtils.registerClass(fallbackRegistry, Reflection.getOrCreateKotlinClass(innerClass));
        return Reflection.getOrCreateKotlinClass(fallbackClass);
    }

    /**
     * The point is added before pathClose, so the close entry always follows the point in the
     * list.
     */
    public static void addPointAndItem(float x,
                                       float y,
                                       ArrayList analysisResults,
                                       PathClose pathClose) {
        analysisResults.add(new PathPoint(x, y));
        analysisResults.add(pathClose);
    }

    /**
     * Emits the keyed node on composer1 and only then finishes a node on composer2; swapping the
     * two changes which node is closed.
     */
    public static void configureTwo(int key,
                                    ComposerImpl composer1,
                                    ComposeSlotLambda block,
                                    ComposerImpl composer2) {
        ComposeNodeEmitter.emitNodeWithKey(composer1, key, block);
        ComposeNodeEmitter.finishNode(composer2);
    }

    /**
     * The index is recorded with the default setter only while composer2 is inserting; during
     * recomposition it is not written again.
     */
    public static void configureWithIndex(ComposerImpl composer1,
                                          ComposeCompositionContext context,
                                          ComposeSlotLambda block,
                                          int index,
                                          ComposerImpl composer2) {
        ComposeNodeEmitter.emitNodeWithContext(composer1, context, block);
        Integer valueOf = index;
        ComposeSlotLambda setter = ComposeNodeSetters.defaultSetter;
        if (composer2.inserting) {
            composer2.recordValue(valueOf, setter);
        }
    }


    /**
     * Sets the flag on composer1 before registering the weight modifier with composer2.
     */
    public static void setFlagAndBind(ComposerImpl composer1,
                                      boolean flag,
                                      ModifierCompanion obj,
                                      float weight,
                                      ComposerImpl composer2) {
        composer1.setFlag(flag);
        DefinitionRegistry.register(composer2, SizeModifiers.createWeightModifier(obj, weight));
    }

    /**
     * Same dispatch and wait logic as closeFrameCapture, applied to a cursor.
     */
    public static void closeCursor(Cursor cursor) throws Exception {
        if (cursor instanceof AutoCloseable) {
            cursor.close();
            return;
        }
        if (cursor instanceof ExecutorService) {
            if ((cursor != ForkJoinPool.commonPool()) && !(((ExecutorService) cursor).isTerminated())) {
                ((ExecutorService) cursor).shutdown();
                boolean interrupted = false;
                while (true) {
                    try {
                        if (((ExecutorService) cursor).awaitTermination(1, TimeUnit.DAYS)) {
                            break;
                        }
                    } catch (InterruptedException e) {
                        if (!interrupted) {
                            ((ExecutorService) cursor).shutdownNow();
                            interrupted = true;
                        }
                    }
                }
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
            }
            return;
        }
        if (cursor instanceof TypedArray) {
            ((TypedArray) cursor).recycle();
            return;
        }
        if (cursor instanceof MediaMetadataRetriever) {
            ((MediaMetadataRetriever) cursor).release();
            return;
        }
        if ((Object) cursor instanceof MediaDrm) {
            ((MediaDrm) (Object) cursor).release();
            return;
        }
        Preconditions2.throwIllegalArgument();
    }

    /**
     * Same dispatch as closeFrameCapture, but any throwable from the release, a checked one
     * included, is rethrown unchanged through sneakyThrow.
     */
    public static void closeFrameCaptureQuietly(FrameCapture closeable) {
        try {
            if (closeable instanceof AutoCloseable) {
                closeable.close();
                return;
            }
            if (closeable instanceof ExecutorService) {
                if (closeable != ForkJoinPool.commonPool() && !((ExecutorService) closeable).isTerminated()) {
                    ((ExecutorService) closeable).shutdown();
                    boolean interrupted = false;
                    while (true) {
                        try {
                            if (((ExecutorService) closeable).awaitTermination(1, TimeUnit.DAYS)) {
                                break;
                            }
                        } catch (InterruptedException e) {
                            if (!interrupted) {
                                ((ExecutorService) closeable).shutdownNow();
                                interrupted = true;
                            }
                        }
                    }
                    if (interrupted) {
                        Thread.currentThread().interrupt();
                    }
                }
                return;
            }
            if (closeable instanceof TypedArray) {
                ((TypedArray) closeable).recycle();
                return;
            }
            if (closeable instanceof MediaMetadataRetriever) {
                ((MediaMetadataRetriever) closeable).release();
                return;
            }
            if ((Object) closeable instanceof MediaDrm) {
                ((MediaDrm) (Object) closeable).release();
                return;
            }
            Preconditions2.throwIllegalArgument();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Each getClass call throws NullPointerException on a null argument, checked in parameter
     * order, so the first null one stops the rest.
     */
    public static void requireStatuses(EFunctionStatus status,
                                       EFunctionStatus status2,
                                       EFunctionStatus status3,
                                       EFunctionStatus status4,
                                       EFunctionStatus status5) {
        status.getClass();
        status2.getClass();
        status3.getClass();
        status4.getClass();
        status5.getClass();
    }

    /**
     * The parameter is already typed AutoCloseable, so every non-null argument takes the first
     * branch and is closed. A null argument matches no type and reaches throwIllegalArgument.
     */
    public static void closeQuietly(AutoCloseable autoCloseable) {
        try {
            if (autoCloseable instanceof AutoCloseable) {
                autoCloseable.close();
                return;
            }
            if (autoCloseable instanceof ExecutorService) {
                if (autoCloseable != ForkJoinPool.commonPool() && !((ExecutorService) autoCloseable).isTerminated()) {
                    ((ExecutorService) autoCloseable).shutdown();
                    boolean interrupted = false;
                    while (true) {
                        try {
                            if (((ExecutorService) autoCloseable).awaitTermination(1, TimeUnit.DAYS)) {
                                break;
                            }
                        } catch (InterruptedException e) {
                            if (!interrupted) {
                                ((ExecutorService) autoCloseable).shutdownNow();
                                interrupted = true;
                            }
                        }
                    }
                    if (interrupted) {
                        Thread.currentThread().interrupt();
                    }
                }
                return;
            }
            if (autoCloseable instanceof TypedArray) {
                ((TypedArray) autoCloseable).recycle();
                return;
            }
            if (autoCloseable instanceof MediaMetadataRetriever) {
                ((MediaMetadataRetriever) autoCloseable).release();
                return;
            }
            if (autoCloseable instanceof MediaDrm) {
                ((MediaDrm) autoCloseable).release();
                return;
            }
            Preconditions2.throwIllegalArgument();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Any non-null target ends in Unreachable.throwUnreachable; a null target returns normally.
     */
    public static void requireNull(Object target) {
        if (target != null) {
            Unreachable.throwUnreachable();
        }
    }


    public static void appendFloatPair(StringBuilder sb,
                                       float firstValue,
                                       String separator,
                                       float secondValue,
                                       String suffix) {
        sb.append(firstValue);
        sb.append(separator);
        sb.append(secondValue);
        sb.append(suffix);
    }

    /**
     * Appends each status through its string form, so a null status appends the text "null".
     */
    public static void appendStatusPair(StringBuilder sb,
                                        EFunctionStatus firstValue,
                                        String separator,
                                        EFunctionStatus secondValue,
                                        String suffix) {
        sb.append(firstValue);
        sb.append(separator);
        sb.append(secondValue);
        sb.append(suffix);
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable propagates unchanged; the
        // RuntimeException return type only lets callers write a throw statement around the call.
        throw (T) thrown;
    }
}
