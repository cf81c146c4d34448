/*
 * Adds default write-without-response and characteristic observation to a RequestSender that is
 * also a PeripheralConnection, by forwarding to that connection's write and observe.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

public interface RequestSender : AutoCloseable {
    public suspend fun sendWithoutResponse(characteristic: CharacteristicRef, data: ByteArray): Any? =
        (this as PeripheralConnection).write(characteristic, data, SendWriteType.WithoutResponse)

    public fun requestFlow(characteristic: CharacteristicRef): Flow<*> {
        return (this as PeripheralConnection).observe(characteristic, SubscriptionHandler(1, 2, null))
    }
}
