/*
 * Keeps authentication objects as JSON strings in an in-memory cache and, after each change,
 * writes the whole map through an encrypted file-backed store. Reads consult only the cache, which
 * the constructor fills from the encrypted store when the cache starts empty. Every store and
 * retrieve first checks the class against a fixed allow-list plus the classes that have custom
 * Gson adapters. shareSignIn reads the refresh token, client ID, pseudonym and refresh time back
 * out and passes them as one serialized auto-sign-in record to the login provider writer.
 */
package app.authstore;

import android.content.ContentValues;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import uk.co.quarator.authtoolkit.autoSignIn.AutoSignInUserData;
import uk.co.quarator.authtoolkit.autoSignIn.KotlinSerializationHelper;
import uk.co.quarator.authtoolkit.autoSignIn.interfaces.LoginProviderWriter;
import uk.co.quarator.authtoolkit.monitoring.ErrorCode;
import uk.co.quarator.authtoolkit.monitoring.Reporter;
import uk.co.quarator.authtoolkit.notifications.NotificationsRegistrationDetails;
import uk.co.quarator.authtoolkit.profiles.domain.ActiveProfileId;
import uk.co.quarator.authtoolkitshared.AutoSignInOption;
import uk.co.quarator.iDAuth.Cryptography.Encryption;
import uk.co.quarator.iDAuth.v5.RefreshTokenClientId;
import uk.co.quarator.iDAuth.v5.TokenRefreshTimestamp;
import uk.co.quarator.iDAuth.v5.TokenRefreshTimestampTypeAdapter;
import uk.co.quarator.iDAuth.v5.accesstoken.AccessToken;
import uk.co.quarator.iDAuth.v5.accesstoken.AccessTokenHelpersKt;
import uk.co.quarator.iDAuth.v5.accesstoken.IDToken;
import uk.co.quarator.iDAuth.v5.accesstoken.IDTokenHelpersKt;
import uk.co.quarator.iDAuth.v5.accesstoken.RefreshToken;
import uk.co.quarator.iDAuth.v5.accesstoken.RefreshTokenHelpersKt;
import uk.co.quarator.iDAuth.v5.accesstoken.RefreshTokenWithClientId;
import uk.co.quarator.iDAuth.v5.hasheduserid.ComscoreHashedUserID;
import uk.co.quarator.iDAuth.v5.hasheduserid.ComscoreHashedUserIDHelpersKt;
import uk.co.quarator.iDAuth.v5.simplestore.ActiveProfileIdTypeAdapter;
import uk.co.quarator.iDAuth.v5.simplestore.DataFile;
import uk.co.quarator.iDAuth.v5.simplestore.EncryptedDataFileKeyValueStore;
import uk.co.quarator.iDAuth.v5.simplestore.SimpleStore;
import uk.co.quarator.iDAuth.v5.simplestore.SimpleStoreException;
import uk.co.quarator.iDAuth.v5.simplestore.SimpleStoreHelpers;
import uk.co.quarator.iDAuth.v5.simplestore.StoreCache;
import uk.co.quarator.iDAuth.v5.usercore.UserCore;
import uk.co.quarator.iDAuth.v5.usercore.UserCoreHelpersKt;

public final class TokenStore2 implements SimpleStore {

    /**
     * Classes that checkStorable accepts without a custom adapter. Matching is by exact class, so
     * a subclass of one of these is rejected.
     */
    public static final List<Class<?>> storableClasses = CollectionsKt.listOf(
        AccessToken.class,
        RefreshToken.class,
        RefreshTokenClientId.class,
        UserCore.class,
        IDToken.class,
        ComscoreHashedUserID.class,
        NotificationsRegistrationDetails.class
    );

    /**
     * Adapters registered on the shared Gson. Their key classes also count as storable, which is
     * how TokenRefreshTimestamp and ActiveProfileId pass checkStorable without being in
     * storableClasses.
     */
    public static final Map<Class<?>, TypeAdapter<?>> typeAdapters = MapsKt.mapOf(
            new Pair<Class<?>, TypeAdapter<?>>(ActiveProfileId.class, new ActiveProfileIdTypeAdapter()),
            new Pair<Class<?>, TypeAdapter<?>>(TokenRefreshTimestamp.class, new TokenRefreshTimestampTypeAdapter())
            );

    public final Reporter reporter;
    public final LoginProviderWriter loginProviderWriter;
    public final SimpleStoreHelpers storeHelpers;
    public final KeyValueStore dataStore;
    public final StoreCache cache;
    public final Gson gson;
    /**
     * Reused by shareSignIn, which overwrites its "refreshToken" entry on each call before
     * inserting it.
     */
    public ContentValues contentValues;

    public TokenStore2(DataFile file, Encryption encryption, Reporter reporter, StoreCache cache, LoginProviderWriter loginProviderWriter) {
        contentValues = new ContentValues();
        GsonBuilder builder = new GsonBuilder();
        for (Map.Entry<Class<?>, TypeAdapter<?>> entry : typeAdapters.entrySet()) {
            builder.registerTypeAdapter(entry.getKey(), entry.getValue());
        }

        this.gson = builder.create();
        this.storeHelpers = new SimpleStoreHelpers(gson);

        this.dataStore = new EncryptedDataFileKeyValueStore(file, encryption, reporter);
        this.reporter = reporter;
        this.cache = cache;
        this.loginProviderWriter = loginProviderWriter;
        // The cache comes from the caller, so a cache that is already filled skips decrypting the
        // file. If loading fails, the error is only logged and the store carries on with the empty
        // cache.
        if (cache.isEmpty()) {
            try {
                cache.setMap(dataStore.obtainDataMap());
            } catch (SimpleStoreException e) {
                Log.e("TOKENSTORE", "ATK Encryption Error: " + e.getLocalizedMessage());
            }
        }
    }

    /**
     * Rejects a class unless it is listed in storableClasses or has a registered adapter,
     * reporting STORAGE_FAILURE first when a reporter is present. For example,
     * RefreshTokenWithClientId is rejected because it appears in neither.
     */
    public final void checkStorable(Class<?> klass) throws SimpleStoreException {
        if (!storableClasses.contains(klass) && !typeAdapters.containsKey(klass)) {
            // The factory's test store has no reporter.
            if (reporter != null) reporter.reportError(ErrorCode.STORAGE_FAILURE, null);
            throw new SimpleStoreException("Cannot store object of class " + klass);
        }
    }

    /**
     * Returns null when no refresh token is stored. A missing client ID still yields a pair whose
     * client ID is null, which shareSignIn checks for.
     */
    public final RefreshTokenWithClientId getRefreshTokenWithClientId() throws SimpleStoreException {
        RefreshToken refreshToken = retrieveObjectForClass("REFRESH_TOKEN", RefreshToken.class);
        RefreshTokenClientId refreshTokenClientId = retrieveObjectForClass("REFRESH_TOKEN_CLIENT_ID", RefreshTokenClientId.class);
        if (refreshToken != null) {
            return new RefreshTokenWithClientId(refreshToken, refreshTokenClientId);
        }

        return null;
    }

    /**
     * A missing timestamp entry yields 0 rather than null, so callers get a number in every case.
     */
    public final Long getTokenRefreshTimestamp() throws SimpleStoreException {
        TokenRefreshTimestamp longWrapper = retrieveObjectForClass("TOKEN_REFRESH_TIMESTAMP", TokenRefreshTimestamp.class);
        long value = 0;
        if (longWrapper != null) {
            value = longWrapper.getValue();
        }
        return value;
    }

    @Override
    public void clearStore(Boolean resetStore) {
        this.dataStore.clearStore();
        this.cache.clearCache();
    }

    public final String getPseudonym() throws SimpleStoreException {
        UserCore userCore = retrieveObjectForClass("USER_CORE", UserCore.class);
        if (userCore != null) {
            return userCore.pseudonym();
        }
        return null;
    }

    @Override
    public void deleteEntries(Collection<String> keys) throws SimpleStoreException {
        for (String key : keys) {
            cache.remove(key);
        }
        this.dataStore.persistDataMap(cache.getMap());
    }

    @Override
    public void deleteEntry(String key) throws SimpleStoreException {
        cache.remove(key);
        this.dataStore.persistDataMap(cache.getMap());
    }

    /**
     * Only updates the cache; callers persist afterwards. Known domain types are converted to
     * their DTOs first, so the DTO shape is what gets serialized. Anything else, such as a
     * TokenRefreshTimestamp, is serialized directly and picks up its registered adapter.
     */
    public final void cacheObject(String key, Object object) {
        Object toCache = null;

        if (object instanceof AccessToken) {
            toCache = AccessTokenHelpersKt.toDto((AccessToken) object);
        } else if (object instanceof RefreshToken) {
            toCache = RefreshTokenHelpersKt.toDto((RefreshToken) object);
        } else if (object instanceof UserCore) {
            toCache = UserCoreHelpersKt.toDto((UserCore) object);
        } else if (object instanceof IDToken) {
            toCache = IDTokenHelpersKt.toDto((IDToken) object);
        } else if (object instanceof ComscoreHashedUserID) {
            toCache = ComscoreHashedUserIDHelpersKt.toDto((ComscoreHashedUserID) object);
        }

        if (toCache != null) {
            this.cache.put(key, this.gson.toJson(toCache));
        } else {
            this.cache.put(key, this.gson.toJson(object));
        }
    }

    @Override
    public <T> T retrieveObjectForClass(String key, Class<T> klass) throws SimpleStoreException {
        // The check runs before any lookup, so an unsupported class throws even when the key holds
        // data.
        checkStorable(klass);
        String json = this.cache.get(key);
        if (json == null) {
            json = this.cache.get(klass.getCanonicalName());
            if (json == null) {
                // Fall back to entries keyed by class name
                switch (key) {
                    case "USER_CORE":
                        json = this.cache.get("uk.co.quarator.iDAuth.g.g.c");
                        break;
                    case "ACCESS_TOKEN":
                        json = this.cache.get("uk.co.quarator.iDAuth.g.a.a");
                        break;
                    case "ID_TOKEN":
                        json = this.cache.get("uk.co.quarator.iDAuth.g.a.b");
                        break;
                    case "REFRESH_TOKEN":
                        json = this.cache.get("uk.co.quarator.iDAuth.g.a.c");
                        break;
                    case "COMSCORE_HASHED_USER_ID":
                        json = this.cache.get("uk.co.quarator.iDAuth.g.c.a");
                        break;
                    // Other keys, such as REFRESH_TOKEN_CLIENT_ID, have no alternate entry and end
                    // up returning null.
                    default:
                        Log.e("TOKENSTORE", "Unknown key: " + key);
                }
            }
        }

        if (json != null) {
            return this.storeHelpers.genericReturn(json, klass);
        }
        return null;
    }

    @Override
    public void shareSignIn(AutoSignInOption autoSignInOption) throws SimpleStoreException {
        String refreshToken = "";
        String clientId = "";

        if (autoSignInOption == AutoSignInOption.ENABLE) {
            RefreshTokenWithClientId refreshTokenWithClientId = getRefreshTokenWithClientId();
            if (refreshTokenWithClientId != null) {
                refreshToken = refreshTokenWithClientId.getRefreshToken().getTokenValue();
                if (refreshTokenWithClientId.getClientId() != null) {
                    clientId = refreshTokenWithClientId.getClientId().getValue();
                }
            }
        }
        String pseudonym = getPseudonym();
        Long refreshTimestamp = getTokenRefreshTimestamp();

        AutoSignInUserData autoSignInUserData = new AutoSignInUserData(refreshToken != null ? refreshToken : "", refreshTimestamp, pseudonym, autoSignInOption, false, clientId);


        // The whole record is serialized to one JSON string and stored under the single
        // "refreshToken" column.
        String jsonizedUserData = KotlinSerializationHelper.autoSignInUserDataToJson(autoSignInUserData);

        contentValues.put("refreshToken", jsonizedUserData);

        loginProviderWriter.insert(contentValues);
    }

    @Override
    public void storeObject(String key, Object object) throws SimpleStoreException {
        if (object != null) {
            checkStorable(object.getClass());
            cacheObject(key, object);
            this.dataStore.persistDataMap(cache.getMap());
        } else {
            deleteEntry(key);
        }
    }

    @Override
    public void storeObjects(Map<String, Object> objectMap) throws SimpleStoreException {
        for (Object object : objectMap.values()) {
            if (object != null) {
                checkStorable(object.getClass());
            }
        }

        for (Map.Entry<String, Object> entry : objectMap.entrySet()) {
            String key = entry.getKey();
            Object object = entry.getValue();

            if (object != null) {
                cacheObject(key, object);
            } else {
                cache.remove(key);
            }
        }

        this.dataStore.persistDataMap(cache.getMap());
    }
}
