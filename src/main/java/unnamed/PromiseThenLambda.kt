/*
 * Suspend function over an evaluation context and an argument list that acts as a then call. When
 * the context's this value exists and is not undefined, it turns that value into a Job and
 * returns, without suspending, a deferred value from an async block on the context, with the first
 * argument as callback. Otherwise it builds an error object about the null or undefined receiver
 * and throws it. label 0 is the start, and label 1 is the resume after the error object is
 * created.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.coroutines.jvm.internal.nullOutSpilledVariable
import kotlinx.coroutines.Job
import kotlinx.coroutines.async

class PromiseThenLambda(arity: Int, completion: Continuation<Any?>?) : SuspendLambda(arity, completion),
    Function3<Any?, Any?, Any?, Any?> {
    var callbackSpill: Any? = null
    var contextSpill: Any? = null
    var methodNameSpill: Any? = null
    var thisValueSpill: Any? = null
    var contextSpill2: Any? = null
    var contextSpill3: Any? = null
    var contextSpill4: Any? = null
    var label: Int = 0
    var evalContext: Any? = null
    var arguments: Any? = null

    /**
     * Each call makes a new instance holding the context and list and starts it at label 0, so
     * this instance only serves as a factory.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val context = p1 as EvalContext
        val list = p2 as List<*>
        val continuation = p3 as Continuation<Any?>
        val rp = PromiseThenLambda(3, continuation)
        rp.evalContext = context
        rp.arguments = list
        return rp.invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val error: Any? = when (label) {
            0 -> {
                result.getOrThrow()
                val context = evalContext as EvalContext
                val args = arguments as List<*>
                // A missing first argument gives null, as does an explicit null. Any other value
                // that is not a JsObject fails the cast.
                val onFulfilled = args.getOrNull(0) as JsObject?
                val thisValue = context.thisValue()
                // A Kotlin null and an UndefinedValue both fall through to the error path.
                if (thisValue != null && thisValue !is UndefinedValue) {
                    val job = thisValue.toJob(context) as Job
                    return JsValues.fromDeferred(
                        context.async(block = AsyncBlock(job, onFulfilled, context, args, null, 12))
                    )
                }

                // Without a promise receiver, the error is built through the outermost context.
                var root = context
                while (true) {
                    root = root.parent ?: break
                }
                // The walk ends at the context with no parent, which must be a ClassNode or this
                // cast throws.
                val runtime = (root as ClassNode).runtime()
                val message = JsValues.string("Promise.prototype.then called on null or undefined")
                ErrorDefaults.DEFAULT
                val errorMessage = ErrorMessage(message)
                evalContext = nullOutSpilledVariable(context)
                arguments = nullOutSpilledVariable(args)
                callbackSpill = nullOutSpilledVariable(onFulfilled)
                contextSpill = nullOutSpilledVariable(context)
                methodNameSpill = nullOutSpilledVariable("Promise.prototype.then")
                thisValueSpill = nullOutSpilledVariable(thisValue)
                contextSpill2 = nullOutSpilledVariable(context)
                contextSpill3 = nullOutSpilledVariable(context)
                contextSpill4 = nullOutSpilledVariable(context)
                // label is set before the call so that a suspended creation resumes into case 1
                // with the created object.
                label = 1
                val created = ErrorObjects.toThrowable(runtime, errorMessage, context, this)
                if (created === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                created
            }

            1 -> result.getOrThrow()

            else -> {
                StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // The error object is thrown here whether it was created directly or on resume, so the
        // error path never returns a value.
        throw error as Throwable
    }
}
