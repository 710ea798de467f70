/*
 * Holds a package name, notification id and Notification, and sends them through a notification
 * side channel. send writes them into a Parcel in a fixed layout and issues binder transaction
 * code 1 with no reply parcel.
 */
package app.core;

import android.app.Notification;
import android.os.Parcel;
import android.os.RemoteException;

public final class NotifyTask {
    public final String packageName;
    public final int id;
    public final Notification notification;

    public NotifyTask(String str, int i, Notification notification) {
        this.packageName = str;
        this.id = i;
        this.notification = notification;
    }

    // Sends the notification through the side channel as a one-way binder call.
    public final void send(INotificationSideChannel sideChannel) throws RemoteException {
        String str = this.packageName;
        int i = this.id;
        Notification notification = this.notification;
        // sideChannel must be a Proxy or this cast throws ClassCastException; getClass on the next
        // line makes a null channel fail here too.
        Proxy proxy = (Proxy) sideChannel;
        proxy.getClass();
        Parcel parcelObtain = Parcel.obtain();
        try {
            // The write order must match what the receiver reads: token, package, id, a null tag,
            // then 1 to mark that a Notification follows.
            parcelObtain.writeInterfaceToken(INotificationSideChannel.DESCRIPTOR);
            parcelObtain.writeString(str);
            parcelObtain.writeInt(i);
            parcelObtain.writeString(null);
            parcelObtain.writeInt(1);
            notification.writeToParcel(parcelObtain, 0);
            // Flag 1 is IBinder.FLAG_ONEWAY, so transact returns without waiting for the receiver.
            proxy.mRemote.transact(1, parcelObtain, null, 1);
        } finally {
            // Recycled in finally, so the Parcel goes back to the pool even when transact throws
            // RemoteException.
            parcelObtain.recycle();
        }
    }

    @Override
    public final String toString() {
        // The tag always prints as null, matching the null tag written in send.
        return "NotifyTask[packageName:" + this.packageName + ", id:" + this.id + ", tag:null]";
    }
}
