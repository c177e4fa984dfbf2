/*
 * Base type for an advert placed in a newstream. It stores the advert's position, and start guards
 * the subclass hook so that repeated calls run onStart only once.
 */
package bbc.mobile.news.v3.model.app.newstream;

public abstract class NewstreamAd {

    private boolean started;

    protected int position;

    public int getPosition() {
        return position;
    }

    public final void start() {
        // Later calls return here, so onStart runs once per instance. The flag is never cleared.
        if (started) {
            return;
        }

        started = true;
        onStart();
    }

    protected abstract void onStart();

    public abstract void show();

    public abstract boolean isLoaded();

}
