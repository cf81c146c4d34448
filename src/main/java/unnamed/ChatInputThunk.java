/*
 * Deferred call into the chat input component: the constructor captures a view model, state flags,
 * texts, an attachment list and a style, and invoke forwards all eleven to one of two functions
 * chosen by mode.
 */
package unnamed;

import com.sollavik.ancode.feature.chat.components.ChatInputKt;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class ChatInputThunk implements Function0<Object> {
    /**
     * Selects the target in invoke: 0 renders the input, and any other value submits the message.
     */
    public final int mode;

    public final Launchable viewModel;

    public final boolean enabled;

    public final String text;
    public final boolean sending;
    public final String hint;
    public final List attachments;
    public final ComposeState style;
    public final String sendLabel;
    public final String draftKey;
    public final String title;
    public final String subtitle;

    /**
     * Arguments are stored as given, with no null or copy handling; mode comes last here but is
     * not forwarded.
     */
    public ChatInputThunk(Launchable viewModel,
                          boolean enabled,
                          String text,
                          boolean sending,
                          String hint,
                          List attachments,
                          ComposeState style,
                          String sendLabel,
                          String draftKey,
                          String title,
                          String subtitle,
                          int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
        this.enabled = enabled;
        this.text = text;
        this.sending = sending;
        this.hint = hint;
        this.attachments = attachments;
        this.style = style;
        this.sendLabel = sendLabel;
        this.draftKey = draftKey;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public Object invoke() {
        return switch (mode) {
            // Both branches pass the same eleven values in the same order, so a new field must be
            // added to both calls.
            case 0 -> ChatInputKt.renderChatInput(viewModel, enabled, text, sending, hint, attachments, style, sendLabel, draftKey, title, subtitle);
            default -> ChatInputKt.submitChatMessage(viewModel, enabled, text, sending, hint, attachments, style, sendLabel, draftKey, title, subtitle);
        };
    }
}
