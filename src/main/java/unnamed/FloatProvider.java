/*
 * Float getter that returns 0.0 for every kind.
 */
package unnamed;

public final class FloatProvider implements FloatGetter {
    public final int kind;

    public FloatProvider(int i) {
        this.kind = i;
    }

    @Override
    public final float invoke() {
        switch (kind) {
            case 0:
                {
                    // Reading this static field first triggers initialization of Buffers if that
                    // has not happened yet.
                    float value = Buffers.defaultValue;
                    return 0.0F;
                }
            default:
                return 0.0F;
        }
    }
}
