package bbc.mobile.news.v3.ui.deeplinking;

import static bbc.mobile.news.v3.app.NavigationTest.nextStarted;
import static bbc.mobile.news.v3.app.NavigationTest.start;
import static bbc.mobile.news.v3.app.NavigationTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import androidx.test.core.app.ApplicationProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import bbc.mobile.news.v3.R;
import bbc.mobile.news.v3.app.Navigation;
import bbc.mobile.news.v3.ui.web.WebViewActivity;
import stubs.server.ContentServer;
import stubs.server.ContentServerSetting;
import uk.co.quarator.rubik.articleui.SingleItemArticleActivity;

/** Deep links: the linked item opens in its screen, other web links in the in-app browser. */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkTest {
    private final Context app = ApplicationProvider.getApplicationContext();
    private ContentServer server;

    @Before
    public void startServer() throws Exception {
        server = ContentServerSetting.start(app);
    }

    @After
    public void stopServer() {
        server.close();
    }

    private Intent follow(Intent link) throws Exception {
        Activity linking = start(link);
        Intent opened = nextStarted(linking);
        assertEquals(true, linking.isFinishing());
        return opened;
    }

    /** Job: a deep link to a section opens its index. */
    @Test
    public void deepLinkToASectionOpensItsIndex() throws Exception {
        Intent opened = follow(DeepLinkingActivity.createDeepLinkIntent(app, "/cps/news/world", Navigation.ReferralSource.NONE));
        waitFor(start(opened), "Live: Storm crosses the coast");
    }

    /** A web link on the app's domain, as the system hands it to the app (manifest). */
    private Intent appLink(String url) {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addCategory(Intent.CATEGORY_BROWSABLE);
        link.setComponent(link.resolveActivity(app.getPackageManager()));
        return link;
    }

    /** Job: a full link to a story on the app's domain opens the story: the resolver takes the link. */
    @Test
    public void fullLinkToAStoryOpensItsArticle() throws Exception {
        Intent opened = follow(appLink("https://" + app.getString(R.string.domain_name_string) + "/news/world-1001"));
        assertEquals(SingleItemArticleActivity.class.getName(), opened.getComponent().getClassName());
        waitFor(start(opened), "The wall guards four hundred homes from winter storms.");
    }

    /** Job: a web link on the app's domain comes to the app (manifest) and, not being content, opens in the in-app browser. */
    @Test
    public void webLinkOpensInTheInAppBrowser() throws Exception {
        String url = "https://" + app.getString(R.string.domain_name_string) + "/news/help";
        Intent opened = follow(appLink(url));
        assertEquals(WebViewActivity.class.getName(), opened.getComponent().getClassName());
        WebView web = start(opened).findViewById(R.id.web_view);
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
    }
}
