package unnamed

// Evaluates both operands in order and raises the first to the power of the second.
suspend fun evaluatePower(context: EvalContext, base: JsObject, exponent: JsObject): Any? {
    // The base is evaluated before the exponent. A non-Number result from either operand throws
    // ClassCastException.
    val baseResult = context.evaluate(base) as Number
    val baseValue = baseResult.toDouble()
    val exponentResult = context.evaluate(exponent) as Number
    val exponentValue = exponentResult.toDouble()
    // Math.pow rules apply: 2 and 10 give 1024.0, and any base raised to 0 gives 1.0.
    return ValueFactory.of(Math.pow(baseValue, exponentValue))
}
