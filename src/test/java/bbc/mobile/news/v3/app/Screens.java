package bbc.mobile.news.v3.app;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Stream;

/** Test helper: what a started screen shows, waited for while the program's background work lands on the main looper. */
public final class Screens {

    private Screens() {
    }

    /** A copy of the stand-in content whose policy has each text replaced by the one after it (pairs), for a server of its own. */
    public static File contentWithPolicy(String... replacements) throws IOException {
        Path from = new File(System.getProperty("content.dir", "stubs/content")).toPath();
        Path to = Files.createTempDirectory("content");
        try (Stream<Path> files = Files.walk(from)) {
            for (Path file : (Iterable<Path>) files::iterator) {
                Path target = to.resolve(from.relativize(file).toString());
                if (Files.isDirectory(file)) {
                    Files.createDirectories(target);
                } else {
                    Files.copy(file, target);
                }
            }
        }
        Path policy = to.resolve("policy.json");
        String text = new String(Files.readAllBytes(policy), StandardCharsets.UTF_8);
        for (int i = 0; i + 1 < replacements.length; i += 2) {
            if (!text.contains(replacements[i])) {
                throw new IllegalArgumentException("no " + replacements[i] + " in the policy");
            }
            text = text.replace(replacements[i], replacements[i + 1]);
        }
        Files.write(policy, text.getBytes(StandardCharsets.UTF_8));
        return to.toFile();
    }

    /** Runs the main looper until the condition holds (about 10 s at most: the machine may be busy). */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
    }

    /** The shown texts of the activity's window once it shows the given text (or after the wait). */
    public static List<String> awaitText(Activity activity, String text) throws InterruptedException {
        await(() -> texts(activity.getWindow().getDecorView()).contains(text));
        return texts(activity.getWindow().getDecorView());
    }

    /** The shown texts of the visible fragment of this type (within the activity's fragments) once it shows the text. */
    public static List<String> awaitText(FragmentActivity activity, Class<?> type, String text) throws InterruptedException {
        await(() -> texts(view(activity.getSupportFragmentManager(), type)).contains(text));
        return texts(view(activity.getSupportFragmentManager(), type));
    }

    private static View view(FragmentManager fragments, Class<?> type) {
        for (Fragment fragment : fragments.getFragments()) {
            if (type.isInstance(fragment) && fragment.isVisible()) {
                return fragment.getView();
            }
            View view = view(fragment.getChildFragmentManager(), type);
            if (view != null) {
                return view;
            }
        }
        return null;
    }

    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view != null) {
            collect(view, texts);
        }
        return texts;
    }

    /** The first shown view holding exactly this text. */
    public static View withText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
