/*
 * Wraps an Airship push message as a parcelable ProviderNotification that keeps the notification
 * id, the cid bundle value, the alert text, a timestamp and a big-picture flag. Instances come
 * from fromNotificationInfo or fromPushMessage, or are rebuilt from a Parcel through CREATOR.
 */
package uk.co.quarator.news.push.urbanairship;

import android.os.Parcel;
import android.os.Parcelable;

import com.urbanairship.push.NotificationInfo;
import com.urbanairship.push.PushMessage;

import uk.co.quarator.news.push.PushProvider;

class AirshipNotification implements PushProvider.ProviderNotification {
    public static final Parcelable.Creator<AirshipNotification> CREATOR = new Parcelable.Creator<AirshipNotification>() {
        @Override
        public AirshipNotification createFromParcel(Parcel in) {
            return new AirshipNotification(in);
        }

        @Override
        public AirshipNotification[] newArray(int size) {
            return new AirshipNotification[size];
        }
    };
    private final String alert;
    private final String cid;
    private final int id;
    private final boolean bigPicture;
    private final long timestamp;

    private AirshipNotification(int id, String cid, String alert, long timestamp, boolean bigPicture) {
        this.id = id;
        this.cid = cid;
        this.alert = alert;
        this.timestamp = timestamp;
        this.bigPicture = bigPicture;
    }

    static AirshipNotification fromNotificationInfo(NotificationInfo notificationInfo)
            throws MessageParseException {
        return fromPushMessage(notificationInfo.getMessage(), notificationInfo.getNotificationId());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Returns the cid value from the push bundle, which may be null when the bundle has no cid
     * key.
     */
    @Override
    public String getBody() {
        return cid;
    }

    @Override
    public int getType() {
        return id;
    }

    @Override
    public long getTimestamp() {
        return timestamp;
    }

    @Override
    public String getLink() {
        return alert;
    }

    /**
     * Field order here must match the Parcel constructor: id, cid, alert, timestamp, then the flag
     * as one byte, 1 for true and 0 for false.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.cid);
        dest.writeString(this.alert);
        dest.writeLong(this.timestamp);
        dest.writeByte(this.bigPicture ? (byte) 1 : (byte) 0);
    }

    /**
     * The timestamp is set to 0 here, so getTimestamp returns 0 for every instance built from a
     * push message.
     */
    static AirshipNotification fromPushMessage(PushMessage pushMessage, int notificationId)
            throws MessageParseException {
        return new AirshipNotification(
                notificationId,
                PushBundleUtils.getCid(pushMessage),
                pushMessage.getAlert(),
                0,
                PushBundleUtils.hasBigPictureStyle(pushMessage));
    }

    /**
     * Reads fields in the same order writeToParcel wrote them; a nonzero byte restores the
     * big-picture flag as true.
     */
    protected AirshipNotification(Parcel in) {
        this.id = in.readInt();
        this.cid = in.readString();
        this.alert = in.readString();
        this.timestamp = in.readLong();
        this.bigPicture = in.readByte() != 0;
    }
}
