/*
 * Serializable record of one thread's name and its ordered stack frames; toString prints them
 * under the label MeasureThread.
 */
package unnamed

import kotlinx.serialization.Serializable

/** Object representing data of thread stack collection */
@Serializable
public data class ThreadState(
    /** Thread name */
    public val name: String,
    /** Stack trace items */
    public val frames: List<StackFrame>
) {
    override fun toString(): String {
        return "MeasureThread(name=$name, frames=$frames)"
    }
}
