/*
 * Press handler for a track record card. It takes a press position and runs one of two actions
 * with the captured function: kind 0 the long press action, other kinds the open action.
 */
package com.sollavik.ancode.screen;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import unnamed.PressPosition;

public final class RecordCardHandler implements Function1 {
    public final int kind;
    public final Function0 content;

    /**
     * content is only handed on to the chosen action and is never called here directly.
     */
    public RecordCardHandler(int kind, Function0 content) {
        this.kind = kind;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return MapTrackRecordsScreenKt$RecordCard$1$1.performLongPress(this.content, (PressPosition) obj);
            default:
                return MapTrackRecordsScreenKt$RecordCard$1$1.performOpen(this.content, (PressPosition) obj);
        }
    }
}
