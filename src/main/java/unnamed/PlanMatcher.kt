/*
 * Wraps a configuration and bindings and computes valid once at construction. It is true only when
 * probes are enabled and some bound key, or one unbound key, resolves to a gesture kind with some
 * subset of DefaultPolicies.providers. Subsets are bit masks over provider indices; with three
 * providers, mask 5 selects providers 0 and 2. Equality and hashing use only config and settings.
 */
package unnamed

class PlanMatcher(val config: Configuration2, val settings: Bindings) {
    private val resolver = PlanResolver(config.camera.settings, settings, config.options)

    // A free key code is searched downwards from Long.MAX_VALUE and tried along with the bound ones
    val valid: Boolean =
        settings.probes.enabled &&
            settings.probes.items.map { it.key }.toSet().let { keys ->
                generateSequence(Long.MAX_VALUE) { it - 1 }.first { KeyCode(it) !in keys }.let { keys + KeyCode(it) } }.any { key ->
                    (0..<(1 shl DefaultPolicies.providers.size)).any { hint ->
                        resolvePlan(
                            settings.probes,
                            key.code,
                            DefaultPolicies.providers.filterIndexed { i, _ ->
                                hint and (1 shl i) != 0
                            }.toSet(),
                            config.camera.settings
                        )?.toGestureKind() != null
                    }
                }

    override fun equals(other: Any?): Boolean =
        other is PlanMatcher && config == other.config && settings == other.settings

    override fun hashCode(): Int = listOf(config, settings).hashCode()

    companion object {
        init {
            // Loading the companion builds one default instance, running the valid search for the
            // default configuration.
            PlanMatcher(Configuration2.DEFAULT, BindingsFactory.defaultBindings())
        }

        const val DEFAULT_FLAGS = 0
    }
}
