/*
 * One function object whose behaviour is chosen by index. Index 0 hands value, apply and a
 * FrameMetadata to Controller3A. Index 1 gives an EventDispatcher role 3 and writes value under
 * the toggle key. Any other index gives role 2 and a toggle state from
 * ComposeHelpers.toSwitchState(value). In both dispatcher branches a false apply also marks the
 * target disabled, after the role and value are written.
 */
package unnamed;

import androidx.camera.camera2.pipe.FrameMetadata;
import androidx.camera.camera2.pipe.graph.Controller3A;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

public final class ConfigApplier implements Function1 {
    /**
     * Only 0 and 1 have their own branches; every other value, negatives included, takes the
     * default branch.
     */
    public final int index;
    public final boolean value;
    public final boolean apply;

    public ConfigApplier(final int index, final boolean value, final boolean apply) {
        this.index = index;
        this.value = value;
        this.apply = apply;
    }

    @Override
    public final Object invoke(final Object o) {
        final int index = this.index;
        final boolean apply = this.apply;
        final boolean value = this.value;
        switch (index) {
            case 0: {
                return Controller3A.a(value, apply, (FrameMetadata)o);
            }
            case 1: {
                final EventDispatcher eventDispatcher = (EventDispatcher)o;
                eventDispatcher.getClass();
                PropertyTable.setRole(eventDispatcher, 3);
                final BooleanProperty property = SemanticsActionsKt.toggleKey;
                final KProperty kProperty = PropertyTable.properties[25];
                // Boxed so it can go through the generic set call.
                final Boolean b = value;
                property.getClass();
                eventDispatcher.set(property, b);
                if (!apply) {
                    PropertyTable.markDisabled(eventDispatcher);
                }
                return Unit.INSTANCE;
            }
            default: {
                final EventDispatcher eventDispatcher2 = (EventDispatcher)o;
                eventDispatcher2.getClass();
                PropertyTable.setRole(eventDispatcher2, 2);
                // For example, value true with apply false sets role 2, then the state from
                // toSwitchState(true), then the disabled mark.
                PropertyTable.setToggleState(eventDispatcher2, ComposeHelpers.toSwitchState(value));
                if (!apply) {
                    PropertyTable.markDisabled(eventDispatcher2);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
