/*
 * Carries one push notification (type, title, body, timestamp) between Android components as a
 * Parcel, and can also be serialized. The parcel constructor reads fields in exactly the order
 * writeToParcel writes them (int, string, string, long), so the two must change together.
 */
package bbc.mobile.news.v3.common.push;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class PushNotification implements Parcelable, Serializable {
    private static final long serialVersionUID = 1;
    private int notificationType;
    private String title;
    private String body;
    private long timestamp;

    /**
     * Android looks up this CREATOR to rebuild instances from a parcel, handing each one to the
     * private parcel constructor.
     */
    public static Creator<PushNotification> CREATOR = new Creator<PushNotification>() {
        public PushNotification createFromParcel(Parcel in) {
            return new PushNotification(in);
        }

        public PushNotification[] newArray(int size) {
            return new PushNotification[size];
        }
    };

    public PushNotification(int notificationType, String title, String body, long timestamp) {
        this.notificationType = notificationType;
        this.title = title;
        this.body = body;
        this.timestamp = timestamp;
    }

    private PushNotification(Parcel source) {
        this.notificationType = source.readInt();
        this.title = source.readString();
        this.body = source.readString();
        this.timestamp = source.readLong();
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.notificationType);
        dest.writeString(this.title);
        dest.writeString(this.body);
        dest.writeLong(this.timestamp);
    }

    public String getTitle() {
        return this.title;
    }

    public String getBody() {
        return this.body;
    }

    /**
     * Returns Object's class-name-and-hash form, not the field values.
     */
    public String toString() {
        return super.toString();
    }
}
