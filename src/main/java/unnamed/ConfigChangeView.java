/*
 * An Android View whose only job is to call the stored callback each time the system reports a
 * configuration change to it.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;

public final class ConfigChangeView extends View {
    public final ConfigChangeCallback onConfigChanged;

    public ConfigChangeView(ConfigChangeCallback onConfigChanged, Context context) {
        super(context);
        this.onConfigChanged = onConfigChanged;
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        // A null configuration throws NullPointerException here, before the callback runs.
        newConfig.getClass();
        this.onConfigChanged.run();
    }
}
