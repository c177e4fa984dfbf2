/*
 * Dagger can build this helper from an ad unit provider and an advert configuration provider, but
 * the constructor body is empty, so it holds no state.
 */
package bbc.mobile.news.v3.common.ads;

import bbc.mobile.news.v3.common.provider.AdUnitProvider;
import bbc.mobile.news.v3.common.provider.AdvertConfigurationProvider;

import javax.inject.Inject;

public class AdDataHelper {

    @Inject
    public AdDataHelper(AdUnitProvider adUnitProvider, AdvertConfigurationProvider advertConfigurationProvider) {

    }
    
}
