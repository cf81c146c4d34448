/*
 * Holds a named global state machine definition, built by a constructor that takes a bitmask of
 * which properties are present. Name and state list are required, onEnter and onExit fall back to
 * empty lists when their bits are clear, and a sorted copy of the states is kept alongside. The
 * enter and exit hooks do nothing and return Unit.
 */
package unnamed;

import io.github.alexzhirkevich.compottie.statemachine.SMState$GlobalState$$serializer;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

@SerializableMarker
public final class MachineStateDefinition implements MachineStateSpec {
    public static final StateMachineCompanion Companion = new StateMachineCompanion();
    /**
     * One lazy serializer per property in declaration order, with null for the name slot;
     * PUBLICATION mode lets racing first reads each build one but publishes a single value.
     */
    public static final Lazy[] lazySerializers;
    public final String name;
    public final List stateList;
    public final List onEnter;
    public final List onExit;
    public final List sortedStates;

    static {
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
        lazySerializers = new Lazy[] { null, LazyKt.lazy(mode, new ValueSupplier3(28)), LazyKt.lazy(mode, new ValueSupplier3(29)), LazyKt.lazy(mode, new SerializerProvider(0)) };
    }

    public MachineStateDefinition(int i, String str, List states, List onEnter, List onExit) {
        // The first two properties are required
        if ((i & 3) != 3) {
            // Mask 5 (binary 101) lacks bit 2 for the state list and fails here; mask 7 passes and
            // leaves onExit empty.
            ComposeSupport.throwInvalidMaskIndices(SMState$GlobalState$$serializer.INSTANCE.getDescriptor(), i, 3);
            throw null;
        }
        this.name = str;
        this.stateList = states;
        if ((i & 4) == 0) {
            this.onEnter = CollectionsKt.emptyList();
        } else {
            this.onEnter = onEnter;
        }
        if ((i & 8) == 0) {
            this.onExit = CollectionsKt.emptyList();
        } else {
            this.onExit = onExit;
        }
        // Built once from the states argument as a new sorted list, so it does not track later
        // changes inside that list.
        sortedStates = CollectionsKt.sortedWith(states, new SortComparator2(27));
    }

    @Override
    public final List getOnEnter() {
        return this.onEnter;
    }

    @Override
    public final List getOnExit() {
        return this.onExit;
    }

    @Override
    public final List getStateList() {
        return this.stateList;
    }

    @Override
    public final Object runOnEnter(SwipeAnimState state, FlingAnimator animator, Matcher2 matcher, Payload payload) {
        return Unit.INSTANCE;
    }

    @Override
    public final Object runOnExit(AnimationSpec2 animationSpec, FlingAnimator animator, DialogEffectTwo effect, SuspendTaskLambda task) {
        return Unit.INSTANCE;
    }

    @Override
    public final String getName() {
        return this.name;
    }
}
