/*
 * Listener that reacts to an activity becoming ready in one of two ways, chosen by kind.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

public final class DelegatingCallback implements ActivityReadyListener {
    public final int kind;
    public final HostActivity owner;

    public DelegatingCallback(HostActivity hostActivity, int i) {
        this.kind = i;
        this.owner = hostActivity;
    }

    @Override
    public final void onReady(HostActivity hostActivity) {
        // Kind 0 forwards both the stored owner and the ready activity to
        // HostActivity.notifyReady.
        switch (this.kind) {
            case 0:
                HostActivity.notifyReady(this.owner, hostActivity);
                return;
            default:
                // Any other kind ignores the argument and casts the owner to AppFragmentActivity,
                // which throws ClassCastException for any other owner. It then has the component
                // delegate's dispatcher dispatch that delegate, passing it twice along with null.
                FragmentActivity activity = (AppFragmentActivity) this.owner;
                int i = FragmentActivity.f;
                ComponentDelegate componentDelegate = (ComponentDelegate) activity.a.b;
                componentDelegate.dispatcher.dispatch(componentDelegate, componentDelegate, null);
                return;
        }
    }
}
