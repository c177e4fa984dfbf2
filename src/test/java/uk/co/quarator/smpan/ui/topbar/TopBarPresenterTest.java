/*
 * Feeds TopBarPresenter's metadata listener three MediaMetadata values and checks the calls it
 * makes on a recording TopBarScene. Proxies implement the scene, the UI options and the
 * observable. The options proxy answers every method with the hideTitles field, so changing that
 * field between updates changes what the presenter reads. The calls from each update are compared
 * as one list, which is then cleared.
 */
package uk.co.quarator.smpan.ui.topbar;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import uk.co.quarator.smpan.SMPObservable;
import uk.co.quarator.smpan.media.model.MediaContentEpisodeSubTitle;
import uk.co.quarator.smpan.media.model.MediaContentEpisodeTitle;
import uk.co.quarator.smpan.media.model.MediaMetadata;
import uk.co.quarator.smpan.ui.config.UiConfigOptions;

/** The top bar shows the media's titles, hides when it has none, and hides the titles when the UI options say so. */
public class TopBarPresenterTest {

    /**
     * The options proxy reads this field on every call, so a change shows up at the next update.
     */
    private boolean hideTitles;

    @Test
    public void topBarFollowsTitlesAndOptions() {
        List<String> scene = new ArrayList<>();
        TopBarScene recorder = (TopBarScene) Proxy.newProxyInstance(TopBarScene.class.getClassLoader(),
                new Class<?>[]{TopBarScene.class}, (proxy, method, args) -> {
                    // Each call is recorded as its name plus its first argument when there is one,
                    // for example "showTitle News".
                    scene.add(method.getName() + (args == null ? "" : " " + args[0]));
                    return null;
                });
        UiConfigOptions options = (UiConfigOptions) Proxy.newProxyInstance(UiConfigOptions.class.getClassLoader(),
                new Class<?>[]{UiConfigOptions.class}, (proxy, method, args) -> hideTitles);
        SMPObservable observable = (SMPObservable) Proxy.newProxyInstance(SMPObservable.class.getClassLoader(),
                new Class<?>[]{SMPObservable.class}, (proxy, method, args) -> null);
        TopBarPresenter presenter = new TopBarPresenter(observable, recorder, () -> options);

        // With only a title and titles allowed, the bar shows the title and hides the missing
        // secondary title.
        presenter.metadataListener.mediaUpdated(new MediaMetadata(null, MediaMetadata.MediaType.ONDEMAND,
                MediaMetadata.MediaAvType.VIDEO, new MediaContentEpisodeTitle("News"), null));
        assertEquals("[show, showTitle News, hideSecondaryTitle]", scene.toString());
        scene.clear();
        // From here every options method answers true, which the next update reads as titles being
        // hidden.
        hideTitles = true;
        // With only a subtitle and titles hidden, the bar is still shown but both titles are
        // hidden.
        presenter.metadataListener.mediaUpdated(new MediaMetadata(null, MediaMetadata.MediaType.ONDEMAND,
                MediaMetadata.MediaAvType.VIDEO, null, new MediaContentEpisodeSubTitle("Today")));
        assertEquals("[show, hideTitle, hideSecondaryTitle]", scene.toString());
        scene.clear();
        // Metadata that carries no titles hides the whole bar.
        presenter.metadataListener.mediaUpdated(new MediaMetadata(MediaMetadata.MediaType.ONDEMAND, MediaMetadata.MediaAvType.AUDIO));
        assertEquals("[hide, hideTitle, hideSecondaryTitle]", scene.toString());
    }
}
