/*
 * A plain mutable holder for one broadcast's identifiers, titles and time span: each setter stores
 * its argument as given, with no checks, and each getter returns the stored field.
 */
package uk.co.quarator.echo.live;

/**
 * One entry of a live service's schedule (see Schedule.parseBroadcasts); times in ms.
 */
public class Broadcast {

    /**
     * The text fields stay null until their setters are called, and nothing here requires any of
     * them.
     */
    private String id;
    private String versionId;
    private String episodeId;
    private String episodeTitle;
    private String brandTitle;
    private String masterbrand;
    /**
     * Zero until set; nothing checks that endTime comes after startTime, so a span may be empty or
     * inverted.
     */
    private long startTime;
    private long endTime;

    public void setId(String id) { this.id = id; }

    public String getVersionId() { return versionId; }

    public void setVersionId(String versionId) { this.versionId = versionId; }

    public String getEpisodeId() { return episodeId; }

    public void setEpisodeId(String episodeId) { this.episodeId = episodeId; }

    public String getEpisodeTitle() { return episodeTitle; }

    public void setEpisodeTitle(String episodeTitle) { this.episodeTitle = episodeTitle; }

    public void setBrandTitle(String brandTitle) { this.brandTitle = brandTitle; }

    public String getMasterbrand() { return masterbrand; }

    public void setMasterbrand(String masterbrand) { this.masterbrand = masterbrand; }

    public long getStartTime() { return startTime; }

    public void setStartTime(long startTime) { this.startTime = startTime; }

    public long getEndTime() { return endTime; }

    public void setEndTime(long endTime) { this.endTime = endTime; }
}
