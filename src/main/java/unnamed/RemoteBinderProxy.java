/*
 * Passes its IBinder and string unchanged to RemoteBinderBase.
 */
package unnamed;

import android.os.IBinder;

public final class RemoteBinderProxy extends RemoteBinderBase {
    public RemoteBinderProxy(IBinder iBinder, String str) {
        super(iBinder, str);
    }
}
