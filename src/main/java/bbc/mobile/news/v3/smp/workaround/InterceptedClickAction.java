package bbc.mobile.news.v3.smp.workaround;

/**
 * The click on an embedded playout window that the CTA listener is asked about; it belongs to the
 * attach/detach listener that passes the click on to the scene when the CTA listener leaves it.
 */
class InterceptedClickAction implements InterceptingEmbeddedPlayoutWindow.ClickAction {

    private final PlayoutWindowAttachDetachListener listener;

    InterceptedClickAction(PlayoutWindowAttachDetachListener listener) {
        this.listener = listener;
    }
}
