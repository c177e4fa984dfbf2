/*
 * Exposes the policy's image size list: onModelFetched stores the model's image recipe array, and
 * getImageSizes calls the inherited update() before returning that stored array.
 */
package bbc.mobile.news.v3.common.provider.policy;

import bbc.mobile.news.v3.common.fetchers.LazyModelFetcherObserver;
import bbc.mobile.news.v3.common.fetchers.ModelFetcher;
import bbc.mobile.news.v3.common.provider.ImageConfigurationProvider;
import bbc.mobile.news.v3.model.app.PolicyModel;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class PolicyImageConfigurationProvider extends LazyModelFetcherObserver<PolicyModel>
        implements ImageConfigurationProvider {

    private Integer[] imageRecipes;

    @Inject
    public PolicyImageConfigurationProvider(final ModelFetcher<PolicyModel> fetcher) {
        super(fetcher);
    }

    @Override
    public Integer[] getImageSizes() {
        update();
        // Null until a model has been delivered to onModelFetched.
        return imageRecipes;
    }

    @Override
    protected void onModelFetched(final PolicyModel model) {
        imageRecipes = model.getImageChefRecipes();
    }
}
