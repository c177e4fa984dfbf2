package uk.co.quarator.smpan.audio;

/**
 * The volumes (0 to 1) playback takes while another sound has ducked it, and when that sound ends.
 */
public final class AudioDuckingConfiguration {
    private final float duckingVolume;
    private final float unduckedVolume;

    public AudioDuckingConfiguration(float duckingVolume, float unduckedVolume) {
        this.duckingVolume = duckingVolume;
        this.unduckedVolume = unduckedVolume;
    }

    public float getDuckingVolume() {
        return duckingVolume;
    }

    public float getUnduckedVolume() {
        return unduckedVolume;
    }
}
