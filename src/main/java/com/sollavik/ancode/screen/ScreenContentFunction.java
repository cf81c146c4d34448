/*
 * Two-argument content block shared by several screens. It takes a compose context and an Integer,
 * unboxes the Integer, and passes both with the captured function to one of six screen pieces
 * chosen by kind.
 */
package com.sollavik.ancode.screen;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import unnamed.ComposeContext;

public final class ScreenContentFunction implements Function2 {
    public final int kind;
    public final Function0 content;

    public ScreenContentFunction(int kind, Function0 content) {
        this.kind = kind;
        this.content = content;
    }

    /**
     * obj must be a ComposeContext and obj2 a non-null Integer, or the cast or unboxing throws.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Mapping: 0 customer support back icon, 1 keep-alive guide back icon, 2 keep-alive title
        // bar, 3 track records body, 4 feedback back icon, any other value person center back
        // icon.
        switch (this.kind) {
            case 0:
                return CustomerSupportScreenKt$CustomerSupportScreenUI$9$1.invokeBackNavigationIcon(this.content, (ComposeContext) obj, ((Integer) obj2).intValue());
            case 1:
                return KeepAliveScreenKt$KeepAliveGuideScreen$1.backNavigationIcon(this.content, (ComposeContext) obj, ((Integer) obj2).intValue());
            case 2:
                return KeepAliveScreenKt$KeepAliveScreen$2.titleBarContent(this.content, (ComposeContext) obj, ((Integer) obj2).intValue());
            case 3:
                return MapTrackRecordsScreenKt$MapTrackRecordsScreen$1$1.invokeBody(this.content, (ComposeContext) obj, ((Integer) obj2).intValue());
            case 4:
                return MyFeedbackScreenKt$MyFeedbackScreenUI$4$1.renderBackIcon(this.content, (ComposeContext) obj, ((Integer) obj2).intValue());
            default:
                return PersonCenterScreenKt$PersonCenterScreenUI$5.backNavigationIcon(this.content, (ComposeContext) obj, ((Integer) obj2).intValue());
        }
    }
}
