/*
 * Holds a SignInClientKey built with 0, and constructs Play services Scope objects for "profile"
 * and "email" during class initialization.
 */
package unnamed;

import com.google.android.gms.common.api.Scope;

public abstract class SignInScopes {
    public static final SignInClientKey CLIENT_KEY = new SignInClientKey(0);

    static {
        new Scope(1, "profile");
        new Scope(1, "email");
    }
}
