/*
 * Stores the arguments of the bound device header composable and calls it from invoke with a
 * Composer and an int.
 */
package unnamed;

import com.sollavik.ancode.screen.DeviceManageScreenKt;

import kotlin.jvm.functions.Function2;

public final class DeviceManageLambda2 implements Function2 {
    public final int first;
    public final boolean flag;
    public final int second;

    /**
     * The constructor takes both ints before the boolean, but boundDeviceHeaderEntry receives
     * first, flag and then second.
     */
    public DeviceManageLambda2(int a, int c, boolean b) {
        this.first = a;
        this.flag = b;
        this.second = c;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.first;
        int i2 = this.second;
        boolean z = this.flag;
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        return DeviceManageScreenKt.boundDeviceHeaderEntry(i, z, i2, composer, intValue);
    }
}
