package activeuser;

/**
 * Told when the active user (the account or one of its profiles) changes.
 */
public interface ActiveUserListener {
    void onActiveUserChanged();
}
