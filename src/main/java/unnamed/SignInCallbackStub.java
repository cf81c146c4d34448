/*
 * Receives Binder transactions for sign-in callbacks and routes them by a kind fixed at
 * construction. The no-argument constructor gives kind 0, which decodes the known codes itself and
 * requires the object to be a SignInCallbacks. The descriptor constructor gives kind 1, attaches
 * the descriptor and leaves every code to onOtherTransact. In both kinds, codes at or below
 * 16777215 must carry the matching interface token before any argument is read.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.signin.internal.zaa;
import com.google.android.gms.signin.internal.zag;
import com.google.android.gms.signin.internal.zak;

public abstract class SignInCallbackStub
extends Binder
implements IInterface {
    /**
     * 0 selects the built-in sign-in decoder and 1 selects onOtherTransact; the field is final.
     */
    public final int kind;

    public SignInCallbackStub() {
        this.kind = 0;
    }

    /**
     * Attaching the descriptor lets queryLocalInterface return this object to callers in the same
     * process.
     */
    public SignInCallbackStub(String descriptor) {
        this.kind = 1;
        this.attachInterface(this, descriptor);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    /**
     * Default hook for kind 1: returning false reports the code as unhandled. Subclasses can
     * override it to decode their own codes.
     */
    public boolean onOtherTransact(int code, Parcel data, Parcel reply) {
        return false;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (this.kind) {
            default: {
                // Codes above the user range go to Binder's own handling first
                if (code > 16777215) {
                    if (super.onTransact(code, data, reply, flags)) {
                        return true;
                    }
                } else {
                    data.enforceInterface(this.getInterfaceDescriptor());
                }
                return this.onOtherTransact(code, data, reply);
            }
            case 0: {
                if (code > 16777215) {
                    if (super.onTransact(code, data, reply, flags)) {
                        return true;
                    }
                } else {
                    data.enforceInterface(this.getInterfaceDescriptor());
                }
                // Throws ClassCastException if a kind 0 instance does not also implement
                // SignInCallbacks.
                SignInCallbacks callbacks = (SignInCallbacks)this;
                switch (code) {
                    default: {
                        // Unknown codes return false with nothing written to reply.
                        return false;
                    }
                    case 9: {
                        zag payload = (zag)ParcelCompat.readTyped(data, zag.CREATOR);
                        ParcelCompat.checkFullyRead(data);
                        break;
                    }
                    case 8: {
                        zak payload = (zak)ParcelCompat.readTyped(data, zak.CREATOR);
                        ParcelCompat.checkFullyRead(data);
                        // For code 8, the decoded value is wrapped with the callbacks in a
                        // PostedAction and posted to callbacks.handler rather than handled inside
                        // the transaction.
                        PostedAction action = new PostedAction(11, callbacks, payload);
                        callbacks.handler.post(action);
                        break;
                    }
                    case 7: {
                        // Code 7 reads a Status and then a GoogleSignInAccount, so the read order
                        // must match the order they were written into the parcel.
                        Status status = (Status)ParcelCompat.readTyped(data, Status.CREATOR);
                        GoogleSignInAccount account = (GoogleSignInAccount)ParcelCompat.readTyped(data, GoogleSignInAccount.CREATOR);
                        ParcelCompat.checkFullyRead(data);
                        break;
                    }
                    case 6: {
                        Status status = (Status)ParcelCompat.readTyped(data, Status.CREATOR);
                        ParcelCompat.checkFullyRead(data);
                        break;
                    }
                    case 4: {
                        Status status = (Status)ParcelCompat.readTyped(data, Status.CREATOR);
                        ParcelCompat.checkFullyRead(data);
                        break;
                    }
                    case 3: {
                        ConnectionResult connectionResult = (ConnectionResult)ParcelCompat.readTyped(data, ConnectionResult.CREATOR);
                        zaa payload = (zaa)ParcelCompat.readTyped(data, zaa.CREATOR);
                        ParcelCompat.checkFullyRead(data);
                        break;
                    }
                }
                // Every recognised code ends here, marking success in the reply.
                reply.writeNoException();
                return true;
            }
        }
    }
}
