/*
 * Sets accessibility labels on a dispatcher using the strings held by a MarkdownA11yLabels owner.
 * Kind 0 labels the node with the alert text built from $language. Kind 1 marks the node and
 * labels it as a code block.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class TextPropertyLambda implements Function1 {
    public final int kind;
    public final String $language;
    public final MarkdownA11yLabels this$0;

    public TextPropertyLambda(MarkdownA11yLabels owner, String str) {
        this.kind = 0;
        this.this$0 = owner;
        this.$language = str;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                EventDispatcher $this$invoke = (EventDispatcher) obj;
                $this$invoke.getClass();
                // The label is whatever the owner's alert function returns for $language.
                PropertyTable.setLabel((String) this.this$0.alert.invoke(this.$language), $this$invoke);
                return Unit.INSTANCE;
            default:
                EventDispatcher $this$invoke2 = (EventDispatcher) obj;
                $this$invoke2.getClass();
                PropertyTable.markNode($this$invoke2);
                String language = this.$language;
                // A null or blank language, such as "  ", falls back to the plain codeBlock label.
                // Otherwise codeBlockWithLanguage formats the label with the given language.
                if (language == null || StringsKt.isBlank(language)) {
                    language = this.this$0.codeBlock;
                } else {
                    language = (String) this.this$0.codeBlockWithLanguage.invoke(this.$language);
                }
                PropertyTable.setLabel(language, $this$invoke2);
                return Unit.INSTANCE;
        }
    }

    public TextPropertyLambda(String language, MarkdownA11yLabels owner) {
        this.kind = 1;
        this.$language = language;
        this.this$0 = owner;
    }
}
