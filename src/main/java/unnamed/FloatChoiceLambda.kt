/*
 * Picks an operation on a sample sequence built from the scope's wrapped value, based on the
 * number of arguments and a fixed flag. With no arguments it returns a wrapped number, and one
 * argument goes to sampleList or perturbList. With two or more arguments, only the first two are
 * used.
 */
package unnamed

class FloatChoiceLambda(
    private val useFirstFloat: Boolean
) : suspend (Scope2, List<JsObject>) -> JsObject? {
    override suspend fun invoke(scope: Scope2, args: List<JsObject>): JsObject? {
        // Returns null when the scope's wrapped value has no evaluable.
        val self = CommonUtils.getWrappedValue(scope).evaluable ?: return null
        val random = AnalyticsLogger.createSampleSequence(self, scope)
        return when(args.size) {
            // The flag chooses a Gaussian value over a plain float taken from the source.
            0 -> if(useFirstFloat) ValueFactory.wrapNumber(random.nextGaussian()) else ValueFactory.wrapNumber(random.source.nextFloat())
            1 -> {
                val first = args[0]
                if(useFirstFloat) random.sampleList(first) else random.perturbList(first)
            }
            else -> {
                val first = args[0]
                val second = args[1]
                if(useFirstFloat) {
                    random.crossoverLists(first, second)
                } else {
                    random.blendLists(first, second)
                }
            }
        }
    }
}
