/*
 * A one-argument callback bound to a chat view model. Depending on kind, it passes its argument to
 * either a failure handler or a text handler.
 */
package unnamed;

import com.sollavik.ancode.feature.chat.ChatViewModel;

import kotlin.jvm.functions.Function1;

public final class ChatViewModelHandler implements Function1 {
    /**
     * 0 casts the argument to Throwable for handleFailure. Any other value casts it to String for
     * handleText, so an argument of the wrong type fails the cast.
     */
    public final int kind;
    public final ChatViewModel viewModel;

    public ChatViewModelHandler(ChatViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        ChatViewModel chatViewModel = this.viewModel;
        switch (i) {
            case 0:
                return ChatViewModel.handleFailure(chatViewModel, (Throwable) obj);
            default:
                return ChatViewModel.handleText(chatViewModel, (String) obj);
        }
    }
}
