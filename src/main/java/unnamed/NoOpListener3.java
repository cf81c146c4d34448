/*
 * Gives empty onStart and onStop so subclasses override only what they need.
 */
package unnamed;

public abstract class NoOpListener3 implements StartStopListener {
    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }
}
