/*
 * Reads and writes echo's identity values in the private SharedPreferences file
 * "echo_preferences", one key per value. Writes go through apply(), which updates the in-memory
 * values at once and saves to disk in the background, so a read straight after a put sees the new
 * value. Absent strings read as null and the signed-in flag reads as false.
 */
package uk.co.quarator.echo.device;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Echo's stored identity: device id (with its creation time), hardware id, the user's ids and
 * tokens, and a postponed user state change.
 */
public class EchoPreferencesRepository {

    /**
     * Stored values are found by these key strings, so renaming one leaves values saved under the
     * old key unreadable.
     */
    private static final String DEVICE_ID = "device_id";
    private static final String DEVICE_ID_CREATION_DATE = "device_id_creation_date";
    private static final String HARDWARE_ID = "hardware_id";
    private static final String HASHED_ID = "hashed_id";
    private static final String ACCESS_TOKEN = "access_token";
    private static final String IDENTITY_TOKEN = "identity_token";
    private static final String IS_SIGNED_IN = "is_signed_in";
    private static final String POSTPONED_USER_STATE_CHANGE_TYPE = "postponed_user_state_change_type";

    private final SharedPreferences preferences;

    public EchoPreferencesRepository(Context context) {
        preferences = context.getSharedPreferences("echo_preferences", Context.MODE_PRIVATE);
    }

    /**
     * Null means the key was never stored or has been removed.
     */
    private String get(String key) {
        return preferences.getString(key, null);
    }

    private void put(String key, String value) {
        // Each put and remove is its own edit, so two separate calls are saved as two separate
        // writes.
        preferences.edit().putString(key, value).apply();
    }

    private void remove(String key) {
        preferences.edit().remove(key).apply();
    }

    public String getDeviceId() { return get(DEVICE_ID); }

    public void putDeviceId(String deviceId, long creationDate) {
        // Id and creation date go in one edit and are saved together; removeDeviceId drops only
        // the id and leaves the date for removeDeviceIdCreationDate.
        preferences.edit().putString(DEVICE_ID, deviceId).putLong(DEVICE_ID_CREATION_DATE, creationDate).apply();
    }

    public void removeDeviceId() { remove(DEVICE_ID); }

    /**
     * 0 when no device id was stored.
     */
    public long getDeviceIdCreationDate() { return preferences.getLong(DEVICE_ID_CREATION_DATE, 0); }

    public void removeDeviceIdCreationDate() { remove(DEVICE_ID_CREATION_DATE); }

    public String getHardwareId() { return get(HARDWARE_ID); }

    public void putHardwareId(String hardwareId) { put(HARDWARE_ID, hardwareId); }

    public void removeHardwareId() { remove(HARDWARE_ID); }

    public String getHashedId() { return get(HASHED_ID); }

    public void putHashedId(String hashedId) { put(HASHED_ID, hashedId); }

    public void removeHashedId() { remove(HASHED_ID); }

    public String getAccessToken() { return get(ACCESS_TOKEN); }

    public void putAccessToken(String accessToken) { put(ACCESS_TOKEN, accessToken); }

    public void removeAccessToken() { remove(ACCESS_TOKEN); }

    public String getIdentityToken() { return get(IDENTITY_TOKEN); }

    public void putIdentityToken(String identityToken) { put(IDENTITY_TOKEN, identityToken); }

    public void removeIdentityToken() { remove(IDENTITY_TOKEN); }

    /**
     * False when nothing is stored, so a fresh install reads as signed out.
     */
    public boolean getIsSignedIn() { return preferences.getBoolean(IS_SIGNED_IN, false); }

    public void putIsSignedIn(boolean signedIn) { preferences.edit().putBoolean(IS_SIGNED_IN, signedIn).apply(); }

    public void removeIsSignedIn() { remove(IS_SIGNED_IN); }

    public String getPostponedUserStateChangeType() { return get(POSTPONED_USER_STATE_CHANGE_TYPE); }

    /**
     * Holds the change type's name; UserStateChangeType.fromString reads it back and throws for a
     * name that is no constant.
     */
    public void putPostponedUserStateChangeType(String type) { put(POSTPONED_USER_STATE_CHANGE_TYPE, type); }

    public void removePostponedUserStateChangeType() { remove(POSTPONED_USER_STATE_CHANGE_TYPE); }
}
