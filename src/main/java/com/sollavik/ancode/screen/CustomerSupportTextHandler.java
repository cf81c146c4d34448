/*
 * State update that carries one string into an incoming StateUpdate. Kind 0 selects an issue type,
 * kind 1 removes an image, and other kinds mark an image as retrying.
 */
package com.sollavik.ancode.screen;

import kotlin.jvm.functions.Function1;

import unnamed.StateUpdate;

public final class CustomerSupportTextHandler implements Function1 {
    public final int kind;
    public final String text;

    public CustomerSupportTextHandler(String text, int kind) {
        this.kind = kind;
        this.text = text;
    }

    /**
     * obj must be a StateUpdate. The result is whatever the chosen helper returns.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return CustomerSupportViewModel$onIssueTypeSelected$1.withSelectedType(this.text, (StateUpdate) obj);
            case 1:
                return CustomerSupportViewModel$onRemoveImage$1.withoutImage(this.text, (StateUpdate) obj);
            default:
                return CustomerSupportViewModel$onRetryImage$1.withRetrying(this.text, (StateUpdate) obj);
        }
    }
}
