/*
 * Settings submenu built from an XML preference resource. In onStart it sets click handlers on the
 * terms, licences, privacy, help and contact preferences. Terms and privacy open web screens only
 * when their URL is configured, and licences and help open article screens. The licences entry is
 * removed when no licences id is configured, and contact opens an email chooser. Each handler
 * returns true, so the click counts as handled even when nothing is launched.
 */
package bbc.mobile.news.v3.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceCategory;
import android.preference.PreferenceFragment;
import android.view.View;

import androidx.annotation.Nullable;

import bbc.mobile.news.v3.R;
import bbc.mobile.news.v3.common.provider.AnalyticsConfigurationProvider;
import bbc.mobile.news.v3.common.provider.AppConfigurationProvider;
import bbc.mobile.news.v3.common.util.ContactEmailHelper;
import bbc.mobile.news.v3.util.IntentUtils;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

import uk.co.quarator.rubik.uiaction.Action;
import uk.co.quarator.rubik.uiaction.MultiArticleData;
import uk.co.quarator.rubik.uiaction.Screen;
import uk.co.quarator.rubik.uiaction.ScreenLauncherContract;
import uk.co.quarator.rubik.uiaction.ScreenMetadata;

public class SubmenuSettingsFragment extends PreferenceFragment {
    @Inject
    AppConfigurationProvider appConfig;
    @Inject
    AnalyticsConfigurationProvider analyticsConfig;
    @Inject
    ScreenLauncherContract.Launcher screenLauncher;

    @Override
    public void onAttach(Activity activity) {
        // Injection comes before super.onAttach so appConfig and the launcher are set before any
        // click handler can run.
        AndroidInjection.inject(this);
        super.onAttach(activity);
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.submenu_settings);
    }

    @Override
    public void onStart() {
        super.onStart();

        // Handlers are set again on each start. A null terms URL means the click is consumed with
        // nothing launched.
        findPreference(getString(R.string.pref_key_terms)).setOnPreferenceClickListener(preference -> {
            final String termsUrl = appConfig.getTermsAndConditionsUrl();
            if (termsUrl != null) {
                screenLauncher.launch(
                        getActivity(),
                        new ScreenLauncherContract.Request(
                                Action.MENU,
                                new Screen.Settings(),
                                new Screen.Web(termsUrl)
                        )
                );
            }

            return true;
        });

        final Preference licensesPreferenceSetting = findPreference(getString(R.string.pref_key_licenses));
        // A missing licences preference skips both the removal and the handler.
        if (licensesPreferenceSetting != null) {
            // Without a licences id, the entry is taken out of the terms section instead of being
            // left with no action.
            if (appConfig.getLicensesId() == null) {
                removePreferenceFromCategory(R.string.pref_key_terms_section, R.string.pref_key_licenses);
            } else {
                // The licences id is read again at click time rather than captured here.
                licensesPreferenceSetting.setOnPreferenceClickListener(preference -> {
                    screenLauncher.launch(
                            getActivity(),
                            new ScreenLauncherContract.Request(
                                    Action.MENU,
                                    new Screen.Settings(),
                                    new Screen.Article(appConfig.getLicensesId(), ScreenMetadata.createDefault(),
                                            MultiArticleData.createDefault())
                            )
                    );

                    return true;
                });
            }
        }

        findPreference(getString(R.string.pref_key_privacy)).setOnPreferenceClickListener(preference -> {
            final String privacyPolicyUrl = appConfig.getPrivacyPolicyUrl();
            // Like the terms entry, a null privacy URL means the click is consumed without
            // launching.
            if (privacyPolicyUrl != null) {
                screenLauncher.launch(
                        getActivity(),
                        new ScreenLauncherContract.Request(
                                Action.MENU,
                                new Screen.Settings(),
                                new Screen.Web(privacyPolicyUrl)
                        )
                );
            }

            return true;
        });

        findPreference(getString(R.string.pref_key_help)).setOnPreferenceClickListener(preference -> {
            // Help always launches an article screen, using the configured help id as it is.
            screenLauncher.launch(
                    getActivity(),
                    new ScreenLauncherContract.Request(
                            Action.MENU,
                            new Screen.Settings(),
                            new Screen.Article(appConfig.getHelpId(), ScreenMetadata.createDefault(),
                                    MultiArticleData.createDefault())
                    )
            );

            return true;
        });

        findPreference(
                getString(R.string.pref_key_contact)).setOnPreferenceClickListener(preference -> {
            // The app name fills the placeholder in the subject format string.
            final String subject = String.format(getString(R.string.feedback_subject),
                    getString(R.string.app_name));

            // Arguments are filled in this order: manufacturer, model, OS release, then a version
            // tag built from the analytics configuration.
            final String text = String.format(getString(R.string.feedback_text),
                    Build.MANUFACTURER, Build.MODEL,
                    Build.VERSION.RELEASE,
                    ContactEmailHelper.buildVersionTag(getActivity(), analyticsConfig));

            // The chooser lets the user pick an email app for the intent built from the contact
            // address, subject and text.
            startActivity(Intent.createChooser(
                    IntentUtils.createEmailIntent(appConfig.getContactEmail(), subject, text),
                    getString(R.string.action_send_email)));

            return true;
        });
    }

    @Override
    public void onViewCreated(final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    //-----------------------Helpers--------------------------//

    private void removePreferenceFromCategory(final int categoryKeyResId, final int resId) {
        // If either the preference or the category cannot be found, nothing is removed.
        final Preference preference = findPreference(getString(resId));
        if (preference != null) {
            final PreferenceCategory category = (PreferenceCategory) findPreference(getString(categoryKeyResId));
            if (category != null) {
                category.removePreference(preference);
            }
        }
    }
}
