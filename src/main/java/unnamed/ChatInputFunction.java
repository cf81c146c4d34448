/*
 * Wraps eleven chat-input values into a no-argument callback that, when invoked, forwards them in
 * a fixed order to one of two ChatInputKt functions. The constructor's last argument picks the
 * function: 0 selects onInputAction and every other value selects removeListener, so the same
 * captured fields serve both targets.
 */
package unnamed;

import com.sollavik.ancode.feature.chat.components.ChatInputKt;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class ChatInputFunction implements Function0 {
    public final ChatInputConfig controller;
    public final boolean enabled;
    public final String text;
    public final boolean busy;
    public final String hint;
    public final List items;
    public final MutableState2 state;
    public final String label;
    public final String caption;
    public final String tag;
    public final String subtitle;
    /**
     * Read only in invoke and fixed at construction, so each instance always calls the same
     * target.
     */
    public final int switching_field;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.switching_field) {
            case 0:
                // Arguments are passed in declaration order, because both targets take the same
                // eleven parameters.
                return ChatInputKt.onInputAction(this.controller, this.enabled, this.text, this.busy, this.hint, this.items, this.state, this.label, this.caption, this.tag, this.subtitle);
            default:
                return ChatInputKt.removeListener(this.controller, this.enabled, this.text, this.busy, this.hint, this.items, this.state, this.label, this.caption, this.tag, this.subtitle);
        }
    }

    public ChatInputFunction(ChatInputConfig controller, boolean enabled, String text, boolean busy, String hint, List items, MutableState2 state, String label, String caption, String tag, String subtitle, int switchingField) {
        this.switching_field = switchingField;
        this.controller = controller;
        this.enabled = enabled;
        this.text = text;
        this.busy = busy;
        this.hint = hint;
        this.items = items;
        this.state = state;
        this.label = label;
        this.caption = caption;
        this.tag = tag;
        this.subtitle = subtitle;
    }
}
