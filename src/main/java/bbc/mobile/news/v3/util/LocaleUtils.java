package bbc.mobile.news.v3.util;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.view.ContextThemeWrapper;
import android.view.View;

import androidx.core.text.TextUtilsCompat;
import androidx.viewpager.widget.PagerAdapter;

import bbc.mobile.news.v3.R;
import bbc.mobile.news.v3.app.BBCNewsApp;

import java.util.Locale;

/**
 * Helpers for right-to-left locale support.
 */
public class LocaleUtils {

    /**
     * Assigned only by setDefaultRtlLocale. Until then it stays null, and both override methods do
     * nothing.
     */
    private static Locale rtlLocale;

    /**
     * Sets the RTL locale as default when enabled in resources.
     * @param context Any Context.
     */
    public static void setDefaultRtlLocale(Context context) {
        // The flag is a string resource read with parseBoolean, so anything other than "true" (any
        // case) means off.
        boolean useRTLLocale = Boolean.parseBoolean(context.getResources().getString(R.string.use_rtl_locale));
        // The RTL locale is only applied from API 17
        if (useRTLLocale && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            rtlLocale = new Locale("ar", "SA");
            // This changes the default locale for the whole process, not just the UI.
            Locale.setDefault(rtlLocale);
        }
    }

    /**
     * Apply rtl correction for new Activity.
     * @param baseActivityContext Typically an Activity
     */
    public static void applyRtlOverride(Context baseActivityContext) {
        if (baseActivityContext != null) {
            // The flag comes from the application's resources, not from the passed context.
            boolean useRTLLocale = Boolean.parseBoolean(BBCNewsApp.getInstance().getResources().getString(R.string.use_rtl_locale));

            if (rtlLocale != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && useRTLLocale) {
                // The context must be a ContextThemeWrapper, such as an Activity. The override
                // must be applied before that context's resources are first used, or Android
                // throws IllegalStateException.
                final Configuration rtlConfiguration = new Configuration();
                rtlConfiguration.setLocale(rtlLocale);
                ((ContextThemeWrapper)baseActivityContext).applyOverrideConfiguration(rtlConfiguration);
            }
        }
    }

    /**
     * Apply rtl correction to the application resources.
     * @param baseApplication Application.
     * @param configuration Configuration.
     */
    public static void applyRtlConfiguration(Application baseApplication, Configuration configuration) {
        boolean useRTLLocale = Boolean.parseBoolean(BBCNewsApp.getInstance().getResources().getString(R.string.use_rtl_locale));

        if (rtlLocale != null && baseApplication.getBaseContext() != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && useRTLLocale) {
            // Copies the incoming configuration so that only the locale differs, then pushes it
            // into the base context's resources.
            final Configuration rtlConfiguration = new Configuration(configuration);
            rtlConfiguration.locale = rtlLocale;
            Resources appResources = baseApplication.getBaseContext().getResources();
            appResources.updateConfiguration(rtlConfiguration, appResources.getDisplayMetrics());
        }
    }

    /**
     * Will return:
     * true only if rtl has been enabled on strings.xml and if it's setting is valid for the current language
     * false in other case.
     *
     * @param context A context
     * @param ignoreLayoutDirection: if true ignored the get different layout direction to LAYOUT_DIRECTION_RTL
     * @return boolean
     */
    public static boolean isRtlEnabled(Context context, boolean ignoreLayoutDirection) {
        if (!ignoreLayoutDirection) {
            // Unless this check is skipped, the stored RTL locale itself must lay out right to
            // left.
            if (TextUtilsCompat.getLayoutDirectionFromLocale(rtlLocale) != View.LAYOUT_DIRECTION_RTL) {
                return false;
            }
        }
        return Boolean.parseBoolean(context.getResources().getString(R.string.use_rtl_locale))
           && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1;
    }

    /**
     * Changes order of position to support RTL order
     *
     * @param context  A context
     * @param adapter  A PagerAdapter
     * @param position Target position
     * @return int
     */
    public static int getRtlPosition(Context context, PagerAdapter adapter, int position) {
        if (isRtlEnabled(context, true)) {
            // Mirrors the index for right-to-left paging. With 5 pages, 0 becomes 4 and 4 becomes
            // 0.
            return adapter.getCount() - position - 1;
        }
        return position;
    }

}
