/*
 * Combines Encoder2 and StateComponent, adding a state getter and a listener setter.
 */
package unnamed;

public interface StateController extends Encoder2, StateComponent {
	CodecBuilder getState();
	void setListener(StateListener listener);
}
