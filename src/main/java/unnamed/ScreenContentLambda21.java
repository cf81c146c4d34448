/*
 * Two-argument composable callback that captures a label, a content callback, a size and flags,
 * and passes them to one of two screen functions. Kind 0 calls the chat tag function, and any
 * other kind calls the feedback thumb entry function. At invoke time, the composer and the change
 * mask are appended after the captured values.
 */
package unnamed;

import com.sollavik.ancode.feature.chat.ChatScreenKt;
import com.sollavik.ancode.screen.MyFeedbackScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda21 implements Function2 {
    public final int kind;
    public final String label;
    public final Function0 content;
    public final int size;
    public final int flags;

    public ScreenContentLambda21(String label, Function0 content, int size, int flags, int kind) {
        this.kind = kind;
        this.label = label;
        this.content = content;
        this.size = size;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        switch (kind) {
            case 0:
                ComposeContext composer = (ComposeContext) arg0;
                // The mask arrives boxed, so a null second argument throws NullPointerException
                // when it is unboxed.
                int changed = (Integer) arg1;
                return ChatScreenKt.chatTag(label, content, size, flags, composer, changed);
            default:
                ComposeContext composer1 = (ComposeContext) arg0;
                int changed2 = (Integer) arg1;
                return MyFeedbackScreenKt.feedbackThumbEntry(label, content, size, flags, composer1, changed2);
        }
    }
}
