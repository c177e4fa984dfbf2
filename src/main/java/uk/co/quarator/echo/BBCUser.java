package uk.co.quarator.echo;

import android.text.TextUtils;

import java.util.Date;

import uk.co.quarator.echo.enumerations.UserStateChangeType;
import uk.co.quarator.echo.enumerations.UserTokenState;

/**
 * Class representing the current user object in the SDK. Helps determine user management decisions.
 */
public class BBCUser {
    public final boolean signedIn;
    public String hashedId, accessToken, identityToken;
    public Date tokenRefreshTimestamp;

    /**
     * @param isSignedIn            whether the user is signed in
     * @param hashedId              the user's hashed id
     * @param accessToken           the user's personalisation access token
     * @param identityToken         the user's identity token
     * @param tokenRefreshTimestamp the user's personalisation refresh timestamp
     */
    public BBCUser(boolean isSignedIn, String hashedId, String accessToken, String identityToken, Date tokenRefreshTimestamp) {
        this.signedIn = isSignedIn;

        //tokenRefreshTimestamp has to be in the past (token already issued!)
        Date nowish = new Date(new Date().getTime() +1);
        // Adding 1 ms lets before() accept a timestamp equal to the current millisecond. A future
        // or null timestamp is dropped and leaves the field null.
        if(tokenRefreshTimestamp != null && tokenRefreshTimestamp.before(nowish)) {
            this.tokenRefreshTimestamp = tokenRefreshTimestamp;
        }

        //if not signed in wipe ids and tokens
        if(!isSignedIn) {
            // This runs before the checks below, so a signed-out user always ends with null
            // hashedId and tokens, whatever was passed in.
            hashedId = null;
            accessToken = null;
            identityToken = null;
        }

        //only set if valid
        if(hashedId != null && hashedId.trim().length() != 0) {
            // Null, empty or whitespace-only values leave the field null. An accepted value is
            // stored untrimmed.
            this.hashedId = hashedId;
        }

        if(accessToken != null && accessToken.trim().length() != 0) {
            this.accessToken = accessToken;
        }

        if(identityToken != null  && identityToken.trim().length() != 0) {
            this.identityToken = identityToken;
        }

    }

    public String getAccessToken() {
        return accessToken;
    }

    /**
     * Returns milliseconds. It is 0 with no timestamp and negative once expired. Example: a
     * refresh 23 hours ago gives 86,400,000 - 82,800,000 = 3,600,000 ms.
     */
    public long getDurationUntilTokenExpiry(){
        if (tokenRefreshTimestamp == null){
            return 0;
        }
        else{
            // tokens stay valid for 24 hours after the refresh timestamp
            return (tokenRefreshTimestamp.getTime() + 86400000L) - (System.currentTimeMillis());
        }
    }

    public String getHashedId() {
        return hashedId;
    }

    public String getIdentityToken() {
        return identityToken;
    }

    public Date getTokenRefreshTimestamp() {
        return tokenRefreshTimestamp;
    }

    public UserTokenState getTokenState(){
        UserTokenState tokenState;
        if (tokenRefreshTimestamp == null){
            tokenState = UserTokenState.VALID_NO_TIMESTAMP; // No timestamp with access token
        }
        else if (getDurationUntilTokenExpiry() > 0) {
            tokenState = UserTokenState.VALID; // Valid if tokenRefreshTimeStamp is within 24 hours
        }
        else{
            tokenState = UserTokenState.EXPIRED; // Expired as token is not within 24 hours
        }
        return tokenState;
    }

    /**
     * Only the first matching rule applies: a sign-in change beats a personalisation change, which
     * beats an account switch. A null newUser counts as signed out. ACCOUNT_SWITCH is only reached
     * when both users have hashed ids, because hasHashedId must match and two nulls compare equal.
     */
    public UserStateChangeType getUserStateChangeType(BBCUser newUser) {

        UserStateChangeType userStateChangeType = UserStateChangeType.NONE;

        if(newUser == null) {
            if(isSignedIn())
                userStateChangeType = UserStateChangeType.SIGN_OUT;
        }
        else {

            if(isSignedIn() != newUser.isSignedIn())
                userStateChangeType = (isSignedIn()) ? UserStateChangeType.SIGN_OUT : UserStateChangeType.SIGN_IN;

            else if(isSignedIn() && (hasHashedId() != newUser.hasHashedId()))
                userStateChangeType = (hasHashedId()) ? UserStateChangeType.DISABLE_PERSONALISATION : UserStateChangeType.ENABLE_PERSONALISATION;

            else if(isSignedIn() && newUser.isSignedIn() && !TextUtils.equals(getHashedId(), newUser.getHashedId()))
                userStateChangeType = UserStateChangeType.ACCOUNT_SWITCH;

        }

        return userStateChangeType;

    }

    public boolean hasHashedId() {
        return hashedId != null;
    }

    public boolean isSignedIn() {
        return signedIn;
    }
}
