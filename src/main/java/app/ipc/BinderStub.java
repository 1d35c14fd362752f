/*
 * Abstract Binder base for local service implementations, fixing the single transaction code at
 * zero.
 */
package app.ipc;

import android.os.Binder;
import android.os.IInterface;

public abstract class BinderStub extends Binder implements RemoteService, IInterface{
    public static final int TRANSACTION_CODE=0;

    public BinderStub(){
        super();
    }
}
