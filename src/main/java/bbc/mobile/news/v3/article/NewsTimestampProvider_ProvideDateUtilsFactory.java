/*
 * Dagger factory for the module's date utilities: each get() calls the module method again and
 * rejects a null result.
 */
package bbc.mobile.news.v3.article;

import bbc.mobile.news.v3.util.BaseNewsDateUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewsTimestampProvider_ProvideDateUtilsFactory implements Factory<BaseNewsDateUtils> {
    private NewsTimestampProvider module;

    public NewsTimestampProvider_ProvideDateUtilsFactory(NewsTimestampProvider module) {
        this.module = module;
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException carrying the quoted message when
     * provideDateUtils returns null.
     */
    public static BaseNewsDateUtils proxyProvideDateUtils(NewsTimestampProvider newsTimestampProvider) {
        BaseNewsDateUtils provideDateUtils = newsTimestampProvider.provideDateUtils();
        Preconditions.checkNotNull(provideDateUtils, "Cannot return null from a non-@Nullable @Provides method");
        return provideDateUtils;
    }

    @Override
    public BaseNewsDateUtils get() {
        return proxyProvideDateUtils(module);
    }
}
