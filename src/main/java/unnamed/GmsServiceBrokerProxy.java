/*
 * Client-side binder proxy that sends a getService request to the Play services broker interface
 * over the stored IBinder.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.common.internal.GetServiceRequest;
import com.google.android.gms.common.internal.zzm;

public final class GmsServiceBrokerProxy implements IInterface {
    public final IBinder binder;

    public GmsServiceBrokerProxy(IBinder remote) {
        this.binder = remote;
    }

    @Override
    public IBinder asBinder() {
        return this.binder;
    }

    /**
     * Writes the interface token, the callback binder, a 1 that marks a non-null parcelable, and
     * then the request. It sends transaction 46 synchronously, and readException rethrows any
     * exception the remote side wrote into the reply.
     */
    public final void getService(GmsCallbacks callback, GetServiceRequest request) {
        try {
            Parcel obtain = Parcel.obtain();
            Parcel obtain2 = Parcel.obtain();
            try {
                obtain.writeInterfaceToken("com.google.android.gms.common.internal.IGmsServiceBroker");
                obtain.writeStrongBinder(callback);
                obtain.writeInt(1);
                zzm.a(request, obtain, 0);
                this.binder.transact(46, obtain, obtain2, 0);
                obtain2.readException();
            } finally {
                obtain2.recycle();
                obtain.recycle();
            }
        } catch (Throwable th) {
            // rethrow$ rethrows checked exceptions such as RemoteException unchanged but
            // unchecked, so getService needs no throws clause.
            throw rethrow$(th);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable e) throws T {
        throw (T) e;
    }
}
