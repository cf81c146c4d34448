/*
 * Chooses the extensions implementation once, at construction: WindowExtensionsV34.INSTANCE on API
 * 34 or newer, otherwise ComposeUiHelper.TYPE_10.
 */
package unnamed;

import android.os.Build;

import kotlin.collections.CollectionsKt;

public final class ProviderSelector implements PassThroughHolder {
    public final Density2 extensions;

    public ProviderSelector() {
        super();
        Density2 candidate;
        if (Build.VERSION.SDK_INT >= 34) {
            candidate = WindowExtensionsV34.INSTANCE;
        } else {
            candidate = ComposeUiHelper.TYPE_10;
        }

        this.extensions = candidate;
        CollectionsKt.arrayListOf(new Integer[]{1, 2, 4, 8, 16, 32, 64, 128});
    }
}
