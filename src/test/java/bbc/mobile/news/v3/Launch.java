/*
 * Runs as a JUnit test under Robolectric to show one screen of the program without a device. It
 * prints the content server's base URL and builds the chosen activity through setup. It then runs
 * the main looper for about two seconds so loading can finish, prints the view tree through print,
 * and draws the decor view into a PNG. The fixed qualifiers give a set screen size and density,
 * and native graphics mode makes draw produce real pixels.
 */
package bbc.mobile.news.v3;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

import stubs.server.SandboxedNewsApp;

/**
 * The start command (see README): starts the activity named by -Dlaunch.activity (the launcher when none is named)
 * with an optional -Dlaunch.uri and -Dlaunch.extras=key=value,..., prints its view tree and saves target/launch.png.
 * The application starts with the content-server stand-in (stubs/server) running and the program pointed at it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-port-xxhdpi")
public class Launch {

    @Test
    public void launch() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        // The cast throws ClassCastException if the test runs under any other application class.
        System.out.println("== content server " + ((SandboxedNewsApp) context).server().baseUrl());
        showActivity(context);
    }

    private static void showActivity(Context context) throws Exception {
        String name = System.getProperty("launch.activity", "");
        Intent intent;
        if (name.isEmpty()) {
            intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        } else {
            intent = new Intent(context, Class.forName(name));
        }
        String uri = System.getProperty("launch.uri", "");
        if (!uri.isEmpty()) {
            intent.setData(Uri.parse(uri));
        }
        // For example, "id=42,mode=full" adds id as "42" and mode as "full". Splitting at the
        // first '=' keeps any later '=' in the value. Entries without '=' or starting with it are
        // skipped, so the empty default adds nothing. Every extra is a String.
        for (String extra : System.getProperty("launch.extras", "").split(",")) {
            int eq = extra.indexOf('=');
            if (eq > 0) {
                intent.putExtra(extra.substring(0, eq), extra.substring(eq + 1));
            }
        }
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        // Each round idles the main looper to run posted tasks, then sleeps 100 ms so work on
        // other threads can post its results.
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(100);
        }
        View root = activity.getWindow().getDecorView();
        System.out.println("== " + activity.getClass().getName());
        print(root, 0);
        // Bitmap.createBitmap rejects a width or height of 0, so a view not yet laid out still
        // yields a 1x1 image.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File(System.getProperty("launch.png", "target/launch.png"));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== saved " + png.getAbsolutePath());
    }

    /**
     * Writes one line per view, indented two spaces per level, such as: android.widget.TextView
     * #title 320x48 "Headline".
     */
    private static void print(View view, int depth) {
        StringBuilder line = new StringBuilder("  ".repeat(depth)).append(view.getClass().getName());
        if (view.getId() != View.NO_ID) {
            try {
                line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (Resources.NotFoundException e) {
                line.append(" #").append(view.getId());
            }
        }
        line.append(' ').append(view.getWidth()).append('x').append(view.getHeight());
        // Only views that are not visible get a marker.
        if (view.getVisibility() != View.VISIBLE) {
            line.append(view.getVisibility() == View.GONE ? " gone" : " invisible");
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line.append(" \"").append(((TextView) view).getText()).append('"');
        }
        System.out.println(line);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), depth + 1);
            }
        }
    }
}
