/*
 * Reads an installed package's signatures by passing the GET_SIGNATURES flag (64) to
 * getPackageInfo. An unknown package name throws NameNotFoundException.
 */
package unnamed;

import android.content.pm.PackageManager;
import android.content.pm.Signature;

public final class SignatureProvider extends Logger4 {
    public SignatureProvider(int i) {
        super(i);
    }

    @Override
    public final Signature[] getSignatures(PackageManager packageManager, String packageName) throws PackageManager.NameNotFoundException {
        return packageManager.getPackageInfo(packageName, 64).signatures;
    }
}
