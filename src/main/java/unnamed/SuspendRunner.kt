/*
 * Runs a runner via SuspendRunnerImpl.execute(null); any other implementation fails the cast.
 */
package unnamed

interface SuspendRunner {
    companion object {
        suspend fun runSuspend(runner: SuspendRunner): Any? =
            (runner as SuspendRunnerImpl).execute(null)
    }
}
