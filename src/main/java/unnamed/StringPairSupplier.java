/*
 * Builds a message from two stored strings only when invoke is called. Kind 0 gives a weather send
 * failure message, kinds 1 and 2 join the strings with a Resource prefix, and any other kind gives
 * a push registration message.
 */
package unnamed;

import com.sollavik.ancode.bluetooth.DeviceConnectionCoordinator;
import com.sollavik.ancode.notification.PushRegistrar;

import kotlin.jvm.functions.Function0;

public final class StringPairSupplier implements Function0 {
    public final int kind;
    public final String first;
    public final String second;

    public StringPairSupplier(String str, String str2, int i) {
        this.kind = i;
        this.first = str;
        this.second = str2;
    }

    @Override
    public final Object invoke() {
        String str = this.first;
        String str2 = this.second;
        switch (this.kind) {
            case 0:
                return DeviceConnectionCoordinator.weatherSendFailedMessage(str, str2);
            case 1:
                // For example, first a and second b give Resource a b. Kinds 1 and 2 give the same
                // text.
                return StringConcat.concat("Resource ", str, " ", str2);
            case 2:
                return StringConcat.concat("Resource ", str, " ", str2);
            default:
                return PushRegistrar.registrationWithAliasMessage(str, str2);
        }
    }
}
