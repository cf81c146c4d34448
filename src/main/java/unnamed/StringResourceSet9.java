/*
 * Zero-argument function object that returns one string resource from String9_commonMainKt, chosen
 * by the index fixed at construction. Each invoke calls the matching accessor again; nothing is
 * cached and the index is the only state. Indexes 0 to 28 each map to one accessor, and every
 * other int falls to getMapTrackUnitCalories.
 */
package unnamed;

import com.sollavik.ancode.resources.String9_commonMainKt;

import kotlin.jvm.functions.Function0;

public final class StringResourceSet9 implements Function0 {
    public final int index;

    /**
     * The index is stored without a range check; values outside 0 to 28 are not rejected here and
     * reach the default branch.
     */
    public StringResourceSet9(int it) {
        this.index = it;
    }

    /**
     * Returns Object because Function0 is used raw, so callers cast the result to the resource
     * type they expect.
     */
    @Override
    public final Object invoke() {
        Object resource;
        // Case numbers are positions, not name order: entries outside the map-track group sit at 1
        // (macValue), 13 (getMakeupSleep) and 25 (manageDevices). Accessors mix get-prefixed and
        // bare names. Inserting or renumbering a case changes what every existing constructor
        // argument returns, so new entries belong at the end, before the default.
        switch(this.index) {
            case 0:
                resource = String9_commonMainKt.getMapTrackSportHiking();
                return resource;
            case 1:
                resource = String9_commonMainKt.macValue();
                return resource;
            case 2:
                resource = String9_commonMainKt.mapTrackSportRunning();
                return resource;
            case 3:
                resource = String9_commonMainKt.getMapTrackSportWalking();
                return resource;
            case 4:
                resource = String9_commonMainKt.getMapTrackStartWorkoutCd();
                return resource;
            case 5:
                resource = String9_commonMainKt.mapTrackExitConfirmFinish();
                return resource;
            case 6:
                resource = String9_commonMainKt.getMap_track_stat_avg_pace2();
                return resource;
            case 7:
                resource = String9_commonMainKt.getMap_track_stat_avg_speed2();
                return resource;
            case 8:
                resource = String9_commonMainKt.getMapTrackStatCalories();
                return resource;
            // Example: new StringResourceSet9(9).invoke() returns the mapTrackStatCount resource.
            case 9:
                resource = String9_commonMainKt.mapTrackStatCount();
                return resource;
            case 10:
                resource = String9_commonMainKt.getMapTrackStatDistance();
                return resource;
            case 11:
                resource = String9_commonMainKt.getMapTrackStatDuration();
                return resource;
            case 12:
                resource = String9_commonMainKt.getMapTrackStatDurationShort();
                return resource;
            case 13:
                resource = String9_commonMainKt.getMakeupSleep();
                return resource;
            case 14:
                resource = String9_commonMainKt.mapTrackStatLivePace();
                return resource;
            case 15:
                resource = String9_commonMainKt.getMapTrackStatLiveSpeed();
                return resource;
            case 16:
                resource = String9_commonMainKt.getMapTrackExitConfirmKeep();
                return resource;
            case 17:
                resource = String9_commonMainKt.getMapTrackStatMaxSpeed();
                return resource;
            case 18:
                resource = String9_commonMainKt.getMapTrackStatSessionDistance();
                return resource;
            case 19:
                resource = String9_commonMainKt.getMapTrackStatUnknownValue();
                return resource;
            case 20:
                resource = String9_commonMainKt.mapTrackStatusRecording();
                return resource;
            case 21:
                resource = String9_commonMainKt.getMapTrackStop();
                return resource;
            case 22:
                resource = String9_commonMainKt.getMapTrackSummaryLoadFailed();
                return resource;
            case 23:
                resource = String9_commonMainKt.mapTrackSummaryTitle();
                return resource;
            case 24:
                resource = String9_commonMainKt.mapTrackTitle();
                return resource;
            case 25:
                resource = String9_commonMainKt.manageDevices();
                return resource;
            case 26:
                resource = String9_commonMainKt.getMapTrackTooFewPoints();
                return resource;
            case 27:
                resource = String9_commonMainKt.getMapTrackExitConfirmMessage();
                return resource;
            case 28:
                resource = String9_commonMainKt.getMapTrackTotalDistance();
                return resource;
            // Catch-all: 29, larger values and negatives all return getMapTrackUnitCalories, so a
            // wrong index yields that string rather than an exception.
            default:
                resource = String9_commonMainKt.getMapTrackUnitCalories();
                return resource;
        }
    }
}
