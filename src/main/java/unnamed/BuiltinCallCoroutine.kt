package unnamed

import kotlin.jvm.internal.Ref

suspend fun builtinCall0(g: EvalContext, h: List<JsObject?>): Any? {
    // Without a this value the result is Kotlin null, not UndefinedValue.
    val b = g.thisValue() ?: return null

    // Argument 0 is resolved against the context before the block runs.
    val bs1 = h[0]
    val xm = bs1.invokeValue(g)

    // Index shared with the block, starting before the first element.
    val ref = Ref.IntRef()
    ref.element = -1
    val en = RetryingLambda(b, xm, ref, null)

    return runWithContext(g, en)
}


suspend fun builtinCall1(g: EvalContext, h: List<JsObject?>): Any? {
    // 1. Target: must be an ItemSource

    val b = h.getOrNull(0)
    if (b !is ItemSource) {
        throw SuspendOwner.construct(g.runtime().errorConstructor(), ArgumentList(ValueFactory.wrapString("$b is not a object")), g)
    }

    // 2. Key: if missing, return undefined
    if (1 >= h.size) {
        return UndefinedValue.instance
    }

    val bs1 = h.get(1)
    // The key is converted before the value check, so its conversion runs even when the value is
    // missing; a null key stays null.
    val v0 = if (bs1 == null) null else bs1.toStringSuspend(g)

    // 3. Value: if missing, return undefined without assigning
    val v1 = (h.getOrNull(2)) ?: return UndefinedValue.instance

    // Assignment happens only when both key and value are present, and the target itself is
    // returned.
    b.setPropertyOrThrow(v0, v1, g)

    return b
}

suspend fun builtinCall2(g: EvalContext, h: List<JsObject?>): Any? {
    // 1. Target: must be an ItemSource
    val bs = h.getOrNull(0)

    if (bs !is ItemSource) {
        throw SuspendOwner.construct(g.runtime().errorConstructor(), ArgumentList(ValueFactory.wrapString("$bs is not a object")), g)
    }

    // 2. Key
    if (1 >= h.size) {
        return UndefinedValue.instance
    }

    // Unlike builtinCall1, the key is passed on unconverted and may be null.
    val bs1 = h.get(1)

    // 3. Search
    val xp = bs.process(bs1)
    return xp?.toPropertyDescriptorObject(bs) ?: UndefinedValue.instance
}

suspend fun builtinCall3(g: EvalContext, h: List<JsObject?>): Any? {
    val bs = h.getOrNull(0)

    // Explicit check ensuring bs is ItemSource for the lambda scope
    if (bs !is ItemSource) {
        throw SuspendOwner.construct(g.runtime().errorConstructor(), ArgumentList(ValueFactory.wrapString("$bs is not a object")), g)
    }

    // Now 'bs' is smart-cast to ItemSource
    return MapValue(null, 1, bs.getMetadata().mapValues { (_, v) -> v.toPropertyDescriptorObject(bs) })
}

suspend fun builtinCall4(g: EvalContext, h: List<JsObject?>): Any? {
    val o1 = h.getOrNull(0)

    // Only null is rejected here; any non-null value is accepted, not just an ItemSource.
    if (o1 != null) {
        // Each child is converted to its string form
        return ValueFactory.wrapList(o1.listChildrenWithDefault(g).map { ValueFactory.wrapString(it.toString()) })
        }else{

        throw SuspendOwner.construct(g.runtime().errorConstructor(), ArgumentList(ValueFactory.wrapString("$o1 is not an object")), g)
    }
}

suspend fun builtinCall5(g: EvalContext, h: List<JsObject?>): Any? {
    val o1 = h.getOrNull(0)

    if (o1 != null) {
        // A missing member yields undefined
        return o1.lookupMember(DefaultTarget.key, g) ?: UndefinedValue.instance
        }else{

        throw SuspendOwner.construct(g.runtime().errorConstructor(), ArgumentList(ValueFactory.wrapString("$o1 is not an object")), g)
    }
}

suspend fun builtinCall6(g: EvalContext, h: List<JsObject?>): Any? {
    val o1 = h.getOrNull(0)

    if (o1 is ItemSource) {
        // The same object is returned after clearing, not undefined.
        o1.onClear()
        return o1

    }else {

        throw SuspendOwner.construct(g.runtime().errorConstructor(), ArgumentList(ValueFactory.wrapString("$o1 is not an object")), g)
    }
}
