/*
 * Produces a composition-backed float State that follows the latest interaction, resolving to
 * restValue, activeValue, focusedValue or 0. With no ComposeBehavior, animateValue remembers a
 * fixed state built from restValue. Otherwise, a launched effect fills a remembered
 * SnapshotStateList with events, and the last event picks a target. A second launched effect then
 * pushes that target into a remembered ExecutionScope, whose value state is returned. Each
 * remembered slot is read with rememberedValue and created only when it equals Combiner.empty, in
 * the same order on every call. equals and hashCode work over the three stored floats.
 */
package unnamed;

import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

public final class AnimatedFloatValues {
    /**
     * Target when there is no behaviour, or when the last event is none of the recognised kinds.
     */
    public final float restValue;
    /**
     * Target after a SignalEvent, but only while z is true.
     */
    public final float activeValue;
    /**
     * Target after a FocusEvent, but only while z is true.
     */
    public final float focusedValue;

    public AnimatedFloatValues(float f, float f2, float f3) {
        this.restValue = f;
        this.activeValue = f2;
        this.focusedValue = f3;
    }

    /**
     * z gates every non-zero interaction target: when it is false the target is 0. The bit masks
     * applied to $changed below decide whether the composer is asked if composeBehavior, z or this
     * changed.
     */
    public final State animateValue(boolean z, ComposeBehavior composeBehavior, ComposeScope composeScope, int $changed) {
        ComposeScopeImpl composer = (ComposeScopeImpl) composeScope;
        composer.startGroup(-1763481333);
        float initial$2 = this.restValue;
        RememberSentinel empty = Combiner.empty;
        State state;
        // In this branch the state is built once from restValue, and later values of z have no
        // effect on it.
        if (composeBehavior == null) {
            // Without interactions the value is a fixed remembered state.
            composer.startGroup(167726411);
            Object $composer2 = composer.rememberedValue();
            if ($composer2 == empty) {
                $composer2 = androidx.compose.runtime.c.e(new EditorUpdate(initial$2));
                composer.updateRemembered($composer2);
            }
            state = (ComposeState) $composer2;
            composer.endGroup(false);
        } else {
            composer.startGroup(167799447);
            composer.endGroup(false);
            Object $composer = composer.rememberedValue();
            if ($composer == empty) {
                $composer = new SnapshotStateList<>();
                composer.updateRemembered($composer);
            }
            SnapshotStateList events = (SnapshotStateList) $composer;
            boolean z1 = true;
            // The behaviour counts as changed when ($changed & 0x70) ^ 0x30 exceeds 32 and the
            // composer reports composeBehavior changed, or when ($changed & 0x30) is exactly 32.
            // For example, $changed 0x20 gives 16 on the first test but 32 on the second, so the
            // flag is set without asking the composer. $changed 0 gives 48 and defers to
            // composer.changed.
            int dynamicValuesSource = ($changed & 0x70 ^ 0x30) > 32 && composer.changed(composeBehavior) || ($changed & 0x30) == 32 ? 1 : 0;
            Object it = composer.rememberedValue();
            // The collector is rebuilt when the flag above is set or on first composition, and it
            // always writes into the same remembered events list.
            if (dynamicValuesSource != 0 || it == empty) {
                it = new TargetObserverEffect(composeBehavior, events, null, 1);
                composer.updateRemembered(it);
            }
            EffectHelper.launchedEffect(composer, composeBehavior, (Function2) it);
            // The most recent interaction picks the target value.
            FlowValue last = (FlowValue) CollectionsKt.lastOrNull(events);
            // z false or a ResetEvent gives 0, a SignalEvent gives activeValue, a ToggleEvent
            // gives 0, and a FocusEvent gives focusedValue. Anything else, including an empty
            // list, keeps restValue. For example, with values (1, 2, 3), z true and a FocusEvent
            // last, the target is 3.
            if (z && !(last instanceof ResetEvent)) {
                if (last instanceof SignalEvent) {
                    initial$2 = activeValue;
                } else if (!(last instanceof ToggleEvent)) {
                    if (last instanceof FocusEvent) {
                        initial$2 = focusedValue;
                    }
                } else {
                    initial$2 = 0.0F;
                }
            } else {
                initial$2 = 0.0F;
            }
            // Created only once, starting at the first computed target; later targets reach it
            // through the sync lambda, not by recreating it.
            Object composer2 = composer.rememberedValue();
            if (composer2 == empty) {
                composer2 = new ExecutionScope(new EditorUpdate(initial$2), ComposeHost.defaultScope, null, 12);
                composer.updateRemembered(composer2);
            }
            ExecutionScope state2 = (ExecutionScope) composer2;
            EditorUpdate bpagerindicator$1 = new EditorUpdate(initial$2);
            // A change in the scope instance, the target float, z, this or the last event forces a
            // new sync lambda. The outer | runs every term on each call, while the inner && skips
            // the z and this checks when their $changed bits already decide.
            boolean it15 = composer.changedInstance(state2) | composer.changedFloat(initial$2) | (($changed & 0xe ^ 6) > 4 && composer.changedBoolean(z) || ($changed & 6) == 4)
                    | ((($changed & 0x380 ^ 0x180) <= 256 || !composer.changed(this)) && ($changed & 0x180) != 256 ? false : z1) | composer.changedInstance(last);
            Object syncEffect = composer.rememberedValue();
            ExecutionScope state3;
            // The remembered sync lambda is reused only when none of the values it captures
            // changed and one already exists.
            if (!it15 && syncEffect != empty) {
                state3 = state2;
            } else {
                SyncStateLambda sync = new SyncStateLambda(state3 = state2, initial$2, z, this, last, null, 1);
                composer.updateRemembered(sync);
                syncEffect = sync;
            }
            EffectHelper.launchedEffect(composer, bpagerindicator$1, (Function2) syncEffect);
            // Returns the scope's value state rather than the scope itself, so callers read the
            // float through a State.
            state = state3.value;
        }
        composer.endGroup(false);
        return state;
    }

    @Override
    public final boolean equals(Object obj) {
        // Fields are compared with EditorUpdate.valuesEqual rather than Float.compare.
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof AnimatedFloatValues)) {
            return false;
        }
        AnimatedFloatValues animatedFloatValues = (AnimatedFloatValues) obj;
        if (!EditorUpdate.valuesEqual(this.restValue, animatedFloatValues.restValue)) {
            return false;
        }
        if (!EditorUpdate.valuesEqual(0.0F, 0.0F)) {
            return false;
        }
        if (!EditorUpdate.valuesEqual(0.0F, 0.0F)) {
            return false;
        }
        if (!EditorUpdate.valuesEqual(this.activeValue, animatedFloatValues.activeValue)) {
            return false;
        }
        return EditorUpdate.valuesEqual(this.focusedValue, animatedFloatValues.focusedValue);
    }

    @Override
    public final int hashCode() {
        // Starts from restValue's hash times 31 and folds further terms in with multiplier 31;
        // focusedValue's hash is added last without multiplying.
        int i = HashCombine.combine(HashCombine.combine(HashCombine.combine(Float.hashCode(this.restValue) * 31, 0.0F, 31), 0.0F, 31), this.activeValue, 31);
        return Float.hashCode(this.focusedValue) + i;
    }
}
