/*
 * Restart function for one family device: invoke passes the device, the Composer and the unboxed
 * Integer to FamilyComponentsKt.deviceRowContent when index is 0, and to
 * FamilyDeviceShareSelectorKt.deviceLogoItem for any other index, returning the callee's result.
 */
package unnamed;

import com.sollavik.ancode.api_contract.FamilyDeviceVO;
import com.sollavik.ancode.screen.family.FamilyComponentsKt;
import com.sollavik.ancode.screen.family.FamilyDeviceShareSelectorKt;

import kotlin.jvm.functions.Function2;

public final class FamilyDeviceRenderer implements Function2 {
    public final int index;
    public final FamilyDeviceVO device;

    public FamilyDeviceRenderer(final FamilyDeviceVO device, final int index) {
        this.index = index;
        this.device = device;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer)o;
        final int intValue = (Integer)o2;
        switch (this.index) {
            case 0: {
                return FamilyComponentsKt.deviceRowContent(this.device, composer, intValue);
            }
            default: {
                return FamilyDeviceShareSelectorKt.deviceLogoItem(this.device, composer, intValue);
            }
        }
    }
}
