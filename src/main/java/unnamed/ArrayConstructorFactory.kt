/*
 * Implements several built-in global constructors of a JavaScript-like interpreter in one class,
 * with the integer kind, fixed at construction, choosing the branch taken by every override. call
 * handles invocation without new, construct handles new, hasInstance answers instanceof, and
 * toLengthValue builds the wrapped value for some kinds; any kind not matched falls through to
 * FunctionDefinition. The companion invoke prepares what a kind needs before creating the
 * instance: an iterator prototype for kind 4, well-known symbol statics for kind 10, and a Date
 * prototype, parameter list, call handler and now/parse statics for every other kind. Kinds 0, 1
 * and 5 give the same result from construct as from call, while kinds 4, 8 and 9 throw a TypeError
 * when called without new.
 */
package unnamed

import kotlin.math.abs
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.async

/**
 * Built-in global constructors that share one implementation; [kind] selects the behaviour.
 *
 * kind:
 *  0 -> Array
 *  1 -> Boolean
 *  4 -> Iterator
 *  5 -> map built from entries
 *  6 -> Number
 *  8 -> Promise
 *  9 -> Set
 * 10 -> Symbol
 * any other kind created through [invoke] -> Date
 */
class ArrayConstructorFactory : FunctionDefinition {
    /**
     * Selects the branch in call, construct, hasInstance and toLengthValue; every constructor
     * assigns it exactly once and it is never reassigned.
     */
    val kind: Int

    /**
     * Passes every setting straight to FunctionDefinition, for callers that supply their own
     * configuration rather than going through invoke.
     */
    constructor(
        name: String,
        params: List<ParamSpec>?,
        body: CallHandler?,
        firstFlag: Boolean,
        secondFlag: Boolean,
        instanceCheck: InstanceCheck?,
        prototype: BoolValueState?,
        value: JsObject?,
        statics: Map<JsObject, Any?>?,
        kind: Int
    ) : super(name, params, body, firstFlag, secondFlag, instanceCheck, prototype, value, statics) {
        this.kind = kind
    }

    /**
     * Used by invoke for kind 4: names the function "Iterator" and attaches the prebuilt
     * prototype, leaving the other superclass parameters at their defaults.
     */
    private constructor(kind: Int, prototype: BoolValueState) : super("Iterator", prototype = prototype) {
        this.kind = kind
    }

    /**
     * Used by invoke for kind 10: names the function "Symbol" and installs the well-known symbols
     * as statics.
     */
    private constructor(kind: Int, statics: Map<JsObject, Any?>) : super("Symbol", statics = statics) {
        this.kind = kind
    }

    /**
     * Used by invoke for every kind other than 4 and 10: names the function "Date" and supplies
     * its declared parameter, call handler, prototype and statics.
     */
    private constructor(
        kind: Int,
        params: List<ParamSpec>,
        body: CallHandler,
        prototype: BoolValueState,
        statics: Map<JsObject, Any?>
    ) : super("Date", params, body, prototype = prototype, statics = statics) {
        this.kind = kind
    }

    /**
     * Handles invocation without new; most kinds return or throw directly here, and only unmatched
     * kinds defer to the superclass.
     */
    override suspend fun call(args: List<JsObject?>, vc: EvalContext): JsObject? {
        when (kind) {
            0 -> { // Array
                // A call with no arguments produces an empty array, whatever its form.
                if (args.isEmpty()) return JsValues.array(emptyList())
                // Only a number is taken as a length; any other single argument is the only element.
                if (args.size != 1 || args[0]?.type != "number") return JsValues.array(args)
                // The converted number is either a Long, which goes straight to the bounds check,
                // or some other numeric type, which must first pass the integrality test below.
                val length = vc.toNumber(args[0])
                if (length !is Long) {
                    val isDouble = length is Double
                    // only finite, integral doubles are accepted as a length
                    if (!isDouble || !(abs(length.toDouble()) <= Double.MAX_VALUE)
                        || !(abs(length.toDouble() - length.toDouble().toInt()) < Float.MIN_VALUE)) {
                        // A Double that fails the test throws a RangeError. For example, 2.5
                        // leaves a fraction of 0.5, which is not below Float.MIN_VALUE, and NaN or
                        // Infinity fail the magnitude test.
                        if (isDouble) {
                            throw JsError("RangeError", null, 8, "Invalid array length")
                        }
                        // A numeric result that is neither Long nor Double is treated as a single
                        // element rather than as a length.
                        return JsValues.array(args)
                    }
                }
                val requested = length.toDouble()
                // Negative lengths and lengths above Int.MAX_VALUE raise the same RangeError, so
                // -1 throws while 5 passes through to the fill loop.
                if (requested < 0 || requested > Int.MAX_VALUE) {
                    throw JsError("RangeError", null, 8, "Invalid array length")
                }
                // For example, a length of 3 yields three Undefined.value entries; the list is
                // created with its final capacity so it never has to grow.
                val size = length.toInt()
                val items = ArrayList<JsObject?>(size)
                for (i in 0 until size) {
                    items.add(Undefined.value)
                }
                return JsValues.array(items)
            }
            // The result is the negation of isFalsy applied to the first argument, or to null when
            // no argument is given.
            1 -> return BooleanValue(!vc.isFalsy(args.getOrNull(0)))
            // Iterator may only be constructed, and construct rejects it too, so every path
            // through this constructor ends in a TypeError built from the current realm.
            4 -> throw Realms.of(vc).typeError()
                .newInstance(ArgumentList(JsValues.str("Constructor Iterator requires 'new'")), vc) as Throwable
            // Builds a map from an entries source, accepting several shapes of input and checking
            // them in the order below.
            5 -> {
                if (args.isEmpty()) return JsValues.map(emptyMap())
                val source = args[0]
                // A Kotlin Map is copied into a LinkedHashMap, so the result keeps the source's
                // iteration order and later changes to the source do not reach it.
                if (source is Map<*, *>) return JsValues.map(LinkedHashMap(source))
                if (source is Iterable<*>) {
                    // Each non-null element is turned into a key/value pair by Entries.toPair, and
                    // elements for which it returns null are dropped.
                    val pairs = source.mapNotNull { (it as JsObject?)?.let { element -> Entries.toPair(element, vc) } }
                    return JsValues.map(pairs.toMap())
                }
                // Any other source must be non-null and pass isIterable, or the call fails with a
                // TypeError that names the value.
                if (source == null || !IteratorSupport.isIterable(source, vc)) {
                    throw Realms.of(vc).typeError()
                        .newInstance(ArgumentList(JsValues.str("Failed to cast " + source + " to array-like")), vc) as Throwable
                }
                // The pair list is filled by the first protocol the source supports; in every
                // branch, null elements and elements that toPair rejects are skipped.
                val entries = buildList {
                    if (source is Iterator<*>) {
                        for (item in source) {
                            val element = item as JsObject?
                            if (element != null) {
                                val pair = Entries.toPair(element, vc)
                                if (pair != null) add(pair)
                            }
                        }
                    } else if (source is Iterable<*>) {
                        for (item in source) {
                            val element = item as JsObject?
                            if (element != null) {
                                val pair = Entries.toPair(element, vc)
                                if (pair != null) add(pair)
                            }
                        }
                    } else if (IteratorSupport.isIterable(source, vc) || source.has(JsValues.str("next"), vc)) {
                        // iterator protocol: read results until "done" is truthy
                        while (true) {
                            // The loop ends only when a result has a truthy "done" property, so a
                            // result that lacks "done" keeps the iteration going. For example,
                            // {value: [k, v], done: false} adds the pair k to v and continues.
                            val result = IteratorSupport.next(source, vc)
                            if (result.has(JsValues.str("done"), vc)
                                && !vc.isFalsy(result.get(JsValues.str("done"), vc))) {
                                break
                            }
                            // A result whose "value" is null adds nothing but does not stop the
                            // loop.
                            val value = result.get(JsValues.str("value"), vc)
                            if (value != null) {
                                val pair = Entries.toPair(value, vc)
                                if (pair != null) add(pair)
                            }
                        }
                    } else if (source.has(JsValues.str("length"), vc)) {
                        // array-like object: read indices 0 until length
                        val length = vc.toNumber(source.get(JsValues.str("length"), vc)).toInt()
                        // The length is truncated by toInt, so a length of 2.7 reads indices 0 and
                        // 1, and a zero or negative length reads nothing.
                        for (index in 0 until length) {
                            val element = source.get(JsValues.num(index), vc)
                            if (element != null) {
                                val pair = Entries.toPair(element, vc)
                                if (pair != null) add(pair)
                            }
                        }
                    }
                }
                // toMap keeps each key at the position of its first occurrence but gives it the
                // value from the last pair with that key.
                return JsValues.map(entries.toMap())
            }
            // A Promise needs its executor and settle functions, which only the construct path
            // sets up, so calling it plainly always throws.
            8 -> throw Realms.of(vc).typeError()
                .newInstance(ArgumentList(JsValues.str("Promise constructor cannot be invoked without 'new'")), vc) as Throwable
            // Set is built only in construct, so calling it plainly always throws.
            9 -> throw Realms.of(vc).typeError()
                .newInstance(ArgumentList(JsValues.str("Constructor Set requires 'new'")), vc) as Throwable
            // Each call creates a new SymbolValue whose description is the first argument's
            // toString, or an empty string when no argument is given.
            10 -> return SymbolValue((if (args.size > 0) args[0] else "").toString())
            else -> return super.call(args, vc)
        }
    }

    /**
     * Handles new; kinds not listed here use the superclass's construction.
     */
    override suspend fun construct(args: List<JsObject?>, vc: EvalContext): JsObject? {
        return when (kind) {
            0, 1, 5 -> call(args, vc) // construction behaves like a plain call for these
            // The object is built from the arguments, then linked to the object stored under this
            // constructor's own prototype property.
            2 -> {
                val obj = ObjectCreation.fromArguments(vc, args)
                NativeFunctions.setPrototype(obj, vc, get(NativeFunctions.prototypeKey, vc) as JsObject?)
                obj
            }
            // Iterator is abstract, so new Iterator() throws just as a plain call does.
            4 -> throw Realms.of(vc).typeError()
                .newInstance(ArgumentList(JsValues.str("Abstract class Iterator not directly constructable")), vc) as Throwable
            // The numeric wrapper comes from toLengthValue, then receives this constructor's
            // prototype, as in the kind 2 branch.
            6 -> {
                val obj = toLengthValue(args, vc) as BoolValueState
                NativeFunctions.setPrototype(obj, vc, get(NativeFunctions.prototypeKey, vc) as JsObject?)
                obj
            }
            8 -> {
                // Converts the first argument to a callable executor; resolve and reject wrap the
                // same CompletableDeferred, so both settle one shared result.
                val executor = Callables.toCallable(args.getOrNull(0), vc)
                val deferred = CompletableDeferred<JsObject?>()
                val resolve = NativeFunctions.create("resolve", arrayOf("value"), PromiseSettleLambda(deferred, null, 1))
                val reject = NativeFunctions.create("reject", arrayOf("value"), PromiseSettleLambda(deferred, null, 0))
                // vc.async starts the Invoker as a coroutine in vc's scope and returns at once, so
                // construct yields the promise without waiting for the executor to run.
                JsValues.promise(vc.async(block = Invoker(executor, resolve, reject, vc, deferred, null, 13)))
            }
            9 -> { // Set
                // An empty LinkedHashSet is used so later insertions keep their order.
                if (args.isEmpty()) return JsValues.set(LinkedHashSet<JsObject?>())
                val source = args[0]
                // toSet drops duplicates by equals while keeping the order of first occurrences.
                if (source is Iterable<*>) return JsValues.set(source.toSet())
                // Sources that are neither Kotlin Iterables nor iterable by isIterable are
                // rejected with a TypeError naming the value.
                if (source == null || !IteratorSupport.isIterable(source, vc)) {
                    throw Realms.of(vc).typeError()
                        .newInstance(ArgumentList(JsValues.str(source.toString() + " is not iterable")), vc) as Throwable
                }
                // An iterable that is not a Kotlin Iterable is drained by calling its own toArray
                // method, with the source as this and no arguments.
                val toArray = Callables.toCallable(source.get(JsValues.str("toArray"), vc) as JsObject?, vc)
                val array = toArray.callWithThis(source, emptyList(), vc) as JsObject?
                if (array is Iterable<*>) {
                    // The array is Iterable, so the recursive construct finishes at the Iterable
                    // branch above and does not recurse again.
                    return construct(ArgumentList(array), vc)
                }
                // A toArray result that is not Iterable cannot be turned into a set, so
                // construction ends in a TypeError.
                throw Realms.of(vc).typeError()
                    .newInstance(ArgumentList(JsValues.str("Failed to cast " + array + " to array-like")), vc) as Throwable
            }
            // Symbols are created only by calling Symbol, so new Symbol() always throws.
            10 -> throw Realms.of(vc).typeError()
                .newInstance(ArgumentList(JsValues.str("Symbol is not a constructor")), vc) as Throwable
            else -> super.construct(args, vc)
        }
    }

    /**
     * Kind 0 answers with a plain Kotlin type test on List, and kinds 6 and 7 pass values of other
     * types to InstanceCheck.checkError. Every other kind uses the superclass check.
     */
    override suspend fun hasInstance(value: JsObject?, vc: EvalContext): Boolean {
        return when (kind) {
            0 -> value is List<*>
            6 -> if (value !is LongValueState) InstanceCheck.checkError(this, value, vc) else false
            7 -> if (value !is BoolValueState) InstanceCheck.checkError(this, value, vc) else true
            else -> super.hasInstance(value, vc)
        }
    }

    /**
     * Produces the wrapped value used when constructing: an object built from the arguments for
     * kind 2, or a DoubleValueState holding the numeric conversion of the first argument (or of
     * null when none is given) for kind 6.
     */
    override suspend fun toLengthValue(args: List<JsObject?>, vc: EvalContext): JsObject? {
        return when (kind) {
            2 -> ObjectCreation.fromArguments(vc, args)
            6 -> DoubleValueState(vc.toNumber(args.getOrNull(0)))
            else -> super.toLengthValue(args, vc)
        }
    }

    companion object {
        /**
         * Builds a fully configured constructor for a kind; kinds 4 and 10 get their own setup,
         * and every other kind is built as Date.
         */
        operator fun invoke(kind: Int): ArrayConstructorFactory {
            when (kind) {
                4 -> {
                    // Each iterator method is registered with its parameter spec and a backing
                    // lambda; take declares limitParam, while the other callback methods declare
                    // callbackParam.
                    val builder = PrototypeBuilder("Iterator Prototype")
                    builder.addMethod(JsValues.str("next"), emptyArray(), BuiltinLambda(3, null, 20))
                    builder.addMethod(JsValues.str("every"), arrayOf<ParamSpec>(IteratorSupport.callbackParam), IteratorTestLambda(3, null, 0))
                    builder.addMethod(JsValues.str("some"), arrayOf<ParamSpec>(IteratorSupport.callbackParam), IteratorTestLambda(3, null, 1))
                    builder.addMethod(JsValues.str("filter"), arrayOf<ParamSpec>(IteratorSupport.callbackParam), FilterLambda(3, null, 1))
                    builder.addMethod(JsValues.str("forEach"), arrayOf<ParamSpec>(IteratorSupport.callbackParam), IteratorForEachLambda(3, null))
                    builder.addMethod(JsValues.str("map"), arrayOf<ParamSpec>(IteratorSupport.callbackParam), IteratorMapLambda(3, null, 0))
                    builder.addMethod(JsValues.str("flatMap"), arrayOf<ParamSpec>(IteratorSupport.callbackParam), IteratorFlatMapLambda(3, null))
                    builder.addMethod(JsValues.str("find"), arrayOf<ParamSpec>(IteratorSupport.callbackParam), IteratorFindLambda(3, null))
                    builder.addMethod(JsValues.str("drop"), arrayOf<ParamSpec>(IteratorSupport.callbackParam), IteratorDropLambda(3, null))
                    builder.addMethod(JsValues.str("take"), arrayOf<ParamSpec>(IteratorSupport.limitParam), TakeLambda(3, null, 4))
                    // An iterator that inherits this prototype exposes toArray, which the Set
                    // branch of construct calls to drain sources that are not Kotlin Iterables.
                    builder.addMethod(JsValues.str("toArray"), emptyArray(), BuiltinLambda(3, null, 19))
                    return ArrayConstructorFactory(kind, builder.result)
                }
                10 -> {
                    // Each well-known symbol becomes a static property of the constructor, keyed
                    // by its name converted to a JS string.
                    val statics = SymbolValue.wellKnown.mapKeys { JsValues.str(it.key) }.toMutableMap()
                    return ArrayConstructorFactory(kind, statics)
                }
                else -> {
                    // The Date prototype groups its local and UTC getters, then its setters, then
                    // its string conversions.
                    val builder = PrototypeBuilder("Object")
                    builder.addMethod(JsValues.str("getDate"), emptyArray(), DateFieldLambda(3, null, 9))
                    builder.addMethod(JsValues.str("getDay"), emptyArray(), DateFieldLambda(3, null, 10))
                    builder.addMethod(JsValues.str("getFullYear"), emptyArray(), DateFieldLambda(3, null, 16))
                    builder.addMethod(JsValues.str("getYear"), emptyArray(), DateFieldLambda(3, null, 21))
                    builder.addMethod(JsValues.str("getHours"), emptyArray(), DateFieldLambda(3, null, 22))
                    builder.addMethod(JsValues.str("getMilliseconds"), emptyArray(), DateMillisecondsLambda(3, null))
                    builder.addMethod(JsValues.str("getMinutes"), emptyArray(), DateFieldLambda(3, null, 23))
                    builder.addMethod(JsValues.str("getMonth"), emptyArray(), DateFieldLambda(3, null, 24))
                    builder.addMethod(JsValues.str("getSeconds"), emptyArray(), DateFieldLambda(3, null, 25))
                    builder.addMethod(JsValues.str("getTime"), emptyArray(), DateFieldLambda(3, null, 0))
                    builder.addMethod(JsValues.str("getTimezoneOffset"), emptyArray(), DateFieldLambda(3, null, 1))
                    builder.addMethod(JsValues.str("getUTCDate"), emptyArray(), DateFieldLambda(3, null, 2))
                    builder.addMethod(JsValues.str("getUTCDay"), emptyArray(), DateFieldLambda(3, null, 3))
                    builder.addMethod(JsValues.str("getUTCFullYear"), emptyArray(), DateFieldLambda(3, null, 4))
                    builder.addMethod(JsValues.str("getUTCHours"), emptyArray(), DateFieldLambda(3, null, 5))
                    builder.addMethod(JsValues.str("getUTCMilliseconds"), emptyArray(), DateUtcMillisecondsLambda(3, null))
                    builder.addMethod(JsValues.str("getUTCMinutes"), emptyArray(), DateFieldLambda(3, null, 6))
                    builder.addMethod(JsValues.str("getUTCMonth"), emptyArray(), DateFieldLambda(3, null, 7))
                    builder.addMethod(JsValues.str("getUTCSeconds"), emptyArray(), DateFieldLambda(3, null, 8))
                    // The setters are registered through addMethodWithParams, which takes plain
                    // parameter names instead of ParamSpec arrays.
                    PrototypeBuilder.addMethodWithParams(builder, JsValues.str("setDate"), arrayOf("day"), DateSetterLambda(3, null, 0))
                    PrototypeBuilder.addMethodWithParams(builder, JsValues.str("setFullYear"), arrayOf("year"), DateSetterLambda(3, null, 1))
                    PrototypeBuilder.addMethodWithParams(builder, JsValues.str("setYear"), arrayOf("year"), DateSetterLambda(3, null, 2))
                    PrototypeBuilder.addMethodWithParams(builder, JsValues.str("setHours"), arrayOf("hour"), DateSetterLambda(3, null, 3))
                    PrototypeBuilder.addMethodWithParams(builder, JsValues.str("setMinutes"), arrayOf("minute"), DateSetterLambda(3, null, 4))
                    PrototypeBuilder.addMethodWithParams(builder, JsValues.str("setMonth"), arrayOf("month"), DateSetterLambda(3, null, 5))
                    PrototypeBuilder.addMethodWithParams(builder, JsValues.str("setSeconds"), arrayOf("second"), DateSetterLambda(3, null, 6))
                    PrototypeBuilder.addMethodWithParams(builder, JsValues.str("setTime"), arrayOf("epochMilliseconds"), DateSetTimeLambda(3, null))
                    PrototypeBuilder.addMethodWithParams(builder, JsValues.str("setUTCDate"), arrayOf("day"), DateSetterLambda(3, null, 7))
                    PrototypeBuilder.addMethodWithParams(builder, JsValues.str("setUTCFullYear"), arrayOf("year"), DateSetterLambda(3, null, 8))
                    PrototypeBuilder.addMethodWithParams(builder, JsValues.str("setUTCYear"), arrayOf("year"), DateSetterLambda(3, null, 9))
                    PrototypeBuilder.addMethodWithParams(builder, JsValues.str("setUTCHours"), arrayOf("hour"), DateSetterLambda(3, null, 10))
                    PrototypeBuilder.addMethodWithParams(builder, JsValues.str("setUTCMinutes"), arrayOf("minute"), DateSetterLambda(3, null, 11))
                    PrototypeBuilder.addMethodWithParams(builder, JsValues.str("setUTCMonth"), arrayOf("month"), DateSetterLambda(3, null, 12))
                    PrototypeBuilder.addMethodWithParams(builder, JsValues.str("setUTCSeconds"), arrayOf("second"), DateSetterLambda(3, null, 13))
                    builder.addMethod(JsValues.str("toDateString"), emptyArray(), DateFieldLambda(3, null, 11))
                    builder.addMethod(JsValues.str("toLocaleDateString"), emptyArray(), DateFieldLambda(3, null, 12))
                    builder.addMethod(JsValues.str("toTimeString"), emptyArray(), DateFieldLambda(3, null, 13))
                    builder.addMethod(JsValues.str("toLocaleTimeString"), emptyArray(), DateFieldLambda(3, null, 14))
                    builder.addMethod(JsValues.str("toLocaleString"), emptyArray(), DateFieldLambda(3, null, 15))
                    builder.addMethod(JsValues.str("toISOString"), emptyArray(), DateFieldLambda(3, null, 17))
                    builder.addMethod(JsValues.str("toUTCString"), emptyArray(), DateFieldLambda(3, null, 18))
                    builder.addMethod(JsValues.str("toJSON"), emptyArray(), DateFieldLambda(3, null, 19))
                    // Keyed by a SymbolValue rather than a string, with the hint parameter
                    // defaulting to the literal "default" when the caller omits it.
                    builder.addMethod(
                        SymbolValue("Symbol.toPrimitive"),
                        arrayOf<ParamSpec>(Param(Literal(JsValues.str("default")), "hint", false)),
                        ToPrimitiveLambda(3, null, 0)
                    )
                    builder.addMethod(JsValues.str("valueOf"), emptyArray(), DateFieldLambda(3, null, 20))
                    // now and parse are keyed by their own names, so they are reached as static
                    // properties of the Date constructor.
                    val statics = listOf(
                        Declarations.function("now", DateNowLambda(3, null)),
                        NativeFunctions.create("parse", arrayOf("input"), DateParseLambda(3, null))
                    ).associateBy { JsValues.str(it.name) }.toMutableMap()
                    // The Date constructor declares one "date" parameter and uses DateCallLambda
                    // as its call handler, which the default branches of call and construct reach
                    // through the superclass.
                    return ArrayConstructorFactory(
                        kind,
                        listOf(Declarations.param("date")),
                        LambdaCallHandler(DateCallLambda(2, null, 0)),
                        builder.result,
                        statics
                    )
                }
            }
        }
    }
}
