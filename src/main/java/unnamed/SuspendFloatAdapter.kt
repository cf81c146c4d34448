package unnamed

import kotlinx.coroutines.CoroutineScope

/** Wraps a plain callback so it can be passed where a suspending one is expected. */
fun suspendFloatAdapter(block: (CoroutineScope, Float) -> Unit): suspend (CoroutineScope, Float) -> Unit = block::invoke
