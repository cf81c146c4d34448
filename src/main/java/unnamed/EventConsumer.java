/*
 * Callback that receives an event key together with its payload.
 */
package unnamed;

public interface EventConsumer {
    void accept(EventKey key, EventPayload payload);
}
