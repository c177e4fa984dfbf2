package bbc.mobile.news.v3.ui.newstream.items.story.states.video;

/**
 * This interface lets a fragment hide/show the top furniture.
 */
public interface TopFurnitureCallback {
    /**
     * Handed to the player's chrome visibility plugin factory in initPlayer.
     */
    void hide();
    void show();
}
