package bbc.mobile.news.analytics;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import bbc.mobile.news.analytics.pageview.ContentType;
import bbc.mobile.news.analytics.pageview.PageView;

/** Job: a page view sent through the analytics service reaches every provider, with the analytics flag. */
public class MultipleProviderAnalyticsServiceTest {

    private final List<String> received = new ArrayList<>();

    private AnalyticsProviderFactory factory(String name) {
        return () -> new AnalyticsProvider() {
            @Override public void setState(boolean enabled) { received.add(name + " enabled=" + enabled); }
            @Override public void flush() { received.add(name + " flush"); }
            @Override public void trackPageView(PageView pageView) { received.add(name + " " + pageView.getCounterName()); }
        };
    }

    @Test
    public void pageViewReachesEveryProvider() {
        MultipleProviderAnalyticsService service = new MultipleProviderAnalyticsService(factory("echo"), factory("log"));
        service.trackPageView(new PageView.AppGenerated("before.init", ContentType.SEARCH));
        service.initProviders(true);
        service.trackPageView(new PageView.AppGenerated("search.page", ContentType.SEARCH));
        assertEquals(List.of("echo enabled=true", "log enabled=true", "echo search.page", "log search.page"), received);
    }
}
