/*
 * Function0 whose variant, fixed at construction, picks the string resource that invoke returns.
 * Values 0 to 28 call a matching accessor in String2_commonMainKt. Every other value, negatives
 * included, returns the String3_commonMainKt fallback. Nothing is cached on the instance, so each
 * invoke calls the accessor again.
 */
package unnamed;

import com.sollavik.ancode.resources.String2_commonMainKt;
import com.sollavik.ancode.resources.String3_commonMainKt;

import kotlin.jvm.functions.Function0;

public final class MapStringResourceProvider implements Function0 {
    /**
     * Only 0 to 28 select dedicated resources; e.g. 5 calls initStringResourceCase5, while 29 or
     * -1 reach the fallback.
     */
    public final int variant;

    public MapStringResourceProvider(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        // Each case returns directly, so no case falls through to the next one.
        switch (variant) {
            case 0: {
                return String2_commonMainKt.initStringResourceCase0();
            }
            case 1: {
                return String2_commonMainKt.initStringResourceCase1();
            }
            case 2: {
                return String2_commonMainKt.initStringResourceCase2();
            }
            case 3: {
                return String2_commonMainKt.initStringResourceCase3();
            }
            case 4: {
                // Case 4 is the only numbered case that does not call initStringResourceCase with
                // its own number; it uses getDeviceDisconnectedString instead.
                return String2_commonMainKt.getDeviceDisconnectedString();
            }
            case 5: {
                return String2_commonMainKt.initStringResourceCase5();
            }
            case 6: {
                return String2_commonMainKt.initStringResourceCase6();
            }
            case 7: {
                return String2_commonMainKt.initStringResourceCase7();
            }
            case 8: {
                return String2_commonMainKt.initStringResourceCase8();
            }
            case 9: {
                return String2_commonMainKt.initStringResourceCase9();
            }
            case 10: {
                return String2_commonMainKt.initStringResourceCase10();
            }
            case 11: {
                return String2_commonMainKt.initStringResourceCase11();
            }
            case 12: {
                return String2_commonMainKt.initStringResourceCase12();
            }
            case 13: {
                return String2_commonMainKt.initStringResourceCase13();
            }
            case 14: {
                return String2_commonMainKt.initStringResourceCase14();
            }
            case 15: {
                return String2_commonMainKt.initStringResourceCase15();
            }
            case 16: {
                return String2_commonMainKt.initStringResourceCase16();
            }
            case 17: {
                return String2_commonMainKt.initStringResourceCase17();
            }
            case 18: {
                return String2_commonMainKt.initStringResourceCase18();
            }
            case 19: {
                return String2_commonMainKt.initStringResourceCase19();
            }
            case 20: {
                return String2_commonMainKt.initStringResourceCase20();
            }
            case 21: {
                return String2_commonMainKt.initStringResourceCase21();
            }
            case 22: {
                return String2_commonMainKt.initStringResourceCase22();
            }
            case 23: {
                return String2_commonMainKt.initStringResourceCase23();
            }
            case 24: {
                return String2_commonMainKt.initStringResourceCase24();
            }
            case 25: {
                return String2_commonMainKt.initStringResourceCase25();
            }
            case 26: {
                return String2_commonMainKt.initStringResourceCase26();
            }
            case 27: {
                return String2_commonMainKt.initStringResourceCase27();
            }
            case 28: {
                return String2_commonMainKt.initStringResourceCase28();
            }
            default: {
                return String3_commonMainKt.initFallbackStringResource();
            }
        }
    }
}
