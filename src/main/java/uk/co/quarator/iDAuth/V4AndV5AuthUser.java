/*
 * Builds an immutable user from tokens and optional profile data, putting defaults in place of
 * nulls: an empty UserCore, the hashed id from the identity token, a refresh timestamp of 0 and
 * the ACCOUNT user type. Most profile accessors hand off to userCore. Identity rests only on the
 * Comscore hashed id, because equals and hashCode compare that field alone.
 */
package uk.co.quarator.iDAuth;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Objects;

import uk.co.quarator.authtoolkit.enums.UserType;
import uk.co.quarator.authtoolkit.federatedFlow.userDetails.EmailDigest;
import uk.co.quarator.authtoolkit.profiles.view.AvatarCharacterGenerator;
import uk.co.quarator.authtoolkit.profiles.view.AvatarGenerator;
import uk.co.quarator.iDAuth.v5.TokenRefreshTimestamp;
import uk.co.quarator.iDAuth.v5.accesstoken.AccessToken;
import uk.co.quarator.iDAuth.v5.hasheduserid.ComscoreHashedUserID;
import uk.co.quarator.iDAuth.v5.usercore.UserCore;

public final class V4AndV5AuthUser implements AuthUser {

    public final Token identityToken;
    public final ComscoreHashedUserID comscoreHashedUserId;
    public final AccessToken accessToken;
    public final TokenRefreshTimestamp refreshTimestamp;
    public final UserType userType;
    @NonNull
    public final UserCore userCore;

    public V4AndV5AuthUser(
            @NonNull Token identityToken,
            @Nullable UserCore userCore,
            @Nullable ComscoreHashedUserID comscoreHashedUserID,
            @Nullable Token accessToken,
            @Nullable Long refreshTimestamp,
            @Nullable UserType userType) throws IllegalArgumentException
    {
        this.identityToken = accessToken;
        // An empty UserCore keeps the field non-null, so the accessors below call it without
        // checks.
        this.userCore = userCore != null ? userCore : new UserCore();

        // If no hashed id is given, it is read from the identityToken parameter; that parameter is
        // dereferenced here and below, so passing null throws NullPointerException.
        this.comscoreHashedUserId = comscoreHashedUserID != null
                ? comscoreHashedUserID : new ComscoreHashedUserID(identityToken.getHashedUserId());

        // The access token takes the identityToken parameter's value and expiry together with the
        // resolved hashed id, so getToken and expiryTime follow the identity token that was passed
        // in.
        this.accessToken = new AccessToken(
                identityToken.getTokenValue(),
                this.comscoreHashedUserId.value,
                identityToken.getExpiryTime()
        );

        // A missing timestamp becomes 0L, which is what getRefreshTokenTimestamp then returns.
        this.refreshTimestamp =
                refreshTimestamp == null ? new TokenRefreshTimestamp(0L) : new TokenRefreshTimestamp(refreshTimestamp);

        // A null user type defaults to ACCOUNT, so getUserType can be @NonNull.
        this.userType = userType != null ? userType : UserType.ACCOUNT;
    }

    @Override
    public String ageBracket() {
        return userCore.ageBracket();
    }

    @Override
    @NonNull
    public String credential() {
        return userCore.credential();
    }

    @Override
    @NonNull
    public String displayName() {
        return userCore.displayName();
    }

    @Nullable
    @Override
    public EmailDigest emailDigest() {
        EmailDigest emailDigest = userCore.emailDigest();
        // A digest whose id is null counts as no digest, and the caller gets null instead.
        return emailDigest.getId() != null ? emailDigest : null;
    }

    @Override
    public boolean enablePersonalization() {
        return userCore.enablePersonalisation();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        V4AndV5AuthUser that = (V4AndV5AuthUser) o;
        // Two users with different tokens or profile data are equal if their hashed ids match.
        return Objects.equals(comscoreHashedUserId, that.comscoreHashedUserId);
    }

    @Override
    public long expiryTime() {
        // Comes from the access token built in the constructor, so it is the expiry of the
        // identityToken parameter.
        return accessToken.getExpiryTime();
    }

    @Nullable
    @Override
    public HashMap<String, HashMap<String, String>> federatedUserIds() {
        return userCore.federatedUserIds();
    }

    @Override
    @NonNull
    public Drawable getAvatarIcon(@NonNull Context context, @Nullable Integer fontSizeInPixels) {
        // The avatar character comes from the display name and credential, the same inputs used by
        // moniker.
        String avatarCharacter = AvatarCharacterGenerator.Companion
                .generateAvatarCharacter(userCore.displayName(), userCore.credential());
        return AvatarGenerator.Companion.generateAvatarImage(context, fontSizeInPixels, avatarCharacter);
    }

    @Override
    public String getHashedUserId() {
        return comscoreHashedUserId.value;
    }

    @Override
    public Token getIdentityToken() {
        return this.identityToken;
    }

    @Override
    public int getProfileCount() {
        return userCore.profileCount();
    }

    @Override
    public long getRefreshTokenTimestamp() {
        return refreshTimestamp.getValue();
    }

    @Override
    public Token getToken() {
        return accessToken;
    }

    @NonNull
    @Override
    public UserType getUserType() {
        return userType;
    }

    @Override
    public boolean hasDisplayNamePermission() {
        return userCore.hasDisplayNamePermission();
    }

    @Override
    public boolean hasLinkToParent() {
        return userCore.hasLinkToParent();
    }

    @Override
    public boolean hasPermissionToComment() {
        return userCore.hasPermissionToComment();
    }

    @Override
    public int hashCode() {
        // Hashes the one field that equals compares, so equal users get equal hash codes.
        return comscoreHashedUserId != null ? comscoreHashedUserId.hashCode() : 0;
    }

    @Override
    public boolean mailVerified() {
        return userCore.emailVerified();
    }

    @Override
    @NonNull
    public String moniker(@NonNull Context context) {
        return MonikerGenerator.Companion.generateMoniker(context, userCore.displayName(), userCore.credential());
    }

    @Override
    public String postcodeArea() {
        return userCore.postcodeArea();
    }
}
