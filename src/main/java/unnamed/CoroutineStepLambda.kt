/*
 * Runs one of many small steps chosen by kind, taking the call arguments a and b plus the stored
 * first and outer values, each cast to the type that branch needs. Kinds 2 to 5 route a load or
 * session state to a handler or to Transforms.NONE. Other kinds forward script calls, attach
 * payloads, emit a flow bundle, assign or write script values, reseed a generator or repeat
 * generation. A value of the wrong type makes that branch's cast fail.
 */
package unnamed

import kotlin.random.Random
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.onEach

/**
 * first and outer are mutable, so they can be filled in after construction; each kind reads them
 * as a different type, and several kinds leave one or both unused.
 */
class CoroutineStepLambda(
    val kind: Int,
    var first: Any? = null,
    var outer: Any? = null
) {
    suspend operator fun invoke(a: Any?, b: Any?): Any? {
        return when(kind) {
            0 -> {
                // Kind 0 wraps outer and the state into a kind-1 StepLambda and hands it to the
                // action in first, returning Unit whatever the action produces.
                val state = a as StepState

                val f = first as StepAction
                f.invoke(
                    StepLambda(
                        1,
                        outer as StepOwner,
                        state
                    )
                )
                Unit
            }
            1 -> {
                // Kind 1 passes the context and argument list unchanged to outer's invokeWith and
                // returns its result.
                val s = a as ScriptContext
                val obj = b as List<ScriptValue>
                (outer as ListCallable).invokeWith(
                    s,
                    obj
                )
            }
            2 -> {
                val expr = a as LoadState?
                val d = b as Receiver
                // Kinds 2 and 3 mirror each other: 2 hands only a LoadRequest to a nested
                // CoroutineStepLambda, 3 only a LoadIdle to a StateHandler, and the opposite
                // subtype gives Transforms.NONE; a handler result that is not a function fails the
                // cast.
                when (expr) {
                    is LoadRequest -> {
                        (outer as CoroutineStepLambda).invoke(
                            d,
                            expr
                        ) as Function1<*, *>
                    }
                    is LoadIdle -> {
                        Transforms.NONE
                    }
                    else -> {
                        // Any other state, null included, goes to noBranchMatched and, if that
                        // returns, yields null.
                        MatchErrors.noBranchMatched()
                        null
                    }
                }
            }
            3 -> {
                val expr = a as LoadState?
                val d = b as Receiver
                when (expr) {
                    is LoadIdle -> {
                        (outer as StateHandler).invoke(
                            d,
                            expr
                        ) as Function1<*, *>
                    }
                    is LoadRequest -> {
                        Transforms.NONE
                    }
                    else -> {
                        MatchErrors.noBranchMatched()
                        null
                    }
                }
            }
            4 -> {
                val expr = a as SessionState?
                val d = b as Receiver
                // Same pattern for session state: kind 4 handles SessionActive, kind 5 handles
                // SessionEnded, and the other subtype gives Transforms.NONE.
                when (expr) {
                    is SessionActive -> {
                        (outer as SessionHandler).invoke(
                            d,
                            expr
                        ) as Function1<*, *>
                    }
                    is SessionEnded -> {
                        Transforms.NONE
                    }
                    else -> {
                        MatchErrors.noBranchMatched()
                        null
                    }
                }
            }
            5 -> {
                val expr = a as SessionState?
                val d = b as Receiver
                when (expr) {
                    is SessionEnded -> {
                        (outer as StateHandler).invoke(
                            d,
                            expr
                        ) as Function1<*, *>
                    }
                    is SessionActive -> {
                        Transforms.NONE
                    }
                    else -> {
                        MatchErrors.noBranchMatched()
                        null
                    }
                }
            }
            6 -> {
                val s = a as ScriptContext
                val resolver = first as BaseResolver
                val target = outer as ResolveTarget
                // Kind 6 ignores b and resolves outer's target in the context with the resolver
                // held in first.
                resolver.resolve(
                    target,
                    s,
                )
            }
            7 -> {
                val s = first as String
                // one value per character of the captured text
                val values = s.map { it.toString().toScriptValue() }

                // For captured text "ab", two values, from "a" and "b", are passed in one list to
                // the context held in outer; a and b are unused.
                ScriptCalls.call(outer as ScriptContext, ValueList(values, null))
            }
            8 -> {
                val d = a as Receiver
                when(val core = b as LoadRequest?) {
                    is DeferredRequest -> {
                        // A DeferredRequest gets its payload from outer only now, attaches it and
                        // wraps it in a new PayloadResult, while a ReadyRequest attaches its
                        // stored buffer and returns its stored result.
                        val obj = (outer as PayloadSource).invoke() as Payload
                        (d as PayloadSink).attach(
                            obj
                        )
                        PayloadResult(obj, null, 6)
                    }
                    is ReadyRequest -> {
                        (d as PayloadSink).attach(
                            core.buffer
                        )
                        core.result
                    }
                    else -> {
                        // a missing request fails here
                        core!!
                        // Reached only for a non-null request of some other subtype.
                        Transforms.NONE
                    }
                }
            }
            9 -> {
                val collector = a as FlowCollector<Any?>
                val source = b as FlowSource
                val host = outer as FlowHost
                // onEach only wraps the model's events flow without collecting it, so the
                // per-event step runs when the emitted bundle's flow is collected.
                val flow = source.model.events.onEach(FlowStepLambda(2, null, 9))
                collector.emit(FlowBundle(flow, HostBinding(host, host.scope), ModelRef(source.model)))
                Unit
            }
            10 -> {
                val s = a as ScriptContext
                // Kind 10 assigns b to the variable named by outer's name.
                val obj = (outer as NamedValue).name.toScriptValue()
                s.assign(obj, b as ScriptValue, null)
                Unit
            }
            11 -> {
                val s = a as ScriptContext

                (outer as ValueWriter).write(
                    b as ScriptValue,
                    null,
                    s,
                    null
                )
                Unit
            }
            12 -> {
                val obj = a as ScriptContext
                val values = b as List<ScriptValue>

                // With no generator in the environment, this returns null and nothing is reseeded.
                val generator = ScriptEnv.of(obj).generator ?: return null

                val d = GeneratorStates.create(generator, obj)

                val existing = values[0]
                // values[0] requires at least one argument; the number is truncated by toInt, so
                // 3.7 seeds with 3.
                val existingNum = obj.evalNumber(existing) as Number

                // reseed the generator state and drop what it had cached
                d.random = Random(existingNum.toInt())
                d.cache.clear()
                DefaultValues.EMPTY
            }
            else -> {
                val obj = a as ScriptContext

                // With no arguments, nothing is generated and EMPTY is returned.
                val existing = (b as List<ScriptValue>).getOrNull(0) ?: return DefaultValues.EMPTY

                // A count of 3 gives three calls: one before the loop and two more as i falls to 2
                // and then 1; only the last result is returned.
                var i = (obj.evalNumber(existing) as Number).toInt()

                // generate() runs once for a count of 0, 1 or below, which keeps its value.
                var res: Any? = (outer as Generator).generate()

                // a count above one generates again for each further pass
                while (--i > 0) {
                    res = (outer as Generator).generate()
                }
                res
            }
        }
    }
}
