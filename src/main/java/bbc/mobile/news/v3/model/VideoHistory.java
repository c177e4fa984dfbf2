/*
 * Records how far a video was played, as a position and a duration, and classifies it as not
 * viewed, viewed or completed.
 */
package bbc.mobile.news.v3.model;

import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class VideoHistory implements Serializable {
    public long getPosition() {
        return position;
    }
    public long getDuration() {
        return duration;
    }
    public void setPosition(long position) {
        this.position = position;
    }

    private long position;
    private long duration;

    @Retention(RetentionPolicy.SOURCE)
    public @interface State {
    }

    public static final int NOT_VIEWED = 0;

    public

    int getState() {
        // The zero check comes first, so a zero-length video at position 0 is NOT_VIEWED. For
        // example, 30 of 60 is VIEWED and 60 of 60 is COMPLETED, while a position past the
        // duration counts as VIEWED.
        if (position == 0) {
            return NOT_VIEWED;
        } else if (position == duration) {
            return COMPLETED;
        } else {
            return VIEWED;
        }
    }

    public static final int VIEWED = 1;
    public static final int COMPLETED = 2;

    public VideoHistory(){

    }
    public VideoHistory(long position, long duration){
        this.position = position;
        this.duration = duration;
    }
}
