/*
 * Binds one AiConversation to either the delete-request or the rename-request reduction. The side
 * menu can then pass a Function1 that, given the current StateUpdate, returns the reduced state
 * for that conversation.
 */
package com.sollavik.ancode.screen.home;

import com.sollavik.ancode.feature.chat.AiConversation;

import kotlin.jvm.functions.Function1;

import unnamed.StateUpdate;

public final class SideMenuConversationHandler implements Function1 {

    public final AiConversation conversation;
    // Selects between the delete and the rename request.
    public final int actionKind;

    public SideMenuConversationHandler(AiConversation conversation, int actionKind) {
        this.actionKind = actionKind;
        this.conversation = conversation;
    }

    @Override
    public final Object invoke(Object state) {
        // Only 0 runs the delete request; any other kind, including values above 1, runs the
        // rename request.
        switch (this.actionKind) {
            case 0:
                return SideMenuViewModel$onRequestDelete$1.reduce(this.conversation, (StateUpdate) state);
            default:
                return SideMenuViewModel$onRequestRename$1.reduce(this.conversation, (StateUpdate) state);
        }
    }
}
