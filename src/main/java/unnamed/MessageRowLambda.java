/*
 * Defers a message-row action until invoked: switching_field 0 calls MessageRowKt.onMessageClick
 * and any other value calls onMessageLongClick, both with the captured callback and message.
 */
package unnamed;

import com.sollavik.ancode.feature.chat.Message;
import com.sollavik.ancode.feature.chat.components.MessageRowKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MessageRowLambda implements Function0 {
    public final Function2 callback;
    public final Message message;
    /**
     * Fixed at construction, so each instance always triggers the same kind of click.
     */
    public final int switching_field;

    public MessageRowLambda(Function2 callback, Message message, int switchingField) {
        this.switching_field = switchingField;
        this.callback = callback;
        this.message = message;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.switching_field;
        Message message = this.message;
        Function2 function2 = this.callback;
        switch (i) {
            case 0:
                return MessageRowKt.onMessageClick(function2, message);
            default:
                return MessageRowKt.onMessageLongClick(function2, message);
        }
    }
}
