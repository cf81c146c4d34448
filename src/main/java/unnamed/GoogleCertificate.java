/*
 * Abstract binder-side certificate holder: subclasses supply the raw bytes, the constructor fixes
 * a hash from the bytes it was given, and equality compares hashes first and then full byte
 * contents. Incoming transactions answer code 1 with the bytes wrapped in a BinderWrapper and code
 * 2 with the hash.
 */
package unnamed;

import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;

public abstract class GoogleCertificate extends SignInCallbackStub implements IInterface {
    public final int hash;

    public GoogleCertificate(byte[] bytes) {
        super("com.google.android.gms.common.internal.ICertData");
        // Only inputs of exactly 25 bytes are accepted; any other length throws through
        // Preconditions2.throwIllegalArgument.
        if (bytes.length != 25) {
            Preconditions2.throwIllegalArgument();
            throw null;
        }
        // The hash comes from the constructor's bytes, not from getCertificateBytes, so a subclass
        // must return the same contents for hashCode and equals to agree.
        this.hash = Arrays.hashCode(bytes);
    }

    public static byte[] latin1Bytes(String str) {
        try {
            // ISO-8859-1 is a charset every Java platform must support, so the catch branch is not
            // expected to run; each char yields exactly one byte.
            return str.getBytes("ISO-8859-1");
        } catch (UnsupportedEncodingException e) {
            ThrowUtils.throwAssertion(e);
            return null;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        boolean isCertificate = obj instanceof GoogleCertificate;
        try {
            // Lets the remote-failure handler below compile.
            if (false) {
                throw (RemoteException) null;
            }
            if (isCertificate) {
                GoogleCertificate other = (GoogleCertificate) obj;
                // Different hashes mean different bytes, so the full comparison runs only when the
                // hashes match.
                if (other.hash == this.hash) {
                    byte[] otherBytes = other.getCertificateBytes();
                    // The other certificate's bytes pass through a BinderWrapper and are read back
                    // from its value field before comparing.
                    byte[] unwrapped = (byte[]) new BinderWrapper(otherBytes).value;
                    return Arrays.equals(getCertificateBytes(), unwrapped);
                }
            }
            return false;
        } catch (RemoteException e) {
            // A remote failure is logged and treated as not equal.
            Log.e("GoogleCertificates", "Failed to get Google certificates from remote", e);
            return false;
        }
    }

    public abstract byte[] getCertificateBytes();

    @Override
    public final int hashCode() {
        return this.hash;
    }

    @Override
    public final boolean onOtherTransact(int code, Parcel parcel, Parcel reply) {
        switch (code) {
            case 1:
                byte[] bytes = getCertificateBytes();
                BinderWrapper objectWrapper = new BinderWrapper(bytes);
                reply.writeNoException();
                int marker = ParcelSupport.marker;
                reply.writeStrongBinder(objectWrapper);
                break;
            case 2:
                reply.writeNoException();
                reply.writeInt(this.hash);
                break;
            default:
                // Any other code returns false, meaning the transaction was not handled here.
                return false;
        }
        return true;
    }
}
