package unnamed

// Walks the receiver's `this` value and calls the callback in args[0] with
// (element, index) for each element. The value may be a Kotlin Iterator or
// Iterable, an object following the iterator protocol (`next`, `done`,
// `value`), or an array-like object with a `length` property.
//
// Returns true as soon as a callback result is truthy, false once all
// elements have been visited.
internal suspend fun DataState.walkPath(args: List<JsValue>): BooleanResult? {
    val obj = this.thisValue() ?: return null
    val predicate = args[0].toCallable(this)

    // Starts at -1 because call() increments before invoking, so the first element gets index 0.
    var index = -1
    // Calls the callback with the next running index; true when its result is falsy.
    suspend fun call(item: JsValue): Boolean {
        index += 1
        return isFalsy(predicate.invokeMethod(listOf(item, index.toJsNumber()), this))
    }

    // Kotlin Iterator is checked before Iterable and both before the `next` protocol, so the first
    // match decides how the value is walked.
    when (obj) {
        is Iterator<*> -> {
            for (element in obj) {
                // The cast throws for a null or non-JsValue element, and returning early leaves
                // the iterator partly consumed.
                if (!call(element as JsValue)) return BooleanResult(true)
            }
            return BooleanResult(false)
        }
        is Iterable<*> -> {
            for (element in obj) {
                if (!call(element as JsValue)) return BooleanResult(true)
            }
            return BooleanResult(false)
        }
    }

    // An object with a `next` property is walked this way even if it also has `length`.
    if (obj.isIterator(this) || obj.hasProperty("next".toJsString(), this)) {
        // Ends only when `done` is truthy or a callback result is truthy, so a source that never
        // finishes never returns.
        while (true) {
            val step = obj.iteratorNext(this)
            // A step without `done` is treated as not finished.
            if (step.hasProperty("done".toJsString(), this) &&
                !isFalsy(step.getProperty("done".toJsString(), this))
            ) {
                return BooleanResult(false)
            }
            val value = step.getProperty("value".toJsString(), this)
            if (!call(value)) return BooleanResult(true)
        }
    }

    val hasLength = obj.hasProperty("length".toJsString(), this)
    // A value with no `length` counts as empty, so the result is false.
    if (!hasLength) return BooleanResult(false)
    val length = toNumber(obj.getProperty("length".toJsString(), this)).toInt()
    // A zero or negative length visits nothing.
    for (i in 0 until length) {
        val element = obj.getProperty(i.toJsNumber(), this)
        if (!call(element)) return BooleanResult(true)
    }
    return BooleanResult(false)
}

// Same walk as walkPath, but returns false as soon as a callback result is
// falsy and true once all elements have been visited.
internal suspend fun DataState.walkPathEvery(args: List<JsValue>): BooleanResult? {
    val obj = this.thisValue() ?: return null
    val predicate = args[0].toCallable(this)

    var index = -1
    // Calls the callback with the next running index; true when its result is falsy.
    suspend fun call(item: JsValue): Boolean {
        index += 1
        return isFalsy(predicate.invokeMethod(listOf(item, index.toJsNumber()), this))
    }

    when (obj) {
        is Iterator<*> -> {
            for (element in obj) {
                if (call(element as JsValue)) return BooleanResult(false)
            }
            return BooleanResult(true)
        }
        is Iterable<*> -> {
            for (element in obj) {
                if (call(element as JsValue)) return BooleanResult(false)
            }
            return BooleanResult(true)
        }
    }

    if (obj.isIterator(this) || obj.hasProperty("next".toJsString(), this)) {
        while (true) {
            val step = obj.iteratorNext(this)
            // A step without `done` is treated as not finished.
            if (step.hasProperty("done".toJsString(), this) &&
                !isFalsy(step.getProperty("done".toJsString(), this))
            ) {
                return BooleanResult(true)
            }
            val value = step.getProperty("value".toJsString(), this)
            if (call(value)) return BooleanResult(false)
        }
    }

    val hasLength = obj.hasProperty("length".toJsString(), this)
    // As in walkPath, a value with no `length` counts as empty, so the result is true.
    if (!hasLength) return BooleanResult(true)
    val length = toNumber(obj.getProperty("length".toJsString(), this)).toInt()
    for (i in 0 until length) {
        val element = obj.getProperty(i.toJsNumber(), this)
        if (call(element)) return BooleanResult(false)
    }
    return BooleanResult(true)
}
