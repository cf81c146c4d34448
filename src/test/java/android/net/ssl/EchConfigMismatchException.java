// Test-only stand-in for an API 36 class that okhttp-android 5.5.1 links against and Robolectric's android-all 15 lacks.
package android.net.ssl;

import javax.net.ssl.SSLException;

public class EchConfigMismatchException extends SSLException {
    public EchConfigMismatchException(String message) {
        super(message);
    }

    public String getPublicHostname() {
        return null;
    }

    public EchConfigList getRetryConfigList() {
        return null;
    }
}
