/*
 * Holds a policy document's settings as plain fields with read-only getters, plus nested value
 * types for default content, feature flags, newstream instances, sign-in, surveys, experiments and
 * user messages. No method here assigns the top-level fields, so their values come from whatever
 * builds the object, and the getters return the stored references directly. A few Integer getters
 * swap in fixed defaults when the stored value is null. Two results depend on outside state: the
 * default content list depends on DeviceUtils.isTablet(), and a newstream instance's CPS id
 * depends on a SharedPreferencesManager test flag. Only MediaContent supports Parcel transfer,
 * while DefaultContent, Content and UserMessage are marked Serializable.
 */
package bbc.mobile.news.v3.model.app;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import bbc.mobile.news.v3.common.AppConfig;
import bbc.mobile.news.v3.common.util.DeviceUtils;
import bbc.mobile.news.v3.common.util.SharedPreferencesManager;
import bbc.mobile.news.v3.model.content.AdvertParams;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class PolicyModel {

    private static final long serialVersionUID = 1L;
    private static final String TAG = PolicyModel.class.getSimpleName();

    private float mVersion;
    private String mFlavour;
    private boolean mKillSwitch;
    private Map<String, EndPointParams> mEndpoints;
    private DefaultContent mDefaultContent;
    private String mStartingContent;
    private UserMessage mUserMessage;
    private String mContactEmail;
    private String mTermsAndConditionsUrl;
    private String mPrivacyPolicyUrl;
    private String mStoreUrl;
    private String mHelpUrl;
    private String mTrendingTopicsId;
    private String mHandrailId;
    private String mTopStoriesId;
    private String mMostPopularId;
    private String mLicensesId;
    private AppRatingModel mAppRatingPrompt;
    private String[] mPassportBrowserPresentationModes;
    private Integer[] mImageChefRecipes;
    private Map<String, Integer> mVisualJournalism;
    private Integer mMaxIndexesToSync;
    private Integer mMaxIndexesToSync3G;
    private Integer mMaxStoriesToSync;
    private Integer mMaxStoriesToSync3G;
    private Integer mMaxTopicsFollowed;
    private Integer mLocalNewsCachingRadius;
    private AdvertParams mAd_settings;
    private SignInConfig mSignIn;
    private VariantTestingModel mVariantTesting;
    private SurveyingModel mSurveying;
    private NewstreamModel mNewstream;
    /**
     * Starts as an immutable empty map, so getFeatureSet gives an empty map rather than null when
     * nothing replaces it; callers cannot add entries to this default.
     */
    private Map<String, Feature> mFeatureSet = Collections.emptyMap();
    private UASConfig mUas;

    //Getters
    // TODO: run some validation on the getter. Policy could be null and raise a NullPointerException
    public AdvertParams getAdSettings() {
        return mAd_settings;
    }

    public AppRatingModel getAppRatingModel(){return mAppRatingPrompt; }

    public String getContactEmail() {
        return mContactEmail;
    }

    /**
     * Delegates the device choice to DefaultContent: tablets get the tablet list when one exists,
     * and every other case gets the default list.
     */
    public List<DefaultContent.Content> getDefaultContent() {
        return mDefaultContent.getDefaultContentForDevice();
    }

    public Map<String, EndPointParams> getEndpoints() {
        return mEndpoints;
    }

    public Map<String, Feature> getFeatureSet(){
        return mFeatureSet;
    }

    public String getFlavour() {
        return mFlavour;
    }

    public String getHelpId() {
        // Returns the help URL field; the method name says id, but the value is whatever the help
        // URL field holds.
        return mHelpUrl;
    }

    public Integer[] getImageChefRecipes() {
        return mImageChefRecipes;
    }

    public String getLicensesId() {
        return mLicensesId;
    }

    public Integer getLocalNewsCachingRadius() {
        // Only null triggers the default of 1; a stored 0 is returned as 0.
        return mLocalNewsCachingRadius == null?1:mLocalNewsCachingRadius;
    }

    /** Returns how many story indexes to sync */
    public Integer getMaxIndexesToSync() {
        // A missing value yields 25, while a stored value is returned unchanged, e.g. a stored 40
        // returns 40.
        return mMaxIndexesToSync == null?25:mMaxIndexesToSync;
    }

    /** Returns how many story indexes to sync over 3G */
    public Integer getMaxIndexesToSync3G() {
        // Uses the same default of 25 as the non-3G count, so an unset 3G value does not lower the
        // number of indexes.
        return mMaxIndexesToSync3G == null?25:mMaxIndexesToSync3G;
    }

    /** Returns how many stories to sync */
    public Integer getMaxStoriesToSync() {
        // A missing value yields -1, unlike the 3G variant's default of 10, so callers comparing
        // counts must allow for a negative result.
        return mMaxStoriesToSync == null?-1:mMaxStoriesToSync;
    }

    /** Returns how many stories to sync over 3G */
    public Integer getMaxStoriesToSync3G() {
        // A missing value yields 10, a smaller default than the 25 used for the index counts.
        return mMaxStoriesToSync3G == null?10:mMaxStoriesToSync3G;
    }

    public Integer getMaxTopicsFollowed() {
        // A missing value yields 0.
        return mMaxTopicsFollowed == null?0:mMaxTopicsFollowed;
    }

    public String getMediaATStoreUri() {
        return mStoreUrl;
    }

    public String getMostPopularId() {
        return mMostPopularId;
    }

    @Nullable
    public NewstreamModel getNewstream() {
        return mNewstream;
    }

    @Nullable
    /** Get the presentation modes */
    public String[] getPassportBrowserPresentationModes() {
        return mPassportBrowserPresentationModes;
    }

    public SignInPopupConfig getPopupConfig() {
        // Reads SignInConfig's private popup field directly, which Java allows because both
        // classes are nested in the same top-level class.
        return mSignIn.mPopupConfig;
    }

    public String getPrivacyPolicyUrl() {
        return mPrivacyPolicyUrl;
    }

    public SignInConfig getSignInConfig() {
        return this.mSignIn;
    }

    public String getStartingContent() {
        return mStartingContent;
    }

    @Nullable
    public SurveyingModel getSurveyingModel(){
        return mSurveying;
    }

    public String getTermsAndConditionsUrl() {
        return mTermsAndConditionsUrl;
    }

    public String getTopStoriesId() {
        return mTopStoriesId;
    }

    public String getTrendingTopicsId() {
        return mTrendingTopicsId;
    }

    public UASConfig getUasConfig(){
        return mUas;
    }

    public UserMessage getUserMessage() {
        return mUserMessage;
    }

    public VariantTestingModel getVariantTesting() {
        return mVariantTesting;
    }

    /**
     * Returns 0.0 when no version was stored, since float fields default to zero.
     */
    public float getVersion() {
        return mVersion;
    }

    public Map<String, Integer> getVisualJournalism() {
        return mVisualJournalism;
    }

    /**
     * Returns false unless a value was stored, since boolean fields default to false.
     */
    public boolean isKillSwitchFlipped() {
        return mKillSwitch;
    }

    @Override
    public String toString() {
        // Leaves out the licences id, app rating, presentation modes, visual journalism, ad
        // settings, sign-in, feature set and the other nested models; each ",\n" separator puts
        // the next field on its own line.
        return "PolicyModel{" +
                "mVersion=" + mVersion +
                ",\n mFlavour='" + mFlavour + '\'' +
                ",\n mKillSwitch=" + mKillSwitch +
                ",\n mEndpoints=" + mEndpoints +
                ",\n mDefaultContent=" + mDefaultContent +
                ",\n mStartingContent='" + mStartingContent + '\'' +
                ",\n mUserMessage=" + mUserMessage +
                ",\n mContactEmail='" + mContactEmail + '\'' +
                ",\n mTermsAndConditionsUrl='" + mTermsAndConditionsUrl + '\'' +
                ",\n mPrivacyPolicyUrl='" + mPrivacyPolicyUrl + '\'' +
                ",\n mStoreUrl='" + mStoreUrl + '\'' +
                ",\n mHelpUrl='" + mHelpUrl + '\'' +
                ",\n mTrendingTopicsId='" + mTrendingTopicsId + '\'' +
                ",\n mHandrailId='" + mHandrailId + '\'' +
                ",\n mTopStoriesId='" + mTopStoriesId + '\'' +
                ",\n mMostPopularId='" + mMostPopularId + '\'' +
                ",\n mImageChefRecipes=" + Arrays.toString(mImageChefRecipes) +
                ",\n mMaxIndexesToSync=" + mMaxIndexesToSync +
                ",\n mMaxIndexesToSync3G=" + mMaxIndexesToSync3G +
                ",\n mMaxStoriesToSync=" + mMaxStoriesToSync +
                ",\n mMaxStoriesToSync3G=" + mMaxStoriesToSync3G +
                ",\n mMaxTopicsFollowed=" + mMaxTopicsFollowed +
                ",\n mLocalNewsCachingRadius=" + mLocalNewsCachingRadius +
                '}';
    }

    //Inner Classes

    public static class AppRatingModel{
        /**
         * The enabled flag is a boxed Boolean, so getIsEnabled can return null if the constructor
         * received null, and unboxing that in a condition throws a NullPointerException.
         */
        private Boolean mEnabled;
        private int mDaysUntilPrompt;
        private int mUsesUntilPrompt;

        private int mRemindPeriod;
        private int mRemindLaunches;

        public AppRatingModel(Boolean enabled, int daysUntilPrompt, int usesUntilPrompt,
                              int remindPeriod, int remindLaunches){
            mEnabled = enabled;
            mDaysUntilPrompt = daysUntilPrompt;
            mUsesUntilPrompt = usesUntilPrompt;
            mRemindPeriod = remindPeriod;
            mRemindLaunches = remindLaunches;
        }

        public int getDaysUntilPrompt(){ return mDaysUntilPrompt;}

        public Boolean getIsEnabled(){ return mEnabled;}

        public int getRemindLaunches(){ return mRemindLaunches;}

        public int getRemindPeriod(){ return mRemindPeriod;}

        public int getUsesUntilPrompt(){ return mUsesUntilPrompt;}


    }

    /**
     * Keeps a default content list and an optional tablet list, and picks between them for the
     * current device.
     */
    public static class DefaultContent implements Serializable {

        private static final long serialVersionUID = 1L;

        public static class Content implements Serializable {

            private String mId;
            private String mName;
            private String mType;
            /**
             * The constructor does not set the widget flag or the media list, so objects built
             * with it report false and return a null media list.
             */
            private boolean mHideFromWidget;
            private List<MediaContent> mMediaContent;

            //Constructor
            public Content(final String id, final String name, final String type) {
                this.mId = id;
                this.mName = name;
                this.mType = type;
            }

            //Getters
            public String getId() {
                return mId;
            }

            public List<MediaContent> getMediaContent(){
                return mMediaContent;
            }

            public String getName() {
                return mName;
            }

            public String getType() {
                return mType;
            }

            public boolean hideFromWidget(){
                return mHideFromWidget;
            }

            //Override
            @Override
            public String toString() {
                // Prints only id, name and type; the widget flag and the media list are left out.
                return "Content{" +
                        "mId='" + mId + '\'' +
                        ",\n mName='" + mName + '\'' +
                        ",\n mType='" + mType + '\'' +
                        '}';
            }

        }

        /* MediaContent */
        public static class MediaContent implements Parcelable {

            private String mHeader;
            private String mSummary;
            private String mVpid;
            private String mImageId;
            private String mThumbnail;
            private boolean misLive;
            private boolean mIsVideo;
            private String mGuidanceMessage;

            //Constructor
            public MediaContent(final String header,
                                final String summary,
                                final String vpid,
                                final String imageId,
                                final String thumbnail,
                                final boolean isLive,
                                final boolean isVideo,
                                final String guidanceMessage) {
                this.mHeader = header;
                this.mSummary = summary;
                this.mVpid = vpid;
                this.mImageId = imageId;
                this.mThumbnail = thumbnail;
                this.misLive = isLive;
                this.mIsVideo = isVideo;
                this.mGuidanceMessage = guidanceMessage;
            }

            //Getters
            public String getGuidanceMessage() {
                return mGuidanceMessage;
            }

            public String getHeader() {
                return mHeader;
            }
            public String getImageId() {
                return mImageId;
            }
            public String getSummary() { return mSummary; }
            public String getThumbnail() { return mThumbnail; }
            public String getVpid() { return mVpid; }

            public boolean isLive() { return misLive; }

            public boolean isVideo() { return mIsVideo; }

            //Parcelable
            @Override
            public int describeContents() {
                // Zero signals that the flattened content holds no special objects such as file
                // descriptors.
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // The write order must match the read order in the Parcel constructor, because
                // Parcel values carry no names; a new field has to be added at the same position
                // in both methods.
                dest.writeString(this.mHeader);
                dest.writeString(this.mSummary);
                dest.writeString(this.mVpid);
                dest.writeString(this.mImageId);
                dest.writeString(this.mThumbnail);
                // Each boolean is written as one byte, 1 for true and 0 for false.
                dest.writeByte(this.misLive ? (byte) 1 : (byte) 0);
                dest.writeByte(this.mIsVideo ? (byte) 1 : (byte) 0);
                dest.writeString(this.mGuidanceMessage);
            }

            /**
             * Reads the fields in exactly the order writeToParcel wrote them.
             */
            protected MediaContent(Parcel in) {
                this.mHeader = in.readString();
                this.mSummary = in.readString();
                this.mVpid = in.readString();
                this.mImageId = in.readString();
                this.mThumbnail = in.readString();
                // Any nonzero byte reads back as true.
                this.misLive = in.readByte() != 0;
                this.mIsVideo = in.readByte() != 0;
                this.mGuidanceMessage = in.readString();
            }

            /**
             * Parcel readers use this to rebuild instances; newArray gives correctly typed arrays
             * for typed array reads.
             */
            public static final Parcelable.Creator<MediaContent> CREATOR = new Parcelable.Creator<MediaContent>() {
                @Override
                public MediaContent createFromParcel(Parcel source) {
                    return new MediaContent(source);
                }

                @Override
                public MediaContent[] newArray(int size) {
                    return new MediaContent[size];
                }
            };
        }

        private List<Content> mDefault;
        private List<Content> mTablet;

        public List<Content> getDefaultContentForDevice() {
            // Tablets use the tablet list only when it is non-null and otherwise fall back to the
            // default list; on a phone the default list is returned even when a tablet list
            // exists.
            return DeviceUtils.isTablet() && mTablet != null ? mTablet : mDefault;
        }

        public String toString() {
            // Calls getDefaultContentForDevice, so the text depends on whether the running device
            // counts as a tablet.
            return "DefaultContent{" +
                    "default=" + (mDefault == null ? "null" : mDefault.toString()) +
                    "tablet=" + (mTablet == null ? "null" : mTablet.toString()) +
                    "getDefaultContentForDevice()=" + String.valueOf(getDefaultContentForDevice()) +
                    '}';
        }

    }

    /**
     * A feature flag with an optional string-to-string config; it starts disabled with an
     * immutable empty config map.
     */
    public static class Feature{
        private boolean mEnabled = false;
        private Map<String,String> mConfig = Collections.emptyMap();

        @Nullable
        public Map<String, String> getConfig () {
            return mConfig;
        }

        @Nullable
        public String getConfigValue (String key) {
            // Returns null for a key that is not present; hasConfigValue(key) tells an absent key
            // apart from one whose value is null.
            return mConfig.get(key);
        }
        public boolean hasConfigValue(String key){
            return mConfig.containsKey(key);
        }

        public boolean isEnabled (){
            return mEnabled;
        }

        /**
         * This no-argument overload reports whether any config entry exists at all, not whether a
         * particular key exists.
         */
        public boolean hasConfigValue (){
            return !mConfig.isEmpty();
        }
    }

    public static class NewstreamInstanceModel {

        private boolean mEnabled = false;
        private String mNewstreamId;
        private String mCpsId;
        private boolean mWelcomeEnabled;
        private AppConfig.NewstreamInstanceConfig[] mInstances;

        private static final String TEST_NEWSTREAM_ID =
                "/cps/news/video_and_audio/video_experience_newstream/";

        /**
         * Only the enabled state and CPS id are set here; the newstream id and the welcome flag
         * stay null and false.
         */
        public NewstreamInstanceModel(boolean enabled, String cpsId) {
            mEnabled = enabled;
            mCpsId = cpsId;
        }

        public String getCpsId() {
            // While the test-content preference is on, every instance returns the same fixed test
            // path instead of its own CPS id, so the result can change between calls if the
            // preference changes.
            return SharedPreferencesManager.isTestNewstreamContent()
                    ? TEST_NEWSTREAM_ID : mCpsId;
        }

        public String getNewstreamId() {
            return mNewstreamId;
        }

        public boolean isEnabled() {
            return mEnabled;
        }

        public boolean isWelcomeEnabled() {
            return mWelcomeEnabled;
        }

        public String getTestId() {

            return TEST_NEWSTREAM_ID;

        }
    }

    public static class NewstreamModel {
        /**
         * No default array is set, so this stays null unless it is filled in elsewhere.
         */
        private NewstreamInstanceModel[] mInstances;

        public NewstreamInstanceModel[] getInstances() {
            return mInstances;
        }
    }

    public static class UASConfig{

        private boolean mEnabled;
        private String mClientId;
        private String mUrl;

        /**
         * The parameter is spelled clientID but is stored in the field read by getClientId.
         */
        public UASConfig(boolean enabled, String clientID, String url){
            mEnabled = enabled;
            mClientId = clientID;
            mUrl = url;
        }

        public String getClientId(){
            return mClientId;
        }

        public String getUrl(){
            return mUrl;
        }

        public boolean isEnabled(){
            return mEnabled;
        }


    }

    public static class SignInPopupConfig {
        /**
         * The mode string drives both isMsiEnabled and isVsiEnabled; the separate enabled flag is
         * reported on its own by isEnabled.
         */
        private String mMode;
        private boolean mEnabled;
        private String mWhyRegisterURL;

        public String getMode() {
            return mMode;
        }

        public String getWhyRegisterURL() {
            return mWhyRegisterURL;
        }

        public boolean isEnabled() {
            return mEnabled;
        }

        public boolean isMsiEnabled(){
            String mode = this.mMode;
            // Lower-cases with Locale.ROOT so locale-specific rules, such as the Turkish dotless
            // i, cannot change the match; a null mode counts as neither mode. For example "MSI"
            // matches, but " msi" with a leading space does not.
            return mode != null && mode.toLowerCase(Locale.ROOT).equals("msi");
        }

        public boolean isVsiEnabled(){
            String mode = this.mMode;
            // Uses the same rule as isMsiEnabled with the other value, so at most one of the two
            // checks is true for any single mode string.
            return mode != null && mode.toLowerCase(Locale.ROOT).equals("vsi");
        }

    }

    public static class SignInConfig {

        /**
         * Only the enabled flag, client id and redirect URL come from the constructor;
         * force-sign-out, context, flagpole URL, user origin and popup config keep their defaults
         * of false or null unless filled in another way.
         */
        private boolean mEnabled, mForceSignOut;
        private String mClientID, mRedirectURL, mContext, mFlagpoleURL, mUserOrigin;
        private SignInPopupConfig mPopupConfig;

        public SignInConfig (boolean enabled, String clientID, String redirectURL){

            this.mEnabled = enabled;
            this.mClientID = clientID;
            this.mRedirectURL = redirectURL;
        }

        public String getClientId () {
            return mClientID;
        }

        public String getContext() {
            return mContext;
        }

        public String getFlagpoleUrl() {
            return mFlagpoleURL;
        }

        public String getRedirectURL () {
            return mRedirectURL;
        }

        public String getUserOrigin() {
            return mUserOrigin;
        }

        public boolean isEnabled () {
            return mEnabled;
        }

        public boolean isForceSignOut() {
            return mForceSignOut;
        }

    }

    public static class SurveyingModel {
        /**
         * Has no default, so the surveys array is null unless filled in, and callers of
         * getActiveSurveys should expect that.
         */
        private String[] mActiveSurveys;
        private boolean mEnabled;

        public String[] getActiveSurveys(){return mActiveSurveys;}
        public boolean isEnabled(){return mEnabled;}
    }

    public static class UserMessage implements Serializable {

        private static final long serialVersionUID = 1L;

        private boolean mCanContinue;
        private String mText;
        private String mTitle;
        private String mUrl;
        private String mUrlButtonText;

        /**
         * The flag is named canContinue; its effect on app flow is decided by the callers.
         */
        public boolean canContinue() {
            return mCanContinue;
        }

        public String getText() {
            return mText;
        }

        public String getTitle() {
            return mTitle;
        }

        public String getUrl() {
            return mUrl;
        }

        public String getUrlButtonText() {
            return mUrlButtonText;
        }

        public String toString() {
            // Unlike the outer toString, this one includes every field, each on its own line.
            return "UserMessage{" +
                    "mText='" + mText + '\'' +
                    ",\n mUrl='" + mUrl + '\'' +
                    ",\n mTitle='" + mTitle + '\'' +
                    ",\n mUrlButtonText='" + mUrlButtonText + '\'' +
                    ",\n mCanContinue=" + mCanContinue +
                    '}';
        }

    }

    public static class VariantTestingModel {
        /**
         * Has no empty-list default the way mFeatureSet has an empty-map default, so
         * getActiveExperiments may return null.
         */
        private List<String> mActiveExperiments;
        private boolean mEnabled;

        public List<String> getActiveExperiments() {
            return mActiveExperiments;
        }

        public boolean isEnabled() {
            return mEnabled;
        }
    }


}
