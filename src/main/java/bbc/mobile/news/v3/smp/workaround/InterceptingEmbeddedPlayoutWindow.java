package bbc.mobile.news.v3.smp.workaround;

public class InterceptingEmbeddedPlayoutWindow {

    public interface CtaClickListener {
        /**
         * Called when a CTA gets clicked.
         *
         * @param clickAction the action describing the click
         * @return true to indicate the click has been handled, false to indicate
         * the click was not handled and should be passed on to the scene
         */
        boolean onCtaClick(ClickAction clickAction);
    }

    /**
     * Marker with no members, so a click carries nothing beyond the object's own type.
     */
    public interface ClickAction {
    }
}
