/*
 * Handles the two completion steps of opening offline pack storage for a HostStorage, selected by
 * kind. Any kind other than 0 handles an earlier Unit result. On success, it starts the guarded
 * "list the offline packs" operation with a kind 0 callback as its completion. Kind 0 handles that
 * listing's result: on success, it completes the database's ready signal and moves state to a
 * LoadedState. In both kinds, a failed Result goes straight to storage.fail.
 */
package unnamed;

import kotlin.Result;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class OfflinePacksCallback implements Function1 {
    public final int kind;
    public final HostStorage repository;

    public OfflinePacksCallback(HostStorage repository, int kind) {
        this.kind = kind;
        this.repository = repository;
    }

    @Override
    public final Object invoke(Object value) {
        int kind = this.kind;
        Result result = (Result) value;
        switch (kind) {
            case 0: {
                Object unboxed = result.unbox_impl();
                Throwable error = Result.exceptionOrNull_impl(unboxed);
                HostStorage storage = this.repository;
                if (error == null) {
                    Unit unit = (Unit) unboxed;
                    ResponseOwner owner = storage.database;
                    Object resultValue = Result.constructor_impl(Unit.INSTANCE);
                    owner.ready.complete(Result.box_impl(resultValue));
                    MutableStateFlow state = storage.state;
                    // toSet copies the current pack values, so the loaded state is a snapshot and
                    // does not track later changes to packs.
                    LoadedState packSet = new LoadedState(CollectionsKt.toSet((Iterable) storage.packs.values()));
                    // compareAndSet replaces the state only while it is still PendingState; any
                    // other state already set is left as it is.
                    state.compareAndSet(PendingState.instance, packSet);
                } else {
                    storage.fail(error);
                }
                return Unit.INSTANCE;
            }
            default: {
                Object unboxed = result.unbox_impl();
                Throwable error = Result.exceptionOrNull_impl(unboxed);
                HostStorage storage = this.repository;
                if (error == null) {
                    Unit unit = (Unit) unboxed;
                    // The operation is described as listing the offline packs, and its completion
                    // is a kind 0 callback on the same storage.
                    if (!HostStorage.runGuarded(
                            storage,
                            "list the offline packs",
                            new NoOpCallback(13),
                            new MapEventDispatcher(3, storage),
                            new OfflinePacksCallback(storage, 0),24)) {
                        // A false result from runGuarded is treated as closed storage and reported
                        // as an OfflineStorageError.
                        storage.fail(new OfflineStorageError("The offline storage is closed", null));
                    }
                } else {
                    storage.fail(error);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
