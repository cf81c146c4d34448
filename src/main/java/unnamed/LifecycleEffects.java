/*
 * Composable helpers that attach a lifecycle observer to the composition. LifecycleEventEffect and
 * ObserveLifecycleWithKey take the owner from Defaults6.DEFAULT_PROVIDER unless defaults are
 * skipped. They remember an adapter built from that owner's lifecycle, keyed on their other
 * inputs, and pass it to ObserveLifecycle or ObserveLifecycleOwner. Those two remember a
 * LambdaDispatch2 block and register it through RecomposeKt.disposableEffect, keyed on the owner
 * and the adapter. Each function also stores a restart block built from its original changed value
 * and arguments.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public abstract class LifecycleEffects {
    public static final void LifecycleEventEffect(Object event, LifecycleOwner lifecycleOwner, Function1 effects, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1220373486);
        // The owner slot always gets 0x10, whatever was passed; effects adds 256 if its instance
        // changed, else 128.
        int dirty = changed | 0x10 | (composerImpl.changedInstance(effects) ? 256 : 128);
        // With changed = 2 and the same effects, dirty = 2 | 16 | 128 = 146, which masks to 146,
        // so the body may skip. A new effects gives 274, which masks to 18, so the body runs.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            composerImpl.startDefaults();
            // The passed owner is kept only when bit 0 is set and defaults are still valid.
            // Otherwise it is replaced by the value consumed from Defaults6.DEFAULT_PROVIDER.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            } else {
                lifecycleOwner = (LifecycleOwner) composerImpl.consume(Defaults6.DEFAULT_PROVIDER);
            }
            // Bits 4–6, the owner slot, are cleared. Only bits 7–9, the state of effects, are
            // forwarded, and ObserveLifecycle reads its third parameter from those same bits.
            int dirtyWithoutOwner = dirty & ~0x70;
            composerImpl.endDefaults();
            // Using | rather than || makes both changed calls run on every pass; a new event or
            // owner rebuilds the adapter from the owner's lifecycle.
            boolean invalid = composerImpl.changed(event) | composerImpl.changed(lifecycleOwner);
            Object scope = composerImpl.rememberedValue();
            if (invalid || scope == ComposerEmpty.EMPTY) {
                scope = new LifecycleOwnerAdapter(lifecycleOwner.getLifecycle());
                composerImpl.updateRememberedValue(scope);
            }
            ObserveLifecycle(lifecycleOwner, (LifecycleOwnerAdapter) scope, effects, composerImpl, dirtyWithoutOwner & 0x380);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // The restart block gets the owner that was actually used, which may be the consumed value
        // rather than the argument.
        LifecycleOwner restartOwner = lifecycleOwner;
        RecomposeScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ComposeContentLambda2(changed, 23, event, restartOwner, effects);
        }
    }

    public static final void ObserveLifecycle(LifecycleOwner lifecycleOwner, LifecycleOwnerAdapter lifecycleOwnerAdapter, Function1 effects, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(912823238);
        int dirty;
        // Each parameter is compared only when its bits in changed are zero, meaning the caller
        // left its state unknown: 4 or 2 for the owner, 32 or 16 for the adapter, 256 or 128 for
        // effects.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changedInstance(lifecycleOwner) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(lifecycleOwnerAdapter) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(effects) ? 256 : 128;
        }
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // (dirty & 0x380) == 256 holds when effects was reported as changed, so a new effects
            // rebuilds the block even when the owner and adapter are the same instances.
            boolean invalid = composerImpl.changedInstance(lifecycleOwnerAdapter) | ((dirty & 0x380) == 256) | composerImpl.changedInstance(lifecycleOwner);
            Object effect = composerImpl.rememberedValue();
            if (invalid || effect == ComposerEmpty.EMPTY) {
                effect = new LambdaDispatch2(lifecycleOwner, lifecycleOwnerAdapter, effects, 6);
                composerImpl.updateRememberedValue(effect);
            }
            // The remembered block is LambdaDispatch2 with id 6; ObserveLifecycleOwner builds the
            // same kind of block with id 7.
            RecomposeKt.disposableEffect(lifecycleOwner, lifecycleOwnerAdapter, (Function1) effect, composerImpl);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new RecomposeAdapter(changed, 16, lifecycleOwner, lifecycleOwnerAdapter, effects);
        }
    }

    public static final void ObserveLifecycleWithKey(Boolean enabled, Object key, LifecycleOwner lifecycleOwner, Function1 effects, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(696924721);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changedInstance(enabled) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(key) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            // The owner is not compared here; its slot gets 0x80 unless the caller filled it in.
            dirty |= 0x80;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changedInstance(effects) ? 2048 : 1024;
        }
        // Skipping needs bits 1, 4, 7 and 10 set and bit 0 clear, which is 2 + 16 + 128 + 1024 =
        // 1170; a changed slot sets its higher bit instead, so the body runs.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            composerImpl.startDefaults();
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            } else {
                lifecycleOwner = (LifecycleOwner) composerImpl.consume(Defaults6.DEFAULT_PROVIDER);
            }
            int dirtyWithoutOwner = dirty & ~0x380;
            composerImpl.endDefaults();
            // enabled, key and owner all feed invalid, and a change in any of them builds a new
            // LifecycleResumeAdapter from the owner's lifecycle.
            boolean invalid = composerImpl.changed(enabled) | composerImpl.changed(key) | composerImpl.changed(lifecycleOwner);
            Object scope = composerImpl.rememberedValue();
            if (invalid || scope == ComposerEmpty.EMPTY) {
                scope = new LifecycleResumeAdapter(lifecycleOwner.getLifecycle());
                composerImpl.updateRememberedValue(scope);
            }
            // Clearing 0x380 drops the owner slot. Shifting right by 3 moves effects from bits
            // 10–12 to bits 7–9, its slot as the third parameter of ObserveLifecycleOwner, so a
            // changed effects (2048) arrives as 256.
            ObserveLifecycleOwner(lifecycleOwner, (LifecycleResumeAdapter) scope, effects, composerImpl, dirtyWithoutOwner >> 3 & 0x380);
        } else {
            composerImpl.skipToGroupEnd();
        }
        LifecycleOwner restartOwner = lifecycleOwner;
        RecomposeScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ScreenComposableLambda(enabled, key, restartOwner, effects, changed, 6);
        }
    }

    public static final void ObserveLifecycleOwner(LifecycleOwner lifecycleOwner, LifecycleResumeAdapter lifecycleOwnerAdapter, Function1 effects, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(228371534);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changedInstance(lifecycleOwner) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(lifecycleOwnerAdapter) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(effects) ? 256 : 128;
        }
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            boolean invalid = composerImpl.changedInstance(lifecycleOwnerAdapter) | ((dirty & 0x380) == 256) | composerImpl.changedInstance(lifecycleOwner);
            Object effect = composerImpl.rememberedValue();
            if (invalid || effect == ComposerEmpty.EMPTY) {
                // This differs from ObserveLifecycle only in the adapter type, the group key, the
                // block id 7 and the restart id 17.
                effect = new LambdaDispatch2(lifecycleOwner, lifecycleOwnerAdapter, effects, 7);
                composerImpl.updateRememberedValue(effect);
            }
            RecomposeKt.disposableEffect(lifecycleOwner, lifecycleOwnerAdapter, (Function1) effect, composerImpl);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new RecomposeAdapter(changed, 17, lifecycleOwner, lifecycleOwnerAdapter, effects);
        }
    }
}
