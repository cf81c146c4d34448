/*
 * Forwards a configuration change or a new intent from a host activity to the same call on that
 * activity. Which argument type is expected depends on kind, which is fixed at construction.
 */
package unnamed;

import android.content.Intent;
import android.content.res.Configuration;

import androidx.fragment.app.FragmentActivity;

public final class FragmentActivityCallback implements ValueConsumer {
    public final int kind;
    public final HostActivity activity;

    public FragmentActivityCallback(HostActivity hostActivity, int kind) {
        this.kind = kind;
        this.activity = hostActivity;
    }

    @Override
    public final void accept(Object value) {
        int kind = this.kind;
        FragmentActivity activity = this.activity;
        // Both branches make the same call, so kind decides only which cast is applied to the
        // value.
        switch (kind) {
            case 0: {
                // With kind 0 the value must be a Configuration; a value of another type throws
                // ClassCastException before the call.
                Configuration configuration = (Configuration) value;
                int flags = FragmentActivity.f;
                activity.a.M();
                return;
            }
            default: {
                // Any kind other than 0 requires an Intent.
                Intent intent = (Intent) value;
                int flags = FragmentActivity.f;
                activity.a.M();
                return;
            }
        }
    }
}
