/*
 * Suspend callback taking four arguments that ignores them all.
 */
package unnamed

internal class NoOpSuspendLambda : suspend (JsObject, ArgumentKind, Scope2, MutexGuardedRunner) -> Unit {
  override suspend fun invoke(value: JsObject, kind: ArgumentKind, scope: Scope2, runner: MutexGuardedRunner) {
  }
}
