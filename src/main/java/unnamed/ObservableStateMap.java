/*
 * Combines a saveable-state registry with a state holder. Registry calls (consumeRestored,
 * registerProvider, canBeSaved, performSave) go to a SavedStateHost built over the given map, and
 * state provision and removal go to the backing holder. provideState is a composable that first
 * delegates and then installs a disposable effect keyed on the given key. performSave removes
 * every key held in cache from the backing holder, then returns the host's saved map.
 */
package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ObservableStateMap implements SaveableStateRegistry, StateHolder {
    public final StateHolder backing;
    public final SavedStateHost delegate;
    public final MutableScatterSet cache;

    public ObservableStateMap(SaveableStateRegistry parentRegistry, Map map, StateHolder stateHolder) {
        // canBeSavedCheck wraps the parent registry and goes to the host together with the
        // restored map.
        DispatchFunction3 canBeSavedCheck = new DispatchFunction3(27, parentRegistry);
        CompositionLocalKey localRegistry = SaveableRegistryLocals.localRegistry;
        SavedStateHost host = new SavedStateHost(map, canBeSavedCheck);
        this.delegate = host;
        this.backing = stateHolder;
        MutableScatterSet emptySet = ScatterSets.emptySet;
        // cache starts empty. performSave removes each of its elements from backing before saving.
        this.cache = new MutableScatterSet();
    }

    @Override
    public final Object consumeRestored(String key) {
        return this.delegate.consumeRestored(key);
    }

    @Override
    public final StateProperty registerProvider(String key, Function0 function0) {
        return this.delegate.registerProvider(key, function0);
    }

    @Override
    public final void provideState(Object key, ContentLambda composable, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-858296452);
        int dirty;
        // Each flag group in changed says whether an argument is already known. When it is
        // unknown, the composer is asked, and the result is recorded as 4 or 2 for key, 32 or 16
        // for composable, and 256 or 128 for this.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(key) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changed(composable) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.changed(this) ? 256 : 128;
        }
        // The body is skipped only when the lowest bit is clear and the masked flags equal
        // 2|16|128 = 146, which marks all three arguments as unchanged.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            // dirty & 126 passes on the flags for the key and the composable and drops those for
            // this object.
            this.backing.provideState(key, composable, composerImpl, dirty & 126);
            // The effect lambda is rebuilt only when this object or the key changed, or when
            // nothing is remembered yet; otherwise the remembered lambda is reused.
            boolean invalid = composerImpl.changed(this) | composerImpl.changed(key);
            Object remembered = composerImpl.rememberedValue();
            if (invalid || remembered == ComposerEmpty.SENTINEL) {
                remembered = new LambdaDispatcher5(9, this, key);
                composerImpl.updateRememberedValue(remembered);
            }
            // The effect is keyed on key, so it is disposed and restarted when the key changes.
            TextFieldDialogEffect.disposableEffect(key, (Function1) remembered, composerImpl);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            // A restart calls back with the original changed flags, not with dirty.
            recomposeScope.restartBlock = new RecomposeAdapter(changed, 15, this, key, composable);
        }
    }

    @Override
    public final void removeState(Object key) {
        this.backing.removeState(key);
    }

    @Override
    public final boolean canBeSaved(Object value) {
        return this.delegate.canBeSaved(value);
    }

    @Override
    public final Map performSave() {
        // Scans the scatter set's control words. Each long packs eight slot bytes, and a byte
        // below 128 marks a full slot whose element is removed from backing.
        ScatterSet set = this.cache;
        Object[] elements = set.elements;
        long[] controlBytes = set.controlBytes;
        int length = controlBytes.length - 2;
        if (length >= 0) {
            for (int i = 0; i <= length; i++) {
                long word = controlBytes[i];
                // Skips words whose eight bytes all have the high bit set and the lowest bit
                // clear, meaning the word has no full slot.
                if ((((~word) << 7) & word & (-9187201950435737472L)) != -9187201950435737472L) {
                    // Gives 8 for every word before the last and 7 for the last, where i equals
                    // length; after a short word the scan stops.
                    int i2 = 8 - ((~(i - length)) >>> 31);
                    for (int i3 = 0; i3 < i2; i3++) {
                        if ((255 & word) < 128) {
                            this.backing.removeState(elements[(i << 3) + i3]);
                        }
                        word >>= 8;
                    }
                    if (i2 != 8) {
                        break;
                    }
                }
                if (i == length) {
                    break;
                }
            }
        }
        // The host's map is returned only after the backing removals are done.
        return this.delegate.performSave();
    }
}
