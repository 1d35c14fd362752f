package app.ipc;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class BinderProxy implements RemoteService, IInterface{
    public final IBinder remote;

    public BinderProxy(IBinder iBinder){
        this.remote=iBinder;
    }

    /**
     * Sends the parcel under code i and returns the reply, which the caller must recycle. The
     * request parcel is always recycled. On a RuntimeException, such as one rethrown by
     * readException, the reply is recycled before rethrowing.
     */
    public final Parcel transact(Parcel parcel,int i) throws RemoteException{
        Parcel obtain=Parcel.obtain();
        try{
            this.remote.transact(i,parcel,obtain,0);
            obtain.readException();
            return obtain;
        }catch(RuntimeException e2){
            obtain.recycle();
            throw e2;
        }finally{
            parcel.recycle();
        }
    }

    @Override
    public final IBinder asBinder(){
        return this.remote;
    }
}
