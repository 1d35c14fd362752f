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
     * Sends the parcel under the given code and returns the reply, which the caller must recycle. The
     * request parcel is always recycled. On a RuntimeException, such as one rethrown by
     * readException, the reply is recycled before rethrowing.
     */
    public final Parcel transact(Parcel parcel,int code) throws RemoteException{
        Parcel reply=Parcel.obtain();
        try{
            this.remote.transact(code,parcel,reply,0);
            reply.readException();
            return reply;
        }catch(RuntimeException e2){
            reply.recycle();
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
