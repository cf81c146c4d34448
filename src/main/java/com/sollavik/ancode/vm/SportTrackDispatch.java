/*
 * Binds a SportTrackVO to a MapTrackViewModel helper, finishRecording for branch 0 and viewRecord
 * otherwise, and forwards each invoke argument to it along with the track.
 */
package com.sollavik.ancode.vm;

import com.sollavik.ancode.api_contract.vo.SportTrackVO;

import kotlin.jvm.functions.Function1;

// Merged state-update lambdas capturing a sport track; the branch picks which one runs.
public final class SportTrackDispatch implements Function1 {
    public final int branch;
    public final SportTrackVO track;

    public SportTrackDispatch(SportTrackVO sportTrackVO, int i) {
        this.branch = i;
        track = sportTrackVO;
    }

    @Override
    public final Object invoke(Object p0) {
        // Casting p0 throws ClassCastException if the caller passes an object that is not an
        // unnamed.StateUpdate.
        switch (branch) {
            case 0:
                return MapTrackViewModel$finishRecording$1.b(track, (unnamed.StateUpdate)p0);
            default:
                return MapTrackViewModel$viewRecord$1.a(track, (unnamed.StateUpdate)p0);
        }
    }
}
