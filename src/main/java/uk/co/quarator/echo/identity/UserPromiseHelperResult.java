package uk.co.quarator.echo.identity;

import uk.co.quarator.echo.enumerations.DeviceIdResetReason;
import uk.co.quarator.echo.enumerations.UserStateChangeType;

/**
 * What UserPromiseHelper.setBbcUser found: the device id to use, why it was reset (if it was) and
 * how the user changed.
 */
public class UserPromiseHelperResult {

    private String deviceId;
    private DeviceIdResetReason deviceIdResetReason;
    private UserStateChangeType userStateChangeType;
    private Boolean isPostponedUserStateChange = Boolean.FALSE;

    public String getDeviceId() { return deviceId; }

    public void setDeviceId(String deviceId) { this.deviceId = deviceId; }

    public void setDeviceIdResetReason(DeviceIdResetReason reason) { this.deviceIdResetReason = reason; }

    public UserStateChangeType getUserStateChangeType() { return userStateChangeType; }

    public void setUserStateChangeType(UserStateChangeType type) { this.userStateChangeType = type; }

    public void setIsPostponedUserStateChange(Boolean postponed) { this.isPostponedUserStateChange = postponed; }
}
