/*
 * Produces a message string lazily from one stored text, with kind choosing the template or helper
 * that formats it. Kinds 0 and 1 build the string here, and kinds 2 to 10 call helpers in the
 * notification, health-report and network code.
 */
package unnamed;

import com.sollavik.ancode.network.ServerApiConverterFactory$suspendResponseConverter$1;
import com.sollavik.ancode.notification.NoticeNotifier;
import com.sollavik.ancode.notification.PushRegistrar;
import com.sollavik.ancode.screen.healthreport.ReportDailyDataPreviewKt;

import kotlin.jvm.functions.Function0;

public final class StaticCallInvoker implements Function0 {
    public final String text;
    public final int kind;

    public StaticCallInvoker(String str, int i) {
        this.kind = i;
        this.text = str;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Texts.concat("Created the ", this.text);
            case 1:
                return TextBuilder.concat3("Could not update GeoJSON source '", this.text, "'");
            case 2:
                return NoticeNotifier.cleanupFailedMessage(this.text);
            case 3:
                return PushRegistrar.pendingAliasMessage(this.text);
            case 4:
                return PushRegistrar.aliasBoundMessage(this.text);
            case 5:
                return PushRegistrar.aliasFailureMessage(this.text);
            case 6:
                return PushRegistrar.registrationMessage(this.text);
            case 7:
                return ReportDailyDataPreviewKt.startMessage(this.text);
            case 8:
                return ReportDailyDataPreviewKt.stopMessage(this.text);
            case 9:
                return ReportDailyDataPreviewKt.buildDateMessage(this.text);
            case 10:
                // Only kind 10 reaches jsonErrorMessageWithBody. Kind 11 and any higher or
                // negative kind fall to the default.
                return ServerApiConverterFactory$suspendResponseConverter$1.jsonErrorMessageWithBody(this.text);
            default:
                return ServerApiConverterFactory$suspendResponseConverter$1.jsonParseErrorMessage(this.text);
        }
    }
}
