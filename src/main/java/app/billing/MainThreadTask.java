/*
 * Runs one UI-thread action chosen by code. Codes 0 and 1 show the purchase-cancelled and
 * purchase-failed toasts. Code 2 marks a purchase as pending and recreates activities. Code 3 sets
 * ISPRO, stores the purchase time, clears the pending flag and recreates activities. Any other
 * code starts the Mobile Ads SDK with an AdsInitListener. PurchaseListener posts codes 0 to 3.
 */
package app.billing;

import android.content.SharedPreferences;
import android.os.RemoteException;
import android.widget.Toast;

import ads.AdsInitListener;

import com.dralavel.snapsaver.MyApplication;
import com.google.android.gms.internal.ads.Am;
import com.google.android.gms.internal.ads.E8;
import com.google.android.gms.internal.ads.d8;
import com.google.android.gms.internal.ads.gb;

import o2.G0_2;
import o2.H0_2;
import o2.I0_2;
import o2.s_2;

import s2.j_2;

public final class MainThreadTask implements Runnable {
    /**
     * Any value outside 0 to 3 falls into the ads-initialisation branch.
     */
    public final int code;

    public final MyApplication app;


    public MainThreadTask(MyApplication app, int code) {
        this.code = code;

        this.app = app;
    }

    @Override
    public final void run() {

            switch (code) {
                case 0:
                    Toast.makeText(app.getApplicationContext(), "Purchase Cancelled", Toast.LENGTH_SHORT).show();
                    break;
                case 1:
                    Toast.makeText(app.getApplicationContext(), "Purchase Failed", Toast.LENGTH_SHORT).show();
                    break;
                case 2:
                    MyApplication.appPreferences.setPurchasePending(true);

                    // Activities are recreated after the pending flag is written, so the rebuilt
                    // screens come up after the change.
                    app.recreateActivities();
                    break;
                case 3:
                    // The editor comes from appPreferences.second, which is shared. ISPRO is applied at
                    // once, and the timestamp is put after it.
                    SharedPreferences.Editor editor = (SharedPreferences.Editor) MyApplication.appPreferences.second;
                    editor.putBoolean("ISPRO", true);
                    editor.apply();
                    long currentTimeMillis = System.currentTimeMillis();
                    ((SharedPreferences.Editor) MyApplication.appPreferences.second).putLong("LAST_PURCHASE_TIME", currentTimeMillis);
                    // The pending flag is cleared only after ISPRO is set, so the two flags are
                    // never both cleared while the grant is in progress.
                    MyApplication.appPreferences.setPurchasePending(false);
                    app.recreateActivities();
                    break;
                default:

                    // Starts the Mobile Ads SDK with the completion listener
                    AdsInitListener listener = new AdsInitListener();
                    final I0_2 initializer = I0_2.e();

                    // Under initializer.a, a call that finds c set only queues its listener, and a
                    // call that finds d set calls d() without queuing its listener. Only a call
                    // that finds both flags false sets c and goes on to the setup below.
                    synchronized (initializer.a) {
                        if (initializer.c) {
                            initializer.b.add(listener);
                            return;
                        }
                        if (initializer.d) {
                            initializer.d();
                            return;
                        }
                        initializer.c = true;
                        initializer.b.add(listener);
                    }

                    synchronized (initializer.e) {
                        try {
                            if (false) {
                                throw (RemoteException) null;
                            }
                            initializer.c(app);

                            initializer.f.i2(new Am(1, initializer));
                            initializer.f.U(new gb());


                        } catch (RemoteException ex) {
                            // A RemoteException is only logged, and setup continues with d8.a.
                            j_2.j("MobileAdsSettingManager initialization failed", ex);
                        }


                        d8.a(app);

                        // The bg-executor path needs both E8.a and the rb flag. If E8.b or rb is
                        // false, initialisation runs on the calling thread. The remaining case
                        // posts to s2.b_2.b.
                        if (((Boolean) E8.a.p()).booleanValue() && ((Boolean) s_2.d.c.a(d8.rb)).booleanValue()) {
                            j_2.d("Initializing on bg thread");
                            s2.b_2.a.execute(new H0_2(initializer, 0));
                        } else if (!((Boolean) E8.b.p()).booleanValue() || !((Boolean) s_2.d.c.a(d8.rb)).booleanValue()) {
                            j_2.d("Initializing on calling thread");
                            initializer.b();
                        } else {
                            s2.b_2.b.execute(new H0_2(initializer, 1));
                        }

                        new G0_2(app);
                        new G0_2(app);
                        new G0_2(app);
                    }

                    break;
            }


    }

}
