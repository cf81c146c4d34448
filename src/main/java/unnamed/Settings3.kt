/*
 * Carries the logger setting, defaulting to a Subscription2 over Loggers.DEFAULT.
 */
package unnamed

data class Settings3(val logger: Logger = Subscription2(Loggers.DEFAULT)) {
    override fun toString(): String = "Settings(logger=$logger)"
}
