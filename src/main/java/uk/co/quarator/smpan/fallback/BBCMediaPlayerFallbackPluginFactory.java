/*
 * Builds the fallback prompt plugin for a playout window. Each initialisePlugin call creates a
 * prompt view, attaches it to the top view layer, gathers the collaborators into a fresh Model,
 * and returns a presenter that joins the view, the model's parts and the factory's fallback
 * action. The two static creators differ only in that action: one wraps an activity context in a
 * launcher, the other takes the caller's action as given. Model is an inner class, so it reads the
 * factory's statistics provider and reuses its context lookup. Its build method must run before
 * any getter, because until then every field is null.
 */
package uk.co.quarator.smpan.fallback;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import uk.co.quarator.avp_droid.R;
import uk.co.quarator.smpan.SMPCommandable;
import uk.co.quarator.smpan.SMPObservable;
import uk.co.quarator.smpan.stats.ui.UserInteractionStatisticsProvider;
import uk.co.quarator.smpan.ui.playoutwindow.PlayoutWindow;
import uk.co.quarator.smpan.ui.playoutwindow.PluginInitialisationContext;

public final class BBCMediaPlayerFallbackPluginFactory implements PlayoutWindow.PluginFactory {
    /**
     * Shared by every plugin this factory creates; each Model wraps it in a new stats adapter.
     */
    private final UserInteractionStatisticsProvider userInteractionStatisticsProvider;
    /**
     * The same action instance is handed to every presenter built by this factory.
     */
    private final NoPlayableContentFallbackAction action;

    @NonNull
    private MediaPlayerPromptPresenter buildPresenter(CustomViewMediaPlayerPromptView promptView, BBCMediaPlayerFallbackPluginFactory.Model model) {
        PromptViewModel promptModel = model.getPromptViewModel();
        MarketPlace marketPlace = model.getMarketPlace();
        MediaPlayerDetectionHelper mediaPlayerDetectionHelper = model.getMediaPlayerDetectionHelper();
        SMPCommandable smpCommandable = model.getSmpCommandable();
        SMPObservable smpObservable = model.getSmpObservable();
        MediaPlayerPromptStats stats = model.getStats();

        return new MediaPlayerPromptPresenter(promptView, promptModel, marketPlace, mediaPlayerDetectionHelper, smpCommandable, smpObservable, action, stats);
    }

    /**
     * Private, so instances come only from the two static creators, which fix how the action is
     * chosen.
     */
    private BBCMediaPlayerFallbackPluginFactory(NoPlayableContentFallbackAction action, UserInteractionStatisticsProvider userInteractionStatisticsProvider) {
        this.action = action;
        this.userInteractionStatisticsProvider = userInteractionStatisticsProvider;
    }

    /**
     * The view is created with the top layer's context and added to that layer before the
     * presenter exists; it starts hidden, so attaching it shows nothing yet.
     */
    private CustomViewMediaPlayerPromptView createAndPrepareView(PluginInitialisationContext context) {
        CustomViewMediaPlayerPromptView promptView = new CustomViewMediaPlayerPromptView(getActivityContext(context));
        getActivityRoot(context).addView(promptView);
        return promptView;
    }

    public static BBCMediaPlayerFallbackPluginFactory createPluginFactory(Context activityContext, UserInteractionStatisticsProvider userInteractionStatisticsProvider) {
        // The launcher keeps the context passed here, which need not be the top layer's context
        // that the view and Model use.
        return new BBCMediaPlayerFallbackPluginFactory(new AndroidBBCMediaPlayerLauncher(activityContext), userInteractionStatisticsProvider);
    }

    public static BBCMediaPlayerFallbackPluginFactory createPluginFactoryWithCustomLaunchAction(NoPlayableContentFallbackAction launchAction, UserInteractionStatisticsProvider userInteractionStatisticsProvider) {
        return new BBCMediaPlayerFallbackPluginFactory(launchAction, userInteractionStatisticsProvider);
    }

    /**
     * The context comes from the top layer's view, so strings, the prompt view and the Android
     * helpers all use that view's context.
     */
    private Context getActivityContext(PluginInitialisationContext context) {
        return getActivityRoot(context).getContext();
    }

    private ViewGroup getActivityRoot(PluginInitialisationContext context) {
        // Layer lookup is repeated on each call rather than stored, so it reflects the layers of
        // the context passed in.
        return context.getViewLayers().top();
    }

    @Override
    public PlayoutWindow.Plugin initialisePlugin(PluginInitialisationContext context) {
        CustomViewMediaPlayerPromptView promptView = createAndPrepareView(context);
        // A new Model per call gives each plugin its own marketplace, detection helper, stats
        // adapter and prompt texts, while the command and observe interfaces come from the
        // context.
        return buildPresenter(promptView, new BBCMediaPlayerFallbackPluginFactory.Model().build(context));
    }

    /**
     * Non-static on purpose: build needs the enclosing factory's userInteractionStatisticsProvider
     * and getActivityContext.
     */
    private class Model {
        private PromptViewModel promptViewModel;
        private MarketPlace marketPlace;
        private MediaPlayerDetectionHelper mediaPlayerDetectionHelper;
        private SMPCommandable smpCommandable;
        private SMPObservable smpObservable;
        private MediaPlayerPromptStats stats;

        private PromptViewModel createPromptViewModel(Context context) {
            // The four prompt texts are looked up in the given context, so they follow that
            // context's locale and configuration.
            String title = context.getString(R.string.fallback_prompt_title);
            String message = context.getString(R.string.fallback_prompt_message);
            String deferActionText = context.getString(R.string.fallback_prompt_defer_action);
            String positiveActionText = context.getString(R.string.fallback_prompt_positive_action);
            return new PromptViewModel(title, message, deferActionText, positiveActionText);
        }

        public BBCMediaPlayerFallbackPluginFactory.Model build(PluginInitialisationContext context) {
            // Fills every field and returns this, so the call can be chained; calling build again
            // replaces all six values.
            Context activityContext = getActivityContext(context);
            marketPlace = new AndroidMarketPlace(activityContext);
            mediaPlayerDetectionHelper = new AndroidMediaPlayerDetectionHelper(activityContext);
            stats = new MediaPlayerUserInteractionStatsAdapter(userInteractionStatisticsProvider);
            smpCommandable = context.getSmpCommandable();
            smpObservable = context.getSmpObservable();
            promptViewModel = createPromptViewModel(activityContext);
            return this;
        }

        public MarketPlace getMarketPlace() {
            return marketPlace;
        }

        public MediaPlayerDetectionHelper getMediaPlayerDetectionHelper() {
            return mediaPlayerDetectionHelper;
        }

        public PromptViewModel getPromptViewModel() {
            return promptViewModel;
        }

        public SMPCommandable getSmpCommandable() {
            return smpCommandable;
        }

        public SMPObservable getSmpObservable() {
            return smpObservable;
        }

        public MediaPlayerPromptStats getStats() {
            return stats;
        }
    }
}
