/*
 * A callback that receives one message string at a time.
 */
package unnamed;

public interface MessageSink {
    void send(String message);
}
