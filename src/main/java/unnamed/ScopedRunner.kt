/*
 * Closeable type whose runScoped takes a flag and a suspending block.
 */
package unnamed

interface ScopedRunner : AutoCloseable {
    suspend fun runScoped(bluetoothScan: Boolean, block: suspend (Any?) -> Any?): Any?
}
