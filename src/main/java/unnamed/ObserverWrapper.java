/*
 * Wraps an observer of ObservableData with an active flag and a version number that starts at -1.
 * setActive ignores repeated values and adjusts the data's active counter by one up or down. On
 * becoming active, it also asks the data to dispatch its value to this wrapper.
 */
package unnamed;

public abstract class ObserverWrapper {
    public final ObservableData liveData;

    public ObserverWrapper(ObservableData liveData, Acceptor observer) {
        this.liveData = liveData;
        this.lastVersion = -1;
        this.observer = observer;
    }

    public boolean acceptsEvent(LifecycleSource source) {
        return false;
    }

    public abstract boolean isOwnerActive();

    public void onActive() {
    }

    public final void setActive(boolean active) {
        int counterDelta;
        if (active == this.active) {
            return;
        }
        this.active = active;
        if (active) {
            counterDelta = 1;
        } else {
            counterDelta = -1;
        }
        this.liveData.changeActiveCounter(counterDelta);
        if (this.active) {
            this.liveData.dispatchingValue(this);
        }
    }
    public int lastVersion;
    public final Acceptor observer;
    public boolean active;
}
