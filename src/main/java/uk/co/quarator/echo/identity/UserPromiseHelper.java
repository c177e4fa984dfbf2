/*
 * Keeps the stored signed-in user and the device id in step. setBbcUser reads the previous user
 * from the preferences repository and works out the kind of change against the incoming user. When
 * getDeviceIdResetReason gives a reason, it wipes the stored identity and saves a new UUID device
 * id. It then writes the new user's fields, fills a UserPromiseHelperResult and, when webviews are
 * enabled, copies the device id into cookies on two domains. The repository is the shared state;
 * initialDeviceId is read once at construction and later saved as the hardware id.
 */
package uk.co.quarator.echo.identity;

import java.util.Date;
import java.util.UUID;

import uk.co.quarator.echo.BBCUser;
import uk.co.quarator.echo.device.EchoDeviceDataProvider;
import uk.co.quarator.echo.device.EchoPreferencesRepository;
import uk.co.quarator.echo.enumerations.DeviceIdResetReason;
import uk.co.quarator.echo.enumerations.UserStateChangeType;
import uk.co.quarator.echo.interfaces.WebviewCookieManager;
import uk.co.quarator.echo.util.StringUtils;

public class UserPromiseHelper {

    public final EchoPreferencesRepository preferencesRepository;
    public final WebviewCookieManager cookieManager;
    public String cookieName = "ckns_echo_device_id";
    public boolean webviewEnabled = false;
    /**
     * Device id read from the data provider once, at construction. It is saved as the hardware id
     * after every reset and compared with the stored hardware id to detect a change.
     */
    public String initialDeviceId;
    /**
     * Becomes true once cookies are written with webviews enabled; after that, cookies are
     * rewritten only when the device id is regenerated.
     */
    public boolean cookiesSet = false;
    public EchoDeviceDataProvider deviceDataProvider;
    

    public UserPromiseHelper(final EchoDeviceDataProvider deviceDataProvider,
                             final WebviewCookieManager cookieManager,
                             final boolean webviewEnabled) {
        this.deviceDataProvider = deviceDataProvider;
        this.preferencesRepository = deviceDataProvider.getEchoPreferencesRepository();
        this.cookieManager = cookieManager;
        this.webviewEnabled = webviewEnabled;
        this.initialDeviceId = deviceDataProvider.getDeviceId();
    }

    /**
     * Called by setBbcUser just before a new device id is stored. The postponed change type is not
     * among the removed values.
     */
    public final void clearStoredIdentity() {
        preferencesRepository.removeHashedId();
        preferencesRepository.removeDeviceId();
        preferencesRepository.removeAccessToken();
        preferencesRepository.removeIdentityToken();
        preferencesRepository.removeHardwareId();
        preferencesRepository.removeDeviceIdCreationDate();
        preferencesRepository.removeIsSignedIn();
    }

    /**
     * Counts only a sign-out, an account switch, or a change where a signed-in user on either side
     * lacks a hashed id. Any other non-NONE type returns false when the stored user has a hashed
     * id and the last-checked user is null, signed out or also has a hashed id. userOnLastChecked
     * may be null.
     */
    public final boolean isUserStateChanged(final BBCUser userFromStorage, final BBCUser userOnLastChecked) {
        UserStateChangeType userStateChangeType = userFromStorage.getUserStateChangeType(userOnLastChecked);
        if (userStateChangeType == UserStateChangeType.NONE) {
            return false;
        }

        boolean isSignInWithoutHashedId = userFromStorage.isSignedIn() && !userFromStorage.hasHashedId();

        boolean isSignOutFromAccountWithoutHashedId = userOnLastChecked != null && userOnLastChecked.isSignedIn() && !userOnLastChecked.hasHashedId();

        boolean hasSignedOut = userStateChangeType.equals(UserStateChangeType.SIGN_OUT);
        boolean hasSwitchedAccount = userStateChangeType.equals(UserStateChangeType.ACCOUNT_SWITCH);

        return isSignInWithoutHashedId || isSignOutFromAccountWithoutHashedId || hasSignedOut || hasSwitchedAccount;
    }

    /**
     * Checks run in order and the first match wins. A missing device id means first install or
     * upgrade, depending on isNewInstall. Then come a user state change, then expiry of the stored
     * creation date, then a stored hardware id that differs from initialDeviceId. Null means the
     * current id is kept.
     */
    public final DeviceIdResetReason getDeviceIdResetReason(final BBCUser userFromStorage, final BBCUser userOnLastChecked) {
        long creationTime = preferencesRepository.getDeviceIdCreationDate();
        String currentDeviceId = getDeviceId();
        String hardwareId = preferencesRepository.getHardwareId();
        if (currentDeviceId == null && deviceDataProvider.isNewInstall()) {
            return DeviceIdResetReason.FIRST_INSTALL;
        }
        else if (currentDeviceId == null && deviceDataProvider.isNewInstall() == false) {
            return DeviceIdResetReason.ECHO_UPGRADE;
        }
        else if (isUserStateChanged(userOnLastChecked, userFromStorage)) {
            return DeviceIdResetReason.USER_STATE_CHANGE;
        }
        else if (isDeviceIdExpired(creationTime)) {
            return DeviceIdResetReason.DEVICE_ID_EXPIRED;
        }
        else if (!StringUtils.areStringsEqual(hardwareId, initialDeviceId)) {
            return DeviceIdResetReason.HARDWARE_ID_CHANGED;
        }
        return null;
    }

    public void clearPostponedUserStateChangeType() {
        preferencesRepository.removePostponedUserStateChangeType();
    }

    /**
     * Each domain's cookie string is checked for the name first, so a delete is issued only when
     * the device id cookie appears there. Nothing happens without a cookie manager.
     */
    public void clearWebviewCookies() {
        if(cookieManager != null) {
            String bbcCookie = cookieManager.getCookie(".broadcaster.example");
            if (bbcCookie != null && bbcCookie.contains("ckns_echo_device_id")) {
                cookieManager.deleteCookieWithName(".broadcaster.example", "ckns_echo_device_id");
            }

            String bbcCookieCom = cookieManager.getCookie(".broadcaster-world.example");
            if (bbcCookieCom != null && bbcCookieCom.contains("ckns_echo_device_id")) {
                cookieManager.deleteCookieWithName(".broadcaster-world.example", "ckns_echo_device_id");
            }

        }
    }

    // A device id expires 1820 days after its creation
    public final boolean isDeviceIdExpired(final long creationTime) {
        // Elapsed milliseconds since creation. The test is strictly greater, so an id exactly
        // 157248000000 ms old still counts as valid.
        Date currentTime = new Date();
        long diff = currentTime.getTime() - new Date(creationTime).getTime();
        return diff > 157248000000L;
    }

    public String generateDeviceId() {
        return UUID.randomUUID().toString();
    }

    /**
     * Built from stored values only; the fifth constructor argument is null here.
     */
    public BBCUser getBbcUser() {
        boolean isSignedIn = preferencesRepository.getIsSignedIn();
        String hashedId = preferencesRepository.getHashedId();
        String accessToken = preferencesRepository.getAccessToken();
        String identityToken = preferencesRepository.getIdentityToken();

        return new BBCUser(isSignedIn, hashedId, accessToken, identityToken, null);
    }

    public String getDeviceId() {
        return preferencesRepository.getDeviceId();
    }

    public UserPromiseHelperResult setBbcUser(BBCUser newUser) {
        // A null user is treated as signed out with no ids, so the stored identity is overwritten
        // with null values.
        if(newUser == null) {
            newUser = new BBCUser(false, null, null, null, null);
        }

        boolean isSignedIn =  preferencesRepository.getIsSignedIn();
        String hashedId = preferencesRepository.getHashedId();
        String accessToken =  preferencesRepository.getAccessToken();
        String identityToken = preferencesRepository.getIdentityToken();
        // Snapshot of the previously stored user, taken before anything is overwritten, so the
        // change type compares the old user with the new one.
        BBCUser bbcUser = new BBCUser(isSignedIn, hashedId, accessToken, identityToken, null);

        String deviceId = getDeviceId();
        UserPromiseHelperResult result = new UserPromiseHelperResult();

        UserStateChangeType userStateChangeType = bbcUser.getUserStateChangeType(newUser);
        result.setUserStateChangeType(userStateChangeType);

        DeviceIdResetReason deviceIdResetReason = getDeviceIdResetReason(newUser, bbcUser);
        // On a reset, the old identity is wiped and a new UUID is saved with the current time as
        // its creation date. initialDeviceId is saved as the hardware id, so the hardware check
        // passes on the next call.
        if (deviceIdResetReason != null) {
            result.setDeviceIdResetReason(deviceIdResetReason);
            clearStoredIdentity();
            deviceId = generateDeviceId();
            preferencesRepository.putDeviceId(deviceId, new Date().getTime());
            preferencesRepository.putHardwareId(initialDeviceId);
        }

        // A postponed change type is reported, flagged as postponed, only when no direct change is
        // detected. It stays stored here; a value that fromString rejects is deleted so it is not
        // read again.
        if (userStateChangeType == UserStateChangeType.NONE) {
            String postponedUserStateChangeType = preferencesRepository.getPostponedUserStateChangeType();
            if (postponedUserStateChangeType != null) {
                try {
                    userStateChangeType = UserStateChangeType.fromString(postponedUserStateChangeType);
                    result.setUserStateChangeType(userStateChangeType);
                    result.setIsPostponedUserStateChange(Boolean.TRUE);
                } catch (Exception e) {
                    preferencesRepository.removePostponedUserStateChangeType();
                }
            }
        }

        // The new user's fields are written after any identity wipe above, so they survive the
        // reset.
        preferencesRepository.putHashedId(newUser.getHashedId());
        preferencesRepository.putAccessToken(newUser.getAccessToken());
        preferencesRepository.putIdentityToken(newUser.getIdentityToken());
        preferencesRepository.putIsSignedIn(newUser.isSignedIn());

        result.setDeviceId(deviceId);

        // With webviews enabled, cookies on both domains are written on the first call and again
        // whenever the device id was regenerated. With webviews disabled, device id cookies are
        // deleted on each call while cookiesSet is false.
        if(webviewEnabled) {
            if(!cookiesSet || deviceIdResetReason != null) {
                cookieManager.setCookie(".broadcaster.example", "ckns_echo_device_id", deviceId);
                cookieManager.setCookie(".broadcaster-world.example", "ckns_echo_device_id", deviceId);
                cookiesSet = true;
            }
        } else if (!cookiesSet && cookieManager!= null) {
            clearWebviewCookies();
        }

        return result;
    }

    public void setPostponedUserStateChangeType(UserStateChangeType userStateChangeType) {
        // Stores the type's string form, which setBbcUser reads back through
        // UserStateChangeType.fromString.
        preferencesRepository.putPostponedUserStateChangeType(userStateChangeType.toString());
    }
}
