/*
 * Runs a fixed array of Callback2 steps as one: each onEvent call goes to every step in array
 * order, all sharing one ProtoReader.
 */
package unnamed;

public final class CompositeStep implements Callback2 {
    public final Callback2[] steps;

    public CompositeStep(final Callback2[] steps) {
        this.steps = steps;
    }

    @Override
    public final void onEvent(final ProtoReader protoReader) {
        for (int length = this.steps.length, i = 0; i < length; ++i) {
            this.steps[i].onEvent(protoReader);
        }
    }
}
