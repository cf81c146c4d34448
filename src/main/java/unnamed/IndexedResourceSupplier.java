/*
 * Lazily supplies one of thirty string resources, chosen by an index fixed at construction, so one
 * function class can act as any of thirty no-argument suppliers. Each invoke calls the matching
 * resource getter again rather than caching a result.
 */
package unnamed;

import com.sollavik.ancode.resources.String5_commonMainKt;

import kotlin.jvm.functions.Function0;

public final class IndexedResourceSupplier implements Function0 {
    /**
     * Meant to be 0 through 29; it is not range-checked, so any value outside 0 to 28, negative
     * ones included, reaches the default branch.
     */
    public final int index;

    public IndexedResourceSupplier(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return String5_commonMainKt.stringResource0();
            case 1:
                return String5_commonMainKt.stringResource1();
            case 2:
                return String5_commonMainKt.stringResource2();
            case 3:
                return String5_commonMainKt.stringResource3();
            case 4:
                return String5_commonMainKt.stringResource4();
            case 5:
                return String5_commonMainKt.stringResource5();
            case 6:
                return String5_commonMainKt.stringResource6();
            case 7:
                return String5_commonMainKt.stringResource7();
            case 8:
                return String5_commonMainKt.stringResource8();
            case 9:
                return String5_commonMainKt.stringResource9();
            case 10:
                return String5_commonMainKt.stringResource10();
            case 11:
                return String5_commonMainKt.stringResource11();
            case 12:
                return String5_commonMainKt.stringResource12();
            case 13:
                return String5_commonMainKt.stringResource13();
            case 14:
                return String5_commonMainKt.stringResource14();
            case 15:
                return String5_commonMainKt.stringResource15();
            case 16:
                return String5_commonMainKt.stringResource16();
            case 17:
                return String5_commonMainKt.stringResource17();
            case 18:
                return String5_commonMainKt.stringResource18();
            case 19:
                return String5_commonMainKt.stringResource19();
            case 20:
                return String5_commonMainKt.stringResource20();
            case 21:
                return String5_commonMainKt.stringResource21();
            case 22:
                return String5_commonMainKt.stringResource22();
            case 23:
                return String5_commonMainKt.stringResource23();
            case 24:
                return String5_commonMainKt.stringResource24();
            case 25:
                return String5_commonMainKt.stringResource25();
            case 26:
                return String5_commonMainKt.stringResource26();
            case 27:
                return String5_commonMainKt.stringResource27();
            case 28:
                return String5_commonMainKt.stringResource28();
            // The default branch serves index 29 and every other value outside 0 to 28, such as -1
            // or 40, so no index makes invoke throw.
            default:
                return String5_commonMainKt.stringResource29();
        }
    }
}
