/*
 * Keeps an optional CloseSignal in Compose state. Initialize passes a new signal for the owner to
 * the guard, and Content renders only when a signal is present.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf

class GuardedStateHolder(val renderer: SignalRenderer) : SignalHost {

  val mutex = MutationGuard()
  val currentValue = mutableStateOf<CloseSignal?>(null)

  override suspend fun initialize(owner: CloseOwner) {
    val signal = CloseSignal(owner)
    mutex.mutate(GuardedBlock(this, signal, null, 2))
  }

  @Composable
  fun Content(string: () -> Unit) {
    // Reading the state here lets composition react when the value changes.
    val cb = currentValue.value ?: return
    renderer.invoke(cb, cb.owner, string)
  }
}
