package stubs.server;

import java.io.IOException;

import bbc.mobile.news.v3.app.BBCNewsApp;

/**
 * The program's application (BBCNewsApp) started as a tester's settings stand before a start: a content server is
 * started and the internal endpoint settings point at it (ContentServerSetting) before BBCNewsApp.onCreate, so what the
 * application's graph does while it starts (the policy providers' first fetches, echo's test service) stays on this
 * machine. Robolectric runs name it in robolectric.properties; the server closes with the
 * application.
 */
public class SandboxedNewsApp extends BBCNewsApp {

    private ContentServer server;

    @Override
    public void onCreate() {
        try {
            server = ContentServerSetting.start(this);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        server.close();
    }

    public ContentServer server() {
        return server;
    }
}
