/*
 * Wraps one of two chat input binding calls as a zero-argument function that can run later. Which
 * call runs is fixed by the constructor used, through kind.
 */
package com.sollavik.ancode.feature.chat.components;

import kotlin.jvm.functions.Function0;

import unnamed.MutableState2;

public final class ChatInputLambda implements Function0 {
    public final int kind;
    public final Object arg;
    public final ChatInputStore store;
    public final MutableState2 session;

    /**
     * Builds kind 0, which on invoke binds the input state to the store and session.
     */
    public ChatInputLambda(ChatInputState arg, ChatInputStore store, MutableState2 session) {
        this.kind = 0;
        this.arg = arg;
        this.store = store;
        this.session = session;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ChatInputKt.bindChatInputStore((ChatInputState) this.arg, this.store, this.session);
            default:
                // Kind 1 casts arg to MutableState2. Only the second constructor stores one there.
                return ChatInputKt.bindStoreFlows(this.store, this.session, (MutableState2) this.arg);
        }
    }

    /**
     * Builds kind 1. arg holds the extra state that is handed to the flow binding as its third
     * argument.
     */
    public ChatInputLambda(ChatInputStore store, MutableState2 session, MutableState2 arg) {
        this.kind = 1;
        this.store = store;
        this.session = session;
        this.arg = arg;
    }
}
