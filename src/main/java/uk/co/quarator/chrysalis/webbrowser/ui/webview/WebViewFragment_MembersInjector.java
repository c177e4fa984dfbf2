/*
 * Dagger members injector that fills WebViewFragment's two @Inject fields from providers stored by
 * create(). injectMembers() asks each provider once per call, chartBeat first, and writes through
 * the static inject methods. Those methods can also be called directly with values that are
 * already resolved.
 */
package uk.co.quarator.chrysalis.webbrowser.ui.webview;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import uk.co.quarator.nswapps.corearch.stats.chartbeat.ChartBeat;
import uk.co.quarator.nswapps.corearch.stats.searchaudit.SearchAuditDestinationTracking;

/**
 * Empty qualifier list: neither field is qualified, so plain type bindings satisfy both.
 */
@QualifierMetadata
@DaggerGenerated
public final class WebViewFragment_MembersInjector implements MembersInjector<WebViewFragment> {
  public final Provider<ChartBeat> chartBeatProvider;

  public final Provider<SearchAuditDestinationTracking> searchAuditProvider;

  public WebViewFragment_MembersInjector(Provider<ChartBeat> chartBeatProvider,
      Provider<SearchAuditDestinationTracking> searchAuditProvider) {
    this.chartBeatProvider = chartBeatProvider;
    this.searchAuditProvider = searchAuditProvider;
  }

  public static MembersInjector<WebViewFragment> create(Provider<ChartBeat> chartBeatProvider,
      Provider<SearchAuditDestinationTracking> searchAuditProvider) {
    return new WebViewFragment_MembersInjector(chartBeatProvider, searchAuditProvider);
  }

  @Override
  public void injectMembers(WebViewFragment instance) {
    injectChartBeat(instance, chartBeatProvider.get());
    injectSearchAudit(instance, searchAuditProvider.get());
  }

  /**
   * Writes the field named in the signature directly, so the lateinit property must stay public
   * for this assignment to compile.
   */
  @InjectedFieldSignature("uk.co.quarator.chrysalis.webbrowser.ui.webview.WebViewFragment.chartBeat")
  public static void injectChartBeat(WebViewFragment instance, ChartBeat chartBeat) {
    instance.chartBeat = chartBeat;
  }

  @InjectedFieldSignature("uk.co.quarator.chrysalis.webbrowser.ui.webview.WebViewFragment.searchAudit")
  public static void injectSearchAudit(WebViewFragment instance,
      SearchAuditDestinationTracking searchAudit) {
    instance.searchAudit = searchAudit;
  }
}
