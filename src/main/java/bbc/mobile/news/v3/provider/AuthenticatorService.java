package bbc.mobile.news.v3.provider;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class AuthenticatorService extends Service {
    // Instance field that stores the authenticator object
    private Authenticator authenticator;

    /**
     * onCreate always runs before onBind, so authenticator is set by the time a client binds.
     */
    @Override
    public IBinder onBind(Intent intent) {
        // Return the authenticator's binder.
        return authenticator.getIBinder();
    }

    @Override
    public void onCreate() {
        authenticator = new Authenticator(this);
    }
}
