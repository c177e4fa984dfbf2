/*
 * Describes what the toolkit exposes about the current user: identity, tokens, profile count,
 * permission flags, and display helpers that need an Android Context.
 */
package uk.co.quarator.iDAuth;

import android.content.Context;
import android.graphics.drawable.Drawable;

import java.util.HashMap;

import uk.co.quarator.authtoolkit.enums.UserType;
import uk.co.quarator.authtoolkit.federatedFlow.userDetails.EmailDigest;

/**
 * The signed-in user (an account or a profile of it).
 */
public interface AuthUser {
    String ageBracket();

    String credential();

    String displayName();

    EmailDigest emailDigest();

    boolean enablePersonalization();

    long expiryTime();

    HashMap<String, HashMap<String, String>> federatedUserIds();

    /**
     * fontSizeInPixels is a boxed Integer, so a Java caller can pass null; how that is handled
     * rests with the implementation.
     */
    Drawable getAvatarIcon(Context context, Integer fontSizeInPixels);

    String getHashedUserId();

    Token getIdentityToken();

    int getProfileCount();

    long getRefreshTokenTimestamp();

    Token getToken();

    UserType getUserType();

    boolean hasDisplayNamePermission();

    boolean hasLinkToParent();

    boolean hasPermissionToComment();

    boolean mailVerified();

    String moniker(Context context);

    String postcodeArea();
}
