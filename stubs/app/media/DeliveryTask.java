// Compile-only stand-in for Google data transport (event delivery task); no job reaches it.
package app.media;

import X1.i;

import c2.a_2;

public final class DeliveryTask implements Runnable {
    public DeliveryTask(a_2 runtime, i destination, Object event, int kind) {}

    @Override
    public void run() {}
}
