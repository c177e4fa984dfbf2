package uk.co.quarator.smpan.ui;

/**
 * How an embedded playout window presents itself: whether its play button is hidden, and its
 * width to height ratio (0 keeps the size of the view group it is attached to).
 */
public final class EmbeddedWindowPresentation {

    private final boolean playButtonHidden;
    private final float aspectRatio;

    public EmbeddedWindowPresentation(boolean playButtonHidden, float aspectRatio) {
        this.playButtonHidden = playButtonHidden;
        this.aspectRatio = aspectRatio;
    }

    public boolean isPlayButtonHidden() {
        return playButtonHidden;
    }

    public float getAspectRatio() {
        return aspectRatio;
    }
}
