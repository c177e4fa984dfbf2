/*
 * Gives feature settings: surveying config as a stream, both sign-in configs as single-value
 * results, and the app rating model synchronously.
 */
package bbc.mobile.news.v3.common.provider;

import bbc.mobile.news.signin.SignInConfig;
import bbc.mobile.news.signin.SignInPopupConfig;
import bbc.mobile.news.v3.model.app.PolicyModel;

import io.reactivex.Observable;
import io.reactivex.Single;

public interface FeatureConfigurationProvider {
    Observable<PolicyModel.SurveyingModel> observeSurveyingModel();

    Single<SignInPopupConfig> getSignInPopupConfig();

    Single<SignInConfig> getSignInConfig();

    PolicyModel.AppRatingModel getAppRatingModel();
}
