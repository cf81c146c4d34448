/*
 * Abstract Visitable whose four lookup methods are final; each one null-checks its argument with
 * getClass before delegating to the inherited implementation, so a null fails with
 * NullPointerException at this level.
 */
package unnamed;

public abstract class NonNullDelegate extends Visitable {
    @Override
    public final float floatFor(SwipeAnimState dispatcher) {
        dispatcher.getClass();
        return super.floatFor(dispatcher);
    }

    @Override
    public final long longFor(SwipeAnimState dispatcher) {
        dispatcher.getClass();
        return super.longFor(dispatcher);
    }

    @Override
    public final long packedLongFor(SwipeAnimState dispatcher) {
        dispatcher.getClass();
        return super.packedLongFor(dispatcher);
    }

    @Override
    public final Object valueFor(SwipeAnimState context) {
        context.getClass();
        return super.valueFor(context);
    }
}
