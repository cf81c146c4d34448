/*
 * Returns one string resource getter's result, chosen by index, from two resource holders. Indices
 * 0 to 18 read String7_commonMainKt, and 19 to 28 plus every other value read
 * String8_commonMainKt. Each level of the nested tests peels off one index, so the return just
 * outside a test serves the value that test failed on, and the innermost return is the fallback.
 * Nothing is kept besides index, so every invoke repeats the same lookup.
 */
package unnamed;

import com.sollavik.ancode.resources.String7_commonMainKt;
import com.sollavik.ancode.resources.String8_commonMainKt;

import kotlin.jvm.functions.Function0;

public final class StringResourceSupplier implements Function0 {
    /**
     * Fixed at construction. Values outside 0 to 28, negative ones included, all give
     * getHealthUnitEdit.
     */
    public final int index;

    public StringResourceSupplier(int i) {
        this.index = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.index;
        // Index 0 fails this first test and reaches the outermost return, getHealth24hSpo2. Index
        // 3 passes three tests and fails the fourth, returning getHealthDataError.
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        if (i != 4) {
                            if (i != 5) {
                                if (i != 6) {
                                    if (i != 7) {
                                        if (i != 8) {
                                            if (i != 9) {
                                                if (i != 10) {
                                                    if (i != 11) {
                                                        // Index 12 first fails at this depth, so its answer
                                                        // is the getHealthSettingsBodyTemperature return on
                                                        // the matching closing level.
                                                        if (i != 12) {
                                                            if (i != 13) {
                                                                if (i != 14) {
                                                                    if (i != 15) {
                                                                        if (i != 16) {
                                                                            if (i != 17) {
                                                                                if (i != 18) {
                                                                                    if (i != 19) {
                                                                                        if (i != 20) {
                                                                                            if (i != 21) {
                                                                                                if (i != 22) {
                                                                                                    if (i != 23) {
                                                                                                        if (i != 24) {
                                                                                                            if (i != 25) {
                                                                                                                if (i != 26) {
                                                                                                                    if (i != 27) {
                                                                                                                        if (i != 28) {
                                                                                                                            // Reached only when all 29 tests pass, meaning an
                                                                                                                            // index of 29 or above or any negative index.
                                                                                                                            return String8_commonMainKt.getHealthUnitEdit();
                                                                                                                        }
                                                                                                                        // Index 28. Each return further out serves one lower
                                                                                                                        // index, so the next one out serves 27 with
                                                                                                                        // getHealthUnitCelsius.
                                                                                                                        return String8_commonMainKt.getHealthUnitCurrentValue();
                                                                                                                    }
                                                                                                                    return String8_commonMainKt.getHealthUnitCelsius();
                                                                                                                }
                                                                                                                return String8_commonMainKt.getHealthUnitCapabilityUnsupported();
                                                                                                            }
                                                                                                            return String8_commonMainKt.getHealthUnitCapabilityUnknown();
                                                                                                        }
                                                                                                        // Index 24. The returns from here out to
                                                                                                        // getHealthUnitNotAvailable cover 24 down to 21 in
                                                                                                        // order.
                                                                                                        return String8_commonMainKt.getHealthUnitCapabilitySupported();
                                                                                                    }
                                                                                                    return String8_commonMainKt.getHealthUnitBusy();
                                                                                                }
                                                                                                return String8_commonMainKt.getHealthUnitBloodFat();
                                                                                            }
                                                                                            return String8_commonMainKt.getHealthUnitNotAvailable();
                                                                                        }
                                                                                        return String8_commonMainKt.getHealthSummary();
                                                                                    }
                                                                                    // Index 19 is the lowest index served by
                                                                                    // String8_commonMainKt; everything from 18 down uses
                                                                                    // String7_commonMainKt.
                                                                                    return String8_commonMainKt.getHealthSettingsHrv();
                                                                                }
                                                                                // Index 18 returns familyStatusPending from
                                                                                // String7_commonMainKt, placed between the heart
                                                                                // rate and HRV settings getters.
                                                                                return String7_commonMainKt.familyStatusPending();
                                                                            }
                                                                            return String7_commonMainKt.getHealthSettingsHeartRate();
                                                                        }
                                                                        // Indices 16 down to 9 return the health settings
                                                                        // getters Failed, Enabled, Disabled, Busy,
                                                                        // BodyTemperature, BloodPressure, BloodGlucose and
                                                                        // BloodComponent, in that order.
                                                                        return String7_commonMainKt.healthSettingsFailed();
                                                                    }
                                                                    return String7_commonMainKt.healthSettingsEnabled();
                                                                }
                                                                return String7_commonMainKt.getHealthSettingsDisabled();
                                                            }
                                                            return String7_commonMainKt.healthSettingsBusy();
                                                        }
                                                        return String7_commonMainKt.getHealthSettingsBodyTemperature();
                                                    }
                                                    return String7_commonMainKt.healthSettingsBloodPressure();
                                                }
                                                return String7_commonMainKt.healthSettingsBloodGlucose();
                                            }
                                            return String7_commonMainKt.getHealthSettingsBloodComponent();
                                        }
                                        // Index 8. Index 7 just below gives
                                        // familySubscriptionSubtitle, so the two family
                                        // subscription strings sit at 7 and 8.
                                        return String7_commonMainKt.familySubscriptions();
                                    }
                                    return String7_commonMainKt.familySubscriptionSubtitle();
                                }
                                return String7_commonMainKt.getHealthReportLookup();
                            }
                            // Index 5 returns getFamilyStatusExpired, the only family getter among
                            // the health data and report entries at 2 to 6.
                            return String7_commonMainKt.getFamilyStatusExpired();
                        }
                        return String7_commonMainKt.getHealthReportDelivery();
                    }
                    return String7_commonMainKt.getHealthDataError();
                }
                return String7_commonMainKt.getHealthData();
            }
            // Index 1. Reordering the tests changes which getter each index returns, since the
            // mapping is fixed purely by nesting depth.
            return String7_commonMainKt.healthAverageGlucose();
        }
        // Index 0 is the only value that fails the outermost test.
        return String7_commonMainKt.getHealth24hSpo2();
    }
}
