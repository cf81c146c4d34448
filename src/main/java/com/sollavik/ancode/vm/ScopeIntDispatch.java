/*
 * Forwards a captured int and the incoming StateUpdate to one of four index-setting updates. These
 * cover the daily report preview position, the daily detail tab and the report manager filters.
 */
package com.sollavik.ancode.vm;

import kotlin.jvm.functions.Function1;

import unnamed.StateUpdate;

/** Lambda bridge: dispatches to the state update selected by {@code kind}. */
public final class ScopeIntDispatch implements Function1 {
    public final int kind;

    public final int position;

    /**
     * Position comes first, kind second.
     */
    public ScopeIntDispatch(
            int position,
            int kind) {
        this.kind = kind;
        this.position = position;
    }

    @Override
    public Object invoke(Object p0) {
        StateUpdate update = (StateUpdate) p0;
        switch (kind) {
            case 0:
                return ReportDailyDataPreviewViewModel$onExceptionSectionPositionChanged$1.setExceptionPosition(position, update);
            case 1:
                return ReportDailyDetailViewModel$selectTab$1.withSelectedTab(position, update);
            // Kinds 2 and 3 both reach ReportManagerViewModel: one sets the status index and the
            // other the type index.
            case 2:
                return ReportManagerViewModel$selectStatus$1.withStatusIndex(position, update);
            // Kind 3 and any other unlisted value.
            default:
                return ReportManagerViewModel$selectType$1.withTypeIndex(position, update);
        }
    }
}
