// Test-only stand-in for an API 36 class that okhttp-android 5.5.1 links against and Robolectric's android-all 15 lacks.
package android.net.ssl;

public class InvalidEchDataException extends Exception {
    public InvalidEchDataException(String message) {
        super(message);
    }
}
