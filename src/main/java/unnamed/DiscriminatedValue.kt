/*
 * Declares a serializable sealed value, tagged by the "ty" key, that also behaves as a script
 * object: calling it with "0", or reading valueOf, evaluates its wrapped Evaluable.
 */
package unnamed

@ClassDiscriminator(discriminator = "ty")
@SerializableModel
internal sealed interface DiscriminatedValue<T : Evaluable> : Deferred2, ResultCallback {
    val name: String
    val value: Evaluable?
    public val index: Int?
    public val label: String

    fun unwrap(): DiscriminatedValue<*>
    override fun asReceiver(vc: EvalContext): Any = this
    override fun bindArguments(bs: JsObject, args: List<JsObject>) = this

    /**
     * Only a first argument whose string form is "0" evaluates the value. A missing or different
     * argument returns UndefinedValue, and a null value returns null.
     */
    override suspend fun callWithArgs(args: List<JsObject>, vc: EvalContext): Any? {
        return if (
            args
                .getOrNull(0)
                ?.toString() == "0"
        ) {
            value?.evaluate(vc.getWrappedValue())?.let { vc.wrap(it) }
        } else {
            DefaultValues.UndefinedValue
        }
    }

    override suspend fun getMember(bs: JsObject, vc: EvalContext): Any? {
        return when (bs) {
            // The valueOf member returns the evaluated result directly; every other member is
            // resolved through JsObject.resolveMember.
            vc.wrap("valueOf") -> {
                value?.evaluate(vc.getWrappedValue())?.let { vc.wrap(it) }
            }

            else -> {
                JsObject.resolveMember(this, bs, vc)
            }
        }
    }

    companion object
}
