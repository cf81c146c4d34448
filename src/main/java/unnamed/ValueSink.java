/*
 * Listener notified when a ValueSource starts and on each update, which carries an action.
 */
package unnamed;

public interface ValueSink {
    void onUpdate(ValueSource source, Object action);

    void onStart(ValueSource source);
}
