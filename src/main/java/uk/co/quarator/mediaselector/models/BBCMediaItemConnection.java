/*
 * Immutable value for one connection of a media item, built by MediaSelectorResponse from a reply.
 * Identity rests on href, supplier and transferFormat alone, so protocol, priority, dpw and
 * captionsHref do not affect equals or hashCode. Two connections that differ only in priority
 * therefore compare equal.
 */
package uk.co.quarator.mediaselector.models;

/**
 * One way to fetch a media item: where (href), from whom (supplier) and in which transfer format.
 */
public final class BBCMediaItemConnection {
    private final String href;
    private final String supplier;
    private final String transferFormat;
    private final String protocol;
    /**
     * Lower values sort first when MediaSelectorResponse orders connections.
     */
    private final int priority;
    /**
     * Weight share among connections of the same priority; MediaSelectorResponse defaults it to 0
     * when the reply omits it.
     */
    private final int dpw;
    private final String captionsHref;

    public BBCMediaItemConnection(String href, String supplier, String transferFormat, String protocol,
                                  int priority, int dpw, String captionsHref) {
        this.href = href;
        this.supplier = supplier;
        this.transferFormat = transferFormat;
        this.protocol = protocol;
        this.priority = priority;
        this.dpw = dpw;
        this.captionsHref = captionsHref;
    }

    public String getHref() {
        return href;
    }

    public String getSupplier() {
        return supplier;
    }

    public String getTransferFormat() {
        return transferFormat;
    }

    public String getProtocol() {
        return protocol;
    }

    public int getPriority() {
        return priority;
    }

    public int getDpw() {
        return dpw;
    }

    /** The captions file of the item this connection belongs to, or null. */
    public String getCaptionsHref() {
        return captionsHref;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BBCMediaItemConnection)) return false;
        BBCMediaItemConnection that = (BBCMediaItemConnection) o;
        // equals dereferences href, supplier and transferFormat, so these fields are expected to
        // be non-null.
        return href.equals(that.href) && supplier.equals(that.supplier) && transferFormat.equals(that.transferFormat);
    }

    @Override
    public int hashCode() {
        // Uses only the fields that equals compares, so equal connections hash alike.
        return (href.hashCode() * 31 + supplier.hashCode()) * 31 + transferFormat.hashCode();
    }

    @Override
    public String toString() {
        // Example: supplier "a", format "hls" and href "h" give "a hls h".
        return supplier + " " + transferFormat + " " + href;
    }
}
