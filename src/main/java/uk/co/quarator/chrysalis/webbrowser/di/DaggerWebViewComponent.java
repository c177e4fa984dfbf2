/*
 * Supplies WebViewFragment's dependencies from a CoreComponent. The factory checks the
 * CoreComponent for null and stores it in WebViewComponentImpl. inject then calls injectFragment,
 * which sets the ChartBeat dependency straight from the CoreComponent. It also sets the
 * search-audit tracking built by destinationTracking, which in turn needs trackingPresenter and
 * the CoreComponent's tracking service. No provider is cached in this class, so each injection
 * asks the CoreComponent and the module methods again.
 */
package uk.co.quarator.chrysalis.webbrowser.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import uk.co.quarator.chrysalis.core.di.CoreComponent;
import uk.co.quarator.chrysalis.core.di.modules.SearchAuditSharedStatsModule_ProvideDestinationTrackingFactory;
import uk.co.quarator.chrysalis.core.di.modules.SearchAuditSharedStatsModule_ProvideTrackingPresenterFactory;
import uk.co.quarator.chrysalis.core.stats.searchauditshared.SearchTrackingPresenter;
import uk.co.quarator.chrysalis.webbrowser.ui.webview.WebViewFragment;
import uk.co.quarator.chrysalis.webbrowser.ui.webview.WebViewFragment_MembersInjector;
import uk.co.quarator.nswapps.corearch.stats.searchaudit.SearchAuditDestinationTracking;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerWebViewComponent {
  public static WebViewComponent.Factory factory() {
    return new WebViewComponentFactory();
  }

  public static final class WebViewComponentFactory implements WebViewComponent.Factory {
    @Override
    public WebViewComponent create(CoreComponent coreComponent) {
      Preconditions.checkNotNull(coreComponent);
      return new WebViewComponentImpl(coreComponent);
    }
  }

  public static final class WebViewComponentImpl implements WebViewComponent {
    public final CoreComponent coreComponent;

    public final WebViewComponentImpl webViewComponentImpl = this;

    public WebViewComponentImpl(CoreComponent coreComponentParam) {
      this.coreComponent = coreComponentParam;
    }

    public final WebViewFragment injectFragment(WebViewFragment instance) {
      // checkNotNullFromComponent throws NullPointerException if the CoreComponent returns null
      // for ChartBeat, so the fragment never receives a null here.
      WebViewFragment_MembersInjector.injectChartBeat(instance, Preconditions.checkNotNullFromComponent(coreComponent.getChartBeat()));
      WebViewFragment_MembersInjector.injectSearchAudit(instance, destinationTracking());
      return instance;
    }

    public SearchTrackingPresenter trackingPresenter() {
      return SearchAuditSharedStatsModule_ProvideTrackingPresenterFactory.provideTrackingPresenter(Preconditions.checkNotNullFromComponent(coreComponent.getTrackingService()));
    }

    /**
     * Chains through trackingPresenter: the tracking service feeds the presenter, and the
     * presenter feeds the destination tracking.
     */
    public SearchAuditDestinationTracking destinationTracking() {
      return SearchAuditSharedStatsModule_ProvideDestinationTrackingFactory.provideDestinationTracking(trackingPresenter());
    }

    @Override
    public void inject(WebViewFragment fragment) {
      // The value injectFragment returns is dropped, because the fragment is updated in place.
      injectFragment(fragment);
    }
  }
}
