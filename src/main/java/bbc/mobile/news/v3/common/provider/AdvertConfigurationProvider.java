/*
 * Supplies the advert configuration object; callers must handle a null return.
 */
package bbc.mobile.news.v3.common.provider;

import androidx.annotation.Nullable;

import bbc.mobile.news.v3.common.ads.AdvertConfigurationInterface;

public interface AdvertConfigurationProvider {
    @Nullable
    AdvertConfigurationInterface getAdvertConfiguration();
}
