/*
 * Holds a response and a second value for one of two state updates. The constructor overload that
 * builds the instance decides which update runs; the caller does not pass a kind.
 */
package com.sollavik.ancode.screen.plan;

import com.sollavik.ancode.data.result.Resp;

import java.util.List;

import kotlin.jvm.functions.Function1;

import unnamed.StateUpdate;

/** Lambda bridge: dispatches to the state update selected by {@code kind}. */
public final class ScopeResponseDispatch implements Function1 {
    public final int kind;

    public final Resp response;

    /**
     * Stored as Object and cast back in invoke: to List for kind 0, or to Resp for kind 1,
     * matching the constructor that set it.
     */
    public final Object payload;

    /**
     * Chosen when the first argument is a List; it sets kind 0, which leads to readyState.
     */
    public ScopeResponseDispatch(
            List payload,
            Resp response) {
        kind = 0;
        this.payload = payload;
        this.response = response;
    }

    /**
     * Chosen when the first argument is a Resp; it sets kind 1 and keeps both responses.
     */
    public ScopeResponseDispatch(
            Resp response,
            Resp payload) {
        kind = 1;
        this.response = response;
        this.payload = payload;
    }

    @Override
    public Object invoke(Object p0) {
        StateUpdate update = (StateUpdate) p0;
        switch (kind) {
            case 0:
                return PlanViewModel$refresh$1.readyState((List) payload, response, update);
            default:
                // Receives the response first and the payload second, the order the kind 1
                // constructor takes them.
                return UsageBillsViewModel$refresh$1.applyLoaded(response, (Resp) payload, update);
        }
    }
}
