/*
 * Single-method callback that receives each ValueEvent through onEvent.
 */
package unnamed;

public interface ValueConsumer {
    void onEvent(ValueEvent event);
}
