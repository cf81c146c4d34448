/*
 * Abstract host contract used with compositions. Subclasses must implement attaching, detaching
 * and updating content references, launching and disposing compositions, and managing observers
 * and keys. They must also report activity, visibility, id, snapshot and coroutine context. The
 * lifecycle hooks have empty default bodies, so subclasses override only those they need.
 */
package unnamed;

import java.util.Set;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public abstract class PlatformHost {
    public abstract boolean isEnabled();

    /**
     * Returns a shared value from PlatformHostDefaults unless a subclass overrides it.
     */
    public CoroutineSelector getDefaultTransition() {
        return PlatformHostDefaults.defaultTransition;
    }

    public void onDetach() {
    }

    public void onPause() {
    }

    public void onResume(final ComposerImpl composer) {
    }

    public void onRecompose(final ComposerImpl composer) {
    }

    public abstract void addObserver(final HostObserver observer);

    public abstract void attach(final ContentReference reference);

    public abstract SessionResult createSession(final SessionRequest request);

    public abstract void detach(final ContentReference reference);

    public abstract void dispose(final CompositionHandle composition);

    public abstract void launch(final CompositionHandle composition, final Function2 content);

    /**
     * Like transform, launchWithResult takes a ValidityCheck and yields an OpenHashSet; transform
     * also takes a set as input.
     */
    public abstract OpenHashSet launchWithResult(final CompositionHandle composition, final ValidityCheck check, final Function2 content);

    public abstract void removeObserver(final HostObserver observer);

    public abstract void setKeys(final Set keys);

    public abstract void setListener(final RecomposeScope scope);

    public abstract void update(final ContentReference reference, final ContentState state, final ContentSlot slot);

    public abstract HostSnapshot getSnapshot();

    public abstract boolean isActive();

    public abstract boolean isAttached();

    public abstract boolean isVisible();

    public abstract long getId();

    public abstract CoroutineContext getCoroutineContext();

    public abstract ContentState getState(final ContentReference reference);

    public abstract OpenHashSet transform(final CompositionHandle composition, final ValidityCheck check, final OpenHashSet set);
}
