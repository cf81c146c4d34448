/*
 * Single-method callback that is handed a ProtoReader through onEvent.
 */
package unnamed;

public interface Callback2 {
    void onEvent(ProtoReader protoReader);
}
