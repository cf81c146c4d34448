/*
 * Wraps one callback, so the generated equality, hashing and copy depend on that value alone.
 */
package unnamed

data class RuntimeEventHandler(
    val callback: u5,
)
