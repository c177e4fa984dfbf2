/*
 * Contract between the video fragment and a player view: initPlayer sets up the player with an
 * Echo and a top-furniture callback, setItemAndHistory and setListener supply content and an event
 * sink, and play and stop drive playback. The nested Callback carries start, progress, end and
 * error events back to the owner.
 */
package bbc.mobile.news.v3.ui.newstream.items.story.states.video;

import android.view.View;

import bbc.mobile.news.v3.model.VideoHistory;
import bbc.mobile.news.v3.model.app.newstream.NewstreamItem;

import uk.co.quarator.echo.interfaces.Echo;
import uk.co.quarator.smpan.playercontroller.media.MediaProgress;

public interface NewstreamVideoPlayer {

    void initPlayer(Echo echo, TopFurnitureCallback topFurnitureCallback);

    void play();

    void setListener(Callback callback);

    void stop();

    View getView();

    void setItemAndHistory(NewstreamItem item, VideoHistory history);

    interface Callback {
        void onVideoStarted();

        void onProgress(MediaProgress mediaProgress);

        void onEnded();

        void onError(String message);
    }
}
