package bbc.mobile.news.analytics;

import static org.junit.Assert.assertEquals;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import bbc.mobile.news.analytics.pageview.ContentType;
import bbc.mobile.news.analytics.pageview.PageView;
import uk.co.quarator.echo.EchoClient;
import uk.co.quarator.echo.EchoClientTest;
import uk.co.quarator.echo.enumerations.Producer;
import uk.co.quarator.news.analytics.echo.EchoAnalyticsProviderFactory;

/**
 * Rules of the analytics service as the program builds it (AnalyticsModule: the echo provider; the page-view job
 * itself is StartUpWorkTest's): nothing is sent before the providers are made or while analytics consent is off; a
 * story's page view carries its labels and producer, an app page its content type and the default producer.
 */
@RunWith(RobolectricTestRunner.class)
public class MultipleProviderAnalyticsServiceTest {

    @Test
    public void pageViewsFollowConsentAndCarryLabelsAndProducer() {
        EchoClient echo = EchoClientTest.newEcho();
        MultipleProviderAnalyticsService service = new MultipleProviderAnalyticsService(
                new EchoAnalyticsProviderFactory(echo, Producer.NEWS));
        service.trackPageView(new PageView.AppGenerated("before.init", ContentType.SEARCH));
        service.initProviders(false);
        service.trackPageView(new PageView.AppGenerated("consent.off", ContentType.SEARCH));
        assertEquals(List.of(), EchoClientTest.hits(echo));

        service.setState(true);
        service.trackPageView(new PageView.ATIPayload("news.world.story", "world", "1001", "article", "A story", "sport"));
        service.trackPageView(new PageView.AppGenerated("news.settings.page", ContentType.SETTINGS));
        List<Map<String, String>> hits = EchoClientTest.hits(echo);
        assertEquals(2, hits.size());
        assertEquals("news.world.story", hits.get(0).get("p"));
        assertEquals("world", hits.get(0).get("section"));
        assertEquals("1001", hits.get(0).get("bbc_content_id"));
        assertEquals("A story", hits.get(0).get("page_title"));
        assertEquals(String.valueOf(Producer.SPORT.getId()), hits.get(0).get("s2"));
        assertEquals("settings", hits.get(1).get("bbc_content_type"));
        assertEquals(String.valueOf(Producer.NEWS.getId()), hits.get(1).get("s2"));
    }
}
