package unnamed

/**
 * Value holder whose value is computed from the given context each time it is read.
 */
internal data class ComputedValueHolder(
    val compute: (ComposeCompositionContext) -> Any?,
) : ScopeFactory {
    /**
     * Nothing is cached: compute runs on every read, so it must tolerate repeated calls.
     */
    override fun resolveValue(owner: ComposeCompositionContext): Any? {
        return compute.invoke(owner)
    }

    override fun createScope(scope: androidx.compose.runtime.b): ProvidedEntry {
        return ProvidedEntry(scope, null, false, null, null, compute, false)
    }
}
