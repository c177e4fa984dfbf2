/*
 * Fills the three injected fields of PictureGridFragment from providers. injectMembers calls get()
 * on each provider once per injection, in this order: item fetcher, article menu plugins, screen
 * launcher. The static methods set a single field each and can be called on their own. The
 * fragment calls for this injection through AndroidSupportInjection in onAttach.
 */
package bbc.mobile.news.v3.fragments;

import bbc.mobile.news.v3.common.fetchers.ItemFetcher;
import bbc.mobile.news.v3.model.content.ItemContent;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.co.quarator.rubik.baseui.plugin.menu.ArticleMenuPlugins;
import uk.co.quarator.rubik.uiaction.ScreenLauncherContract;

public final class PictureGridFragment_MembersInjector implements MembersInjector<PictureGridFragment> {
    private final Provider<ItemFetcher<ItemContent>> itemFetcherProvider;
    private final Provider<ArticleMenuPlugins> articleMenuPluginsProvider;
    private final Provider<ScreenLauncherContract.Launcher> screenLauncherProvider;

    /**
     * Keeps the providers as given; none is called until injectMembers runs.
     */
    public PictureGridFragment_MembersInjector(Provider<ItemFetcher<ItemContent>> itemFetcherProvider,
            Provider<ArticleMenuPlugins> articleMenuPluginsProvider,
            Provider<ScreenLauncherContract.Launcher> screenLauncherProvider) {
        this.itemFetcherProvider = itemFetcherProvider;
        this.articleMenuPluginsProvider = articleMenuPluginsProvider;
        this.screenLauncherProvider = screenLauncherProvider;
    }

    @Override
    public void injectMembers(PictureGridFragment instance) {
        // Each call asks its provider again, so whether instances are shared depends on how each
        // provider is scoped.
        injectItemFetcher(instance, itemFetcherProvider.get());
        injectArticleMenuPlugins(instance, articleMenuPluginsProvider.get());
        injectScreenLauncher(instance, screenLauncherProvider.get());
    }

    /**
     * Writes the package-visible field directly, which is why this class sits in the fragment's
     * package.
     */
    public static void injectItemFetcher(final PictureGridFragment instance, final ItemFetcher<ItemContent> itemFetcher) {
        instance.itemFetcher = itemFetcher;
    }

    public static void injectArticleMenuPlugins(final PictureGridFragment instance, final ArticleMenuPlugins articleMenuPlugins) {
        instance.articleMenuPlugins = articleMenuPlugins;
    }

    public static void injectScreenLauncher(final PictureGridFragment instance, final ScreenLauncherContract.Launcher screenLauncher) {
        instance.screenLauncher = screenLauncher;
    }
}
