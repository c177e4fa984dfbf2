/*
 * Carries what the deep-link screen needs to load content: an id, an optional title for the push
 * dialog, whether it came from a push, and the referral source. Instances come from the two
 * factories or from a Parcel. writeToParcel and the Parcel constructor share the order id, title,
 * push byte, referral ordinal.
 */
package bbc.mobile.news.v3.ui.deeplinking;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import bbc.mobile.news.v3.app.Navigation.ReferralSource;
import bbc.mobile.news.v3.common.push.PushNotification;

class DeepLinkingViewModel implements Parcelable {

    private final String title;
    private final String contentId;
    private final boolean fromPush;
    private final ReferralSource referralSource;

    private DeepLinkingViewModel(String contentId, String title, boolean fromPush, ReferralSource referralSource) {
        this.contentId = contentId;
        this.title = title;
        this.fromPush = fromPush;
        this.referralSource = referralSource;
    }

    public static DeepLinkingViewModel fromPushNotification(PushNotification pushNotification, ReferralSource source){
        return new DeepLinkingViewModel(pushNotification.getTitle(), pushNotification.getBody(), true, source);
    }

    public static DeepLinkingViewModel fromUrl(String url, ReferralSource source){
        // URL links use the whole URL as the id, which lets the presenter open an http id in the
        // browser when fetching fails; they carry no title.
        return new DeepLinkingViewModel(url,null, false, source);
    }

    @Nullable
    String getId(){
        return contentId;
    }

    @Nullable
    String getTitle(){
        return title;
    }

    ReferralSource getReferralSource(){
        return referralSource;
    }

    boolean isFromPush(){
        return fromPush;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.contentId);
        dest.writeString(this.title);
        dest.writeByte(this.fromPush ? (byte) 1 : (byte) 0);
        // The referral source travels as its enum ordinal, with -1 for null; for example, ordinal
        // 3 reads back as values()[3], so ReferralSource's constant order must match on both
        // sides.
        dest.writeInt(this.referralSource == null ? -1 : this.referralSource.ordinal());
    }

    protected DeepLinkingViewModel(Parcel in) {
        this.contentId = in.readString();
        this.title = in.readString();
        this.fromPush = in.readByte() != 0;
        int tmpReferralSource = in.readInt();
        this.referralSource = tmpReferralSource == -1 ? null : ReferralSource.values()[tmpReferralSource];
    }

    public static final Creator<DeepLinkingViewModel> CREATOR = new Creator<DeepLinkingViewModel>() {
        @Override
        public DeepLinkingViewModel createFromParcel(Parcel source) {
            return new DeepLinkingViewModel(source);
        }

        @Override
        public DeepLinkingViewModel[] newArray(int size) {
            return new DeepLinkingViewModel[size];
        }
    };
}
