// Test-only stand-in for an API 36 class that okhttp-android 5.5.1 links against and Robolectric's android-all 15 lacks.
package android.net.ssl;

public final class EchConfigList {
    private EchConfigList() {}

    public static EchConfigList fromBytes(byte[] bytes) throws InvalidEchDataException {
        throw new InvalidEchDataException("ECH is not available below API 36");
    }

    public byte[] toBytes() {
        return new byte[0];
    }
}
