/*
 * Defers building a scan error message: invoke reads the chosen ScanError case's message function
 * and runs it, so the text is produced at call time, not at construction.
 */
package com.sollavik.ancode.screen.family;

import kotlin.jvm.functions.Function0;

public final class ScanErrorProvider implements Function0 {

    // Selects which scan error message is returned.
    public final int errorKind;

    public ScanErrorProvider(int errorKind) {
        this.errorKind = errorKind;
    }

    @Override
    public final Object invoke() {
        // Only 0 and 1 select Camera and NoQrCode; any other value yields InvalidCode.
        switch (this.errorKind) {
            case 0:
                return ScanError.Camera.getMessage().invoke();
            case 1:
                return ScanError.NoQrCode.getMessage().invoke();
            default:
                return ScanError.InvalidCode.getMessage().invoke();
        }
    }
}
