package bbc.mobile.news.v3.app;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.ComponentInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Job: every activity and service the manifest registers for the program gets its fields injected
 * from the application's graph when Android creates it (what it does after that is other tests').
 */
@RunWith(RobolectricTestRunner.class)
// A sandbox of its own: SyncService injects only the instance that builds the process-wide adapter.
@Config(instrumentedPackages = "bbc.mobile.news.v3.app")
public class InjectionTest {

    @Test
    @SuppressWarnings("unchecked")
    public void registeredActivitiesAndServicesAreInjected() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(),
                PackageManager.GET_ACTIVITIES | PackageManager.GET_SERVICES);
        List<String> missing = new ArrayList<>();
        int checked = 0;
        for (ActivityInfo activity : info.activities) {
            Object instance = create(activity, true);
            checked += check(instance, missing);
        }
        for (ServiceInfo service : info.services) {
            Object instance = create(service, false);
            checked += check(instance, missing);
        }
        assertTrue("no injected fields checked", checked > 20);
        assertTrue("not injected: " + missing, missing.isEmpty());
    }

    /** Creates the component as Android would; a later failure (e.g. a missing extra) leaves injection done. */
    @SuppressWarnings("unchecked")
    private static Object create(ComponentInfo component, boolean activity) throws ClassNotFoundException {
        String name = component instanceof ActivityInfo && ((ActivityInfo) component).targetActivity != null
                ? ((ActivityInfo) component).targetActivity : component.name;
        Class<?> type = Class.forName(name);
        if (!type.getName().startsWith("bbc.mobile.news.v3")) {
            return null;
        }
        if (activity) {
            org.robolectric.android.controller.ActivityController<? extends Activity> controller =
                    Robolectric.buildActivity((Class<? extends Activity>) type);
            try {
                controller.create();
            } catch (RuntimeException afterInjection) {
                // fields are set at the start of onCreate
            }
            return controller.get();
        }
        org.robolectric.android.controller.ServiceController<? extends Service> controller =
                Robolectric.buildService((Class<? extends Service>) type);
        try {
            controller.create();
        } catch (RuntimeException afterInjection) {
            // fields are set at the start of onCreate
        }
        return controller.get();
    }

    private static int check(Object instance, List<String> missing) throws IllegalAccessException {
        int checked = 0;
        for (Class<?> type = instance == null ? Object.class : instance.getClass(); type != Object.class; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                if (field.isAnnotationPresent(Inject.class)) {
                    field.setAccessible(true);
                    checked++;
                    if (field.get(instance) == null) {
                        missing.add(instance.getClass().getSimpleName() + "." + field.getName());
                    }
                }
            }
        }
        return checked;
    }
}
