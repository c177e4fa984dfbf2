package bbc.mobile.news.v3.common.provider.policy;

import android.content.Context;

import bbc.mobile.news.signin.SignInConfig;
import bbc.mobile.news.signin.SignInPopupConfig;
import bbc.mobile.news.v3.common.fetchers.LazyModelFetcherObserver;
import bbc.mobile.news.v3.common.fetchers.PolicyFetcher;
import bbc.mobile.news.v3.common.provider.FeatureConfigurationProvider;
import bbc.mobile.news.v3.common.signin.SignInConfigFactory;
import bbc.mobile.news.v3.common.signin.SignInPopupConfigFactory;
import bbc.mobile.news.v3.model.app.PolicyModel;

import io.reactivex.Observable;
import io.reactivex.Single;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Provides feature configuration information obtained
 * from the policy endpoint. This feature configuration
 * is for surveying, app rating and Sign In
 * settings.
 * */
@Singleton
public class PolicyFeatureConfigurationProvider
        extends LazyModelFetcherObserver<PolicyModel>
        implements FeatureConfigurationProvider {

    /**
     * Kept so the observable getters can read the policy stream directly; the same fetcher is also
     * handed to the superclass.
     */
    private final PolicyFetcher fetcher3;
    private final SignInPopupConfigFactory signInPopupConfigFactory;
    private final SignInConfigFactory signInConfigFactory;
    /**
     * Set only in onModelFetched, so it stays null until a policy model has been delivered.
     */
    private PolicyModel.AppRatingModel appRatingModel;

    @Inject
    public PolicyFeatureConfigurationProvider(final Context context, final PolicyFetcher fetcher) {
        super(fetcher);
        fetcher3 = fetcher;
        // Both factories hold the context so their create methods can be passed as method
        // references for each emitted model.
        signInConfigFactory = new SignInConfigFactory(context);
        signInPopupConfigFactory = new SignInPopupConfigFactory(context);
    }

    @Override
    public Observable<PolicyModel.SurveyingModel> observeSurveyingModel() {
        // The policy as it stands, then each later one: the relay alone only tells of fetches yet to come.
        return fetcher3.fetch().concatWith(fetcher3.observe()).map(PolicyModel::getSurveyingModel);
    }

    @Override
    public Single<SignInPopupConfig> getSignInPopupConfig() {
        return fetcher3.observe().map(signInPopupConfigFactory::createPopupConfig).firstOrError();
    }

    @Override
    public Single<SignInConfig> getSignInConfig() {
        return fetcher3.observe().map(signInConfigFactory::createSignInConfig).firstOrError();
    }

    @Override
    public PolicyModel.AppRatingModel getAppRatingModel() {
        // update() runs first so a newly fetched model can fill appRatingModel before it is read;
        // until onModelFetched has run this returns null.
        update();
        return appRatingModel;
    }

    @Override
    protected void onModelFetched(final PolicyModel model) {
        //Retrieve the new stream config from the model
        model.getNewstream();
        // Replaced on every fetched model, so callers always see the latest rating settings.
        appRatingModel = model.getAppRatingModel();
        //Retrieve the ad settings config from the model
        model.getAdSettings();
    }
}
