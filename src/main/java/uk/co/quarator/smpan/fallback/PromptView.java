package uk.co.quarator.smpan.fallback;

/**
 * The prompt offering the media player app when the player itself cannot play the media.
 */
interface PromptView {

    interface Listener {
        void neutralActionPerformed();

        void positiveActionPerformed();
    }

    void hide();

    void show(PromptViewModel promptViewModel, Listener promptViewListener);
}
