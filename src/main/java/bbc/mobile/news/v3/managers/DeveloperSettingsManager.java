/*
 * Contract for applying or resetting developer settings against a given Context.
 */
package bbc.mobile.news.v3.managers;

import android.content.Context;

public interface DeveloperSettingsManager {

    void applySettings(Context context);

    void resetSettings(Context context);
}
