/*
 * Captures a DeviceDetailViewModel and on each invoke returns the failure text computed from it:
 * for renaming when kind is 0, and for unbinding otherwise.
 */
package com.sollavik.ancode.vm;

import kotlin.jvm.functions.Function0;

/** Lambda bridge: dispatches to the call selected by {@code kind}. */
public final class ModelUnitDispatch implements Function0 {
    public final int kind;

    public final DeviceDetailViewModel model;

    /**
     * The model comes first, then kind.
     */
    public ModelUnitDispatch(
            DeviceDetailViewModel model,
            int kind) {
        this.kind = kind;
        this.model = model;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                return DeviceDetailViewModel$renameDevice$1.renameFailureMessage(model);
            default:
                return DeviceDetailViewModel$unbind$1.getUnbindFailedMessage(model);
        }
    }
}
