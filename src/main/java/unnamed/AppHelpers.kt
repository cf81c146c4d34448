/*
 * Groups stateless static helpers: hash mixers, array size readers, forwarding calls to composer
 * and path builders, resource release, URL building, request body typing and log wrappers. Each
 * one forwards its arguments, sometimes after joining strings, to a platform, ktor or push SDK
 * call, and none keeps state between calls. The Throwable log wrappers append to the StringBuilder
 * the caller passes in, so a builder reused across calls collects every earlier message.
 */
package unnamed

import android.content.res.TypedArray
import android.media.MediaDrm
import android.media.MediaMetadataRetriever

import cn.jpush.android.helper.Logger

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.URLBuilder
import io.ktor.http.takeFrom
import io.ktor.util.reflect.TypeInfo

import java.util.concurrent.ExecutorService
import java.util.concurrent.ForkJoinPool
import java.util.concurrent.TimeUnit

import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlin.jvm.internal.Ref

public object AppHelpers {
    /**
     * Adds the float's bit-based hash to the running hash and multiplies by shift, wrapping on Int
     * overflow; for example, hash 1, value 0f (hash 0) and shift 31 give 31.
     */
    @JvmStatic public fun hashMixFloat(hash: Int, value: Float, shift: Int): Int = (hash + value.hashCode()) * shift
    /**
     * Same mix as hashMixFloat but uses the ULong's hash, and its parameters come in the order
     * hash, shift, value.
     */
    @JvmStatic public fun hashMixULong(hash: Int, shift: Int, value: ULong): Int = (hash + value.hashCode()) * shift
    /**
     * Only the third argument's size is returned; array and transform have no effect on the
     * result, and the next three helpers follow the same rule for their unsigned types.
     */
    @JvmStatic public fun ubyteArraySize(array: UByteArray, transform: Function1<*, *>, data: UByteArray): Int = data.size
    @JvmStatic public fun uintArraySize(array: UIntArray, transform: Function1<*, *>, data: UIntArray): Int = data.size
    @JvmStatic public fun ulongArraySize(array: ULongArray, transform: Function1<*, *>, data: ULongArray): Int = data.size
    @JvmStatic public fun ushortArraySize(array: UShortArray, transform: Function1<*, *>, data: UShortArray): Int = data.size
    /**
     * getOrThrow rethrows a stored failure before anything is created; on success the value is
     * dropped and a fresh ObjectRef whose element starts as null is returned.
     */
    @JvmStatic public fun newObjectRef(result: Result<Any?>): Ref.ObjectRef<Any> {
        result.getOrThrow()
        return Ref.ObjectRef<Any>()
    }
    @JvmStatic public fun appendQuad(builder: bu, x1: Float, y1: Float, x2: Float, y2: Float) {
        builder.j(x1, y1)
        builder.j(x2, y2)
        builder.d()
    }
    /**
     * Only key reaches composer, while the modified content goes to contentComposer, which can be
     * a different instance.
     */
    @JvmStatic public fun applyStrokeStyle(composer: ow2, key: Int, modifier: b55, size: Float, contentComposer: ow2) {
        composer.h0(key)
        dt5.d(contentComposer, so7.f(modifier, size))
    }
    /**
     * The resource is closed through AutoCloseable.close, and any exception from close reaches the
     * caller.
     */
    @JvmStatic public fun closeQuietly(resource: AutoCloseable) {
        if (resource is AutoCloseable) {
            resource.close()
        } else if (resource is ExecutorService) {
            if (resource != ForkJoinPool.commonPool()) {
                var terminated = resource.isTerminated
                if (!terminated) {
                    // Shut down and wait for termination; an interrupt forces shutdownNow once and is restored afterwards
                    resource.shutdown()
                    var interrupted = false
                    while (!terminated) {
                        try {
                            terminated = resource.awaitTermination(1, TimeUnit.DAYS)
                        } catch (e: InterruptedException) {
                            if (!interrupted) {
                                resource.shutdownNow()
                                interrupted = true
                            }
                        }
                    }
                    if (interrupted) {
                        Thread.currentThread().interrupt()
                    }
                }
            }
        } else if (resource is TypedArray) {
            resource.recycle()
        } else if (resource is MediaMetadataRetriever) {
            resource.release()
        } else if (resource is MediaDrm) {
            resource.release()
        } else {
            Preconditions2.throwIllegalArgument()
        }
    }
    /**
     * The parts are joined with no separator before parsing, so any slash between them must
     * already be in one of the parts; the builder is then filled from the joined string.
     */
    @JvmStatic public fun takeFromConcat(first: String, second: String, builder: URLBuilder) {
        builder.takeFrom(first + second)
    }
    /**
     * tag becomes the log tag, and the text is prefix and detail joined with no separator.
     */
    @JvmStatic public fun logDebugPlain(prefix: String, detail: String, tag: String) {
        Logger.d(tag, "${prefix}${detail}")
    }
    @JvmStatic public fun takeFromConcatFour(first: String, second: String, third: String, fourth: String, builder: URLBuilder) {
        builder.takeFrom(first + second + third + fourth)
    }
    /**
     * message is passed as the first argument, and the second is tag followed by the cause's
     * toString rather than its stack trace.
     */
    @JvmStatic public fun logErrorWithCause(tag: String, message: String, cause: Throwable) {
        cn.jiguang.w.f.l(message, "${tag}${cause}")
    }
    /**
     * The caller's builder keeps the appended message afterwards, and a null message is appended
     * as the text null; the builder's whole content becomes the logged text.
     */
    @JvmStatic public fun logErrorTrace(any: Throwable, tag: StringBuilder, message: String) {
        tag.append(any.message)
        cn.jiguang.commons.a.ee.e(message, tag.toString())
    }
    /**
     * Works like logErrorTrace but also passes cause itself as a third argument.
     */
    @JvmStatic public fun logErrorTraceCause(any: Throwable, tag: StringBuilder, message: String, cause: Throwable) {
        tag.append(any.message)
        cn.jiguang.commons.a.ee.b(message, tag.toString(), cause)
    }
    /**
     * Pairs the runtime class with its full KType, which keeps generic arguments such as a list's
     * element type, and stores the pair as the request's body type.
     */
    @JvmStatic public fun setTypedBody(type: KClass<*>, kType: KType, builder: HttpRequestBuilder) {
        builder.setBodyType(TypeInfo(type, kType))
    }
    /**
     * Uses the same argument layout as logErrorWithCause, sent through Logger.w.
     */
    @JvmStatic public fun logWarnWithCause(tag: String, message: String, cause: Throwable) {
        Logger.w(message, "${tag}${cause}")
    }
    @JvmStatic public fun logInfoTrace(any: Throwable, tag: StringBuilder, message: String) {
        tag.append(any.message)
        cn.jiguang.w.f.i(message, tag.toString())
    }
    @JvmStatic public fun logDebugWithCause(tag: String, message: String, cause: Throwable) {
        Logger.d(message, "${tag}${cause}")
    }
    @JvmStatic public fun logDebugTrace(any: Throwable, tag: StringBuilder, message: String) {
        tag.append(any.message)
        cn.jiguang.commons.a.ee.d(message, tag.toString())
    }
    @JvmStatic public fun logInfoWithCause(tag: String, message: String, cause: Throwable) {
        cn.jiguang.w.f.i(message, "${tag}${cause}")
    }
    /**
     * Works like logWarnTrace except the text goes to Logger.ww.
     */
    @JvmStatic public fun logWarnTraceBoxed(any: Throwable, tag: StringBuilder, message: String) {
        tag.append(any.message)
        Logger.ww(message, tag.toString())
    }
    @JvmStatic public fun logWarnTrace(any: Throwable, tag: StringBuilder, message: String) {
        tag.append(any.message)
        Logger.w(message, tag.toString())
    }
}
