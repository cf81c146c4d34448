/*
 * Reads strings from a private shared preferences file, holding a per-instance lock for each read.
 * A static instance field and its own static lock are also declared.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.locks.ReentrantLock;

public final class SignInPrefs {

    public static final ReentrantLock INSTANCE_LOCK = new ReentrantLock();
    public static SignInPrefs instance;
    public final SharedPreferences prefs;
    public final ReentrantLock prefsLock = new ReentrantLock();

    public SignInPrefs(Context context) {
        // MODE_PRIVATE limits the file to this app.
        this.prefs = context.getSharedPreferences("com.google.android.gms.signin", Context.MODE_PRIVATE);
    }

    public final String getString(String key) {
        this.prefsLock.lock();
        try {
            // Returns null when the key is absent, and unlocking in finally releases the lock even
            // if the read throws.
            return this.prefs.getString(key, null);
        } finally {
            this.prefsLock.unlock();
        }
    }
}
