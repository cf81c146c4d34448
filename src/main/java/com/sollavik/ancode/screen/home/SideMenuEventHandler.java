/*
 * Holds one event payload together with its kind and applies the matching side menu reduction to
 * the StateUpdate passed to invoke.
 */
package com.sollavik.ancode.screen.home;

import kotlin.jvm.functions.Function1;

import unnamed.Selection2;
import unnamed.StateUpdate;

public final class SideMenuEventHandler implements Function1 {

    // Kind 0 carries a String payload, the other kind a Selection2.
    public final int eventKind;
    /**
     * Typed as Object because its real type depends on eventKind; a mismatch surfaces only at
     * invoke, as a ClassCastException.
     */
    public final Object payload;

    public SideMenuEventHandler( int eventKind, Object payload) {
        this.eventKind = eventKind;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object state) {
        switch (eventKind) {
            case 0:
                return SideMenuViewModel$onConversationLongClick$1.reduce((String) payload, (StateUpdate) state);
            default:
                return SideMenuViewModel$onRenameTitleChange$1.reduce((Selection2) payload, (StateUpdate) state);
        }
    }
}
