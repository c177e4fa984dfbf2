/*
 * Decides whether a survey described by a SurveyModel should be shown, using remote surveying
 * configuration and a per-survey preference flag. checkAndShowSurvey fetches the configuration on
 * an I/O thread and handles it on the main thread. There, createProvider requires that surveying
 * is enabled, that the survey id is in the active list and that the survey has not been shown.
 * When all three hold, it marks the survey as shown and picks a provider by type; otherwise it
 * returns a no-op provider.
 */
package bbc.mobile.news.v3.ui.survey;

import android.content.Context;

import androidx.annotation.Nullable;

import bbc.mobile.news.v3.app.BBCNewsApp;
import bbc.mobile.news.v3.common.provider.FeatureConfigurationProvider;
import bbc.mobile.news.v3.common.util.BBCLog;
import bbc.mobile.news.v3.common.util.SharedPreferencesManager;
import bbc.mobile.news.v3.model.app.PolicyModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import uk.co.quarator.news.push.PushService;

public class SurveyHelper {

    public static final String logTag = SurveyHelper.class.getSimpleName();

    @Inject
    PushService pushService;
    @Inject
    FeatureConfigurationProvider featureConfigurationProvider;
    private final Context context;

    /**
     * Fields are injected inside the constructor, so they are set before any other method runs.
     * The context's application context must be the app's application class, or the cast fails.
     */
    public SurveyHelper(Context context) {
        this.context = context;
        ((BBCNewsApp) context.getApplicationContext()).getApplicationInjector().inject(this);
    }

    private SurveyProvider createProvider(SurveyModel model, PolicyModel.SurveyingModel surveyingModel) {
        boolean surveyingEnabled = isSurveyingEnabled(surveyingModel);
        boolean activeSurvey = isActiveSurvey(model, surveyingModel);
        if (surveyingEnabled && activeSurvey && isNotYetShown(model)) {
            // The flag is written before the type switch, so a survey counts as shown even when
            // the notification branch falls through to the no-op provider.
            SharedPreferencesManager.setLongValue(model.getPrefKey(), -1L);
            switch (model.getType()) {
                case SURVEY_TYPE_SCREEN:
                    return new SurveyProviderScreen(context, model);
                case SURVEY_TYPE_NOTIFICATION:
                    // With notifications disabled, control leaves the switch and the no-op
                    // provider is returned.
                    if(pushService.getLegacyConfigurator().isNotificationsEnabled())
                    return new SurveyProviderNotification(context, model);
            }
        }
        return new SurveyProviderNoOp();
    }

    /**
     * A null configuration or an empty active list makes every survey inactive.
     */
    private boolean isActiveSurvey(SurveyModel model, @Nullable PolicyModel.SurveyingModel surveyingModel) {
        if (surveyingModel != null) {
            for (String incoming : surveyingModel.getActiveSurveys()) {
                if (incoming.equals(model.getId())) {
                    return true;
                }
            }
        }
        return false;
    }

    public void checkAndShowSurvey(SurveyModel model) {
        featureConfigurationProvider.observeSurveyingModel()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(surveyingModel -> createProvider(model, surveyingModel),
                        error -> BBCLog.log(logTag, "Could not get survey configuration.  Error was: " + error.getMessage()));
    }

    private boolean isSurveyingEnabled(@Nullable PolicyModel.SurveyingModel surveyingModel) {
        return surveyingModel != null && surveyingModel.isEnabled();
    }

    private boolean isNotYetShown(SurveyModel model) {
        // A stored 0, or no stored value at all, means not yet shown; createProvider stores -1
        // once a survey is used.
        long nextSurvey = SharedPreferencesManager.getLongValue(model.getPrefKey(), 0L);
        return nextSurvey == 0L;
    }
}
