/*
 * Shows the app's settings screen from the settings XML resource and applies the user's changes to
 * sync, widgets, layout and analytics. Dagger fills the injected services in onAttach, and
 * onCreate inflates the screen. onViewCreated then prunes entries by device and available content,
 * and onStart removes or wires the notification, help, legal, font, sync and debug entries.
 * Between onResume and onPause the fragment listens to the screen's shared preferences, reacting
 * to each changed key and refreshing list summaries. The real sync state is held by
 * ContentResolver for the account SyncManager supplies, so the sync checkbox is read from and
 * written to there.
 */
package bbc.mobile.news.v3.ui.preference;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceCategory;
import android.preference.PreferenceFragment;
import android.preference.TwoStatePreference;
import android.provider.Settings;
import android.view.View;

import bbc.mobile.news.analytics.AnalyticsService;
import bbc.mobile.news.analytics.pageview.ContentType;
import bbc.mobile.news.analytics.pageview.PageView;
import bbc.mobile.news.signin.SignInProvider;
import bbc.mobile.news.v3.R;
import bbc.mobile.news.v3.common.fetchers.PolicyFetcher;
import bbc.mobile.news.v3.common.managers.UserPreferences;
import bbc.mobile.news.v3.common.provider.AppConfigurationProvider;
import bbc.mobile.news.v3.common.provider.DefaultContentProvider;
import bbc.mobile.news.v3.common.provider.FeatureConfigurationProvider;
import bbc.mobile.news.v3.common.provider.FeatureSetProvider;
import bbc.mobile.news.v3.common.provider.PreferencesProvider;
import bbc.mobile.news.v3.common.util.Constants;
import bbc.mobile.news.v3.common.util.DeviceUtils;
import bbc.mobile.news.v3.common.util.SharedPreferencesManager;
import bbc.mobile.news.v3.common.util.Utils;
import bbc.mobile.news.v3.managers.SyncManager;
import bbc.mobile.news.v3.model.app.PolicyModel;
import bbc.mobile.news.v3.util.MyNewsConfig;
import bbc.mobile.news.v3.util.WidgetAlarmUtils;

import dagger.android.AndroidInjection;

import java.util.Locale;

import javax.inject.Inject;

import uk.co.quarator.news.push.PushService;
import uk.co.quarator.news.pushui.LegacyNotificationSettingsLauncher;
import uk.co.quarator.rubik.uiaction.Action;
import uk.co.quarator.rubik.uiaction.MultiArticleData;
import uk.co.quarator.rubik.uiaction.Screen;
import uk.co.quarator.rubik.uiaction.ScreenLauncherContract;
import uk.co.quarator.rubik.uiaction.ScreenMetadata;

public class SettingsFragment extends PreferenceFragment implements SharedPreferences.OnSharedPreferenceChangeListener {

	/**
	 * SettingsFragment_MembersInjector assigns these package-visible fields directly, so they must
	 * not become private.
	 */
	@Inject PreferencesProvider preferencesProvider;
    @Inject PushService pushService;
    @Inject FeatureSetProvider featureSetProvider;
    @Inject ScreenLauncherContract.Launcher launcher;
    @Inject FeatureConfigurationProvider featureConfigurationProvider;
    @Inject DefaultContentProvider defaultContentProvider;
    @Inject AppConfigurationProvider appConfigurationProvider;
    @Inject PolicyFetcher policyFetcher;
    @Inject SignInProvider signInProvider;
    @Inject AnalyticsService analyticsService;

	@Override public void onAttach(Activity activity) {
        // Injection comes before super.onAttach so the fields are set before any later lifecycle
        // callback reads them.
        AndroidInjection.inject(this);
		super.onAttach(activity);
	}

	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Must run before updateVersionSummary and any findPreference call, because lookups return
		// null until the screen is inflated.
		addPreferencesFromResource(R.xml.settings);
        updateVersionSummary();
	}

	@Override public void onPause() {
		// Paired with the registration at the end of onResume, so changes made while the fragment
		// is paused are not handled here.
		getPreferenceScreen().getSharedPreferences().unregisterOnSharedPreferenceChangeListener(this);
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();

		ListPreference syncPeriodPreference = (ListPreference) findPreference(getString(R.string.pref_key_sync_period));
		// Shows the chosen option's label rather than its stored value.
		syncPeriodPreference.setSummary(syncPeriodPreference.getEntry());

		final TwoStatePreference syncOnPreference = (TwoStatePreference) findPreference(getString(R.string.pref_key_sync_on));

        // The checkbox reflects the system auto-sync flag for the sync account, which may differ
        // from the stored preference. Errors are only printed.
        SyncManager.getInstance().getAccountObservable().subscribe(account -> {
            syncOnPreference.setChecked(ContentResolver.getSyncAutomatically(account, Constants.PROVIDER_AUTHORITY));
        }, Throwable::printStackTrace);

        getPreferenceScreen().getSharedPreferences().registerOnSharedPreferenceChangeListener(this);
	}

	@Override public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {

		// Keys are checked independently with no else, and the summary refresh below runs for
		// every key.
		if (key.equals(getString(R.string.pref_key_sync_period))) {
            SyncManager.getInstance().updateSyncSchedule();
		}

		if (key.equals(getString(R.string.pref_key_widget_update_period))) {
			WidgetAlarmUtils.scheduleWidgetAlarm(getActivity());
		}

		if (key.equals(getString(R.string.pref_key_compact_mode))) {
			UserPreferences.getInstance().setCompactMode(sharedPreferences.getBoolean(key, false), "set");
		}

		if (key.equals(getString(R.string.pref_key_my_news_by_topic_carousel))) {
			UserPreferences.getInstance().persistCompactMode(sharedPreferences.getBoolean(key, false), "set");
		}

        if(key.equals(getString(R.string.pref_key_allow_analytics))){
            // A missing value counts as enabled, and the same flag goes to both the push and
            // analytics services.
            boolean setting = sharedPreferences.getBoolean(key, true);
            pushService.setAnalyticsEnabled(setting);
            analyticsService.setState(setting);
        }

		// A key with no preference on this screen gives null, which fails the instanceof check, so
		// nothing happens.
		Preference prefs = findPreference(key);
		if (prefs instanceof ListPreference) {
			ListPreference listPreference = (ListPreference) prefs;
			prefs.setSummary(listPreference.getEntry());
		}
	}

	/**
	 * Runs after onViewCreated and again each time the fragment restarts. Listeners are then set
	 * again, and entries removed earlier are no longer found.
	 */
	@Override public void onStart() {
		super.onStart();
        String selectPushNotificationKey = getString(R.string.pref_key_category_notifications);
        Preference category = getPreferenceScreen().findPreference(selectPushNotificationKey);
        // Without push registration the whole notifications category is dropped. Otherwise its
        // setting entry opens the notification settings screen.
        if (!pushService.getConfigurator().isRegistered()) {
            if (category != null) {
                getPreferenceScreen().removePreference(category);
            }
        } else {
            Preference preference = category.getPreferenceManager().findPreference(getString(R.string.pref_key_push_notification_setting));
            if (preference != null) {
                preference.setOnPreferenceClickListener(preference1 -> {
                    LegacyNotificationSettingsLauncher.launch(getActivity(), pushService, null);
                    return true;
                });
            }
        }

        // When the navigation feature is on, the help category and terms section are removed.
        // Otherwise the terms, licences, privacy and help entries are wired to open their pages.
        PolicyModel.Feature feature = featureSetProvider.getFeature("navigation");
        if (feature != null && feature.isEnabled()) {
            Preference preferenceCategoryHelp = getPreferenceScreen().findPreference(getString(R.string.pref_key_category_help));
            Preference preferenceScreenHelp = getPreferenceScreen().findPreference(getString(R.string.pref_key_terms_section));

            if (preferenceCategoryHelp != null || preferenceScreenHelp != null) {
                getPreferenceScreen().removePreference(preferenceCategoryHelp);
                getPreferenceScreen().removePreference(preferenceScreenHelp);
            }
        } else {
            Preference termsPreference = findPreference(getString(R.string.pref_key_terms));
            termsPreference.setOnPreferenceClickListener(preference -> {
                // The URL is read at click time, so a configuration change made after onStart is
                // picked up.
                String termsAndConditionsUrl = appConfigurationProvider.getTermsAndConditionsUrl();
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(termsAndConditionsUrl));
                startActivity(i);
                return true;
            });

			Preference licensesPreference = findPreference(getString(R.string.pref_key_licenses));
			if (licensesPreference != null) {
                // Without a licences id the entry is removed instead of wired.
                if(appConfigurationProvider.getLicensesId() == null) {
                    removePreferenceFromCategory(R.string.pref_key_terms_section, R.string.pref_key_licenses);
                } else {
                    licensesPreference.setOnPreferenceClickListener(preference -> {
                        String id = appConfigurationProvider.getLicensesId();

                        launcher.launch(getActivity(), new ScreenLauncherContract.Request(
                                Action.MENU, new Screen.Settings(),
                                new Screen.Article(id, ScreenMetadata.createDefault(), MultiArticleData.createDefault())));
                        return true;
                    });
                }
			}

            Preference privacyPreference = findPreference(getString(R.string.pref_key_privacy));
            privacyPreference.setOnPreferenceClickListener(preference -> {
                String privacyPolicyUrl = appConfigurationProvider.getPrivacyPolicyUrl();
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(privacyPolicyUrl));
                startActivity(i);
                return true;
            });

            Preference helpPreference = findPreference(getString(R.string.pref_key_help));
            helpPreference.setOnPreferenceClickListener(preference -> {
                // Opens an article screen for the help id through the launcher, with the id read
                // at click time.
                launcher.launch(
                        getActivity(),
                        new ScreenLauncherContract.Request(
                                Action.MENU,
                                new Screen.Settings(),
                                new Screen.Article(appConfigurationProvider.getHelpId(), ScreenMetadata.createDefault(), MultiArticleData.createDefault())
                        )
                );
                return true;
            });
		}

        Preference surtitlePreference = findPreference(getString(R.string.pref_key_font_size));
        // Opens the system display settings rather than an in-app choice.
        surtitlePreference.setOnPreferenceClickListener(preference -> {
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_DISPLAY_SETTINGS);
            startActivity(intent);
            return true;
        });

        Preference copyrightPreference = findPreference(getString(R.string.pref_key_app_copyright));
		copyrightPreference.setSelectable(false);
		// Locale.UK fixes how the year is formatted, and the format string takes the current year.
		String copyright = String.format(Locale.UK, getString(R.string.copyright), Utils.getCurrentYear());
		findPreference(getString(R.string.pref_key_app_copyright)).setSummary(copyright);

		TwoStatePreference syncOnPreference = (TwoStatePreference) findPreference(getString(R.string.pref_key_sync_on));

        // Each click flips the system auto-sync flag for the account. If it is off, master sync
        // and account sync are turned on. If it is on, only account sync is turned off. The
        // schedule is rebuilt either way, and returning true marks the click as handled.
        syncOnPreference.setOnPreferenceClickListener(preference -> {
            SyncManager.getInstance().getAccountObservable().subscribe(account -> {
                if (!ContentResolver.getSyncAutomatically(account, Constants.PROVIDER_AUTHORITY)) {
                    ContentResolver.setMasterSyncAutomatically(true);
                    ContentResolver.setSyncAutomatically(account, Constants.PROVIDER_AUTHORITY, true);
                } else {
                    ContentResolver.setSyncAutomatically(account, Constants.PROVIDER_AUTHORITY, false);
                }
                SyncManager.getInstance().updateSyncSchedule();
            }, Throwable::printStackTrace);

            return true;
        });

		// Debug entries are removed on every start when they are present.
		Preference debugPreferenceCategory = getPreferenceScreen().findPreference(getString(R.string.pref_key_category_debug));
		if (debugPreferenceCategory != null) {
			getPreferenceScreen().removePreference(debugPreferenceCategory);
		}

	}

	@Override public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
        // The pref_key_chrysalis_switch entry is always taken out of the general category.
        removePreferenceFromCategory(R.string.pref_key_category_general, R.string.pref_key_chrysalis_switch);

        // Summaries show the current entry of each list, and the instanceof check also skips
        // entries that are missing.
        Preference fontSizeListPreference = findPreference(getString(R.string.pref_key_font_size));
        if (fontSizeListPreference instanceof ListPreference) {
            fontSizeListPreference.setSummary(((ListPreference) fontSizeListPreference).getEntry());
        }

        Preference autoplayListPref = findPreference(getString(R.string.pref_key_autoplay));
        if(autoplayListPref instanceof ListPreference){
            autoplayListPref.setSummary(((ListPreference)autoplayListPref).getEntry());
        }

        Preference widgetListPreference = findPreference(getString(R.string.pref_key_widget_update_period));
        if (widgetListPreference instanceof ListPreference) {
            widgetListPreference.setSummary(((ListPreference) widgetListPreference).getEntry());
        }

        // The checkbox is set from SharedPreferencesManager's stored value each time the view is
        // created.
        Preference mynByTopicCheckboxPref = findPreference(getString(R.string.pref_key_myn_by_topic));
        if (mynByTopicCheckboxPref instanceof CheckBoxPreference) {
            ((CheckBoxPreference) mynByTopicCheckboxPref).setChecked(SharedPreferencesManager.isMynByTopic());
        }

        // Compact mode is not offered on tablets.
        if (DeviceUtils.isTablet()) {
            removePreferenceFromCategory(R.string.pref_key_category_general, R.string.pref_key_compact_mode);
        }

        // Both My News topic entries depend on default My News content being available.
        if (!MyNewsConfig.hasMyNewsDefaultContent(defaultContentProvider)) {
            removePreferenceFromCategory(R.string.pref_key_category_general, R.string.pref_key_my_news_by_topic_carousel);
            removePreferenceFromCategory(R.string.pref_key_category_general, R.string.pref_key_myn_by_topic);
        }

        // The page view is logged once per view creation.
        analyticsService.trackPageView(new PageView.AppGenerated("news.settings.page", ContentType.SETTINGS));
	}

	/**
	 * Does nothing if either the entry or the category is missing. The category key must name a
	 * PreferenceCategory, or the cast throws.
	 */
	private void removePreferenceFromCategory(int categoryKey, int preferenceKey) {
		Preference preference = findPreference(getString(preferenceKey));

		if (preference != null) {
			PreferenceCategory category = (PreferenceCategory) findPreference(getString(categoryKey));
			if (category != null) {
				category.removePreference(preference);
			}
		}
	}

	private void updateVersionSummary() {
		Preference versionPref = findPreference(getString(R.string.pref_key_app_version));
        if (versionPref != null) {
			// The title is the app name followed by " Version", and the summary is the version
			// name plus a fixed literal suffix.
			versionPref.setTitle(getActivity().getString(R.string.app_name) + " Version");
            versionPref.setSummary(bbc.mobile.news.v3.common.util.Utils.getVersionName(getActivity()) + String.format(" - %s", "04/05/2020 13:41:50"));

			// Returning false leaves the click unhandled, so the default preference click handling
			// still runs.
			versionPref.setOnPreferenceClickListener(preference -> false);
		}
	}
}
