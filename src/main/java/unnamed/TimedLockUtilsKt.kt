/*
 * Publishes a fresh FloatStateHolder in holder.current while the block runs with a monotonic time
 * mark, and clears it afterwards only if it is still current.
 */
package unnamed

import kotlin.time.TimeSource

suspend fun runWithTimeMark(holder: Holder2, initial: StateSpec, f: Float, function: suspend DispatchThunk.() -> Unit) { val he = FloatStateHolder(initial); val mark = TimeSource.Monotonic.markNow(); holder.current.value = he; try { return DispatchThunk(he, mark, 4).function() } finally { if (holder.current.value === he) holder.current.value = null } }
