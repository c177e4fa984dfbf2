/*
 * Watches a container for the embedded scene view being added or removed. On add it makes the
 * scene non-clickable and routes clicks on the container to the CTA listener first, falling back
 * to the scene's own click handler when the listener returns false. On removal it clears that
 * click handler and unregisters itself from the container.
 */
package bbc.mobile.news.v3.smp.workaround;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import uk.co.quarator.smpan.ui.placeholder.EmbeddedPlayoutWindowScene;

/**
 * Reacts to the scene view being added to the parent.
 * That gives us a way to get the scene and to intercept its clicks.
 */
class PlayoutWindowAttachDetachListener implements ViewGroup.OnHierarchyChangeListener {

    @NonNull
    private InterceptingEmbeddedPlayoutWindow.CtaClickListener ctaClickListener;

    @Nullable
    private View scene;

    PlayoutWindowAttachDetachListener(@NonNull InterceptingEmbeddedPlayoutWindow.CtaClickListener ctaClickListener) {
        this.ctaClickListener = ctaClickListener;
    }

    @Override
    public void onChildViewAdded(final View parent, final View child) {
        if (child instanceof EmbeddedPlayoutWindowScene) {
            scene = child;
            // Making the scene non-clickable lets the touch fall through to the parent, whose
            // listener set below decides what happens.
            scene.setClickable(false);
            parent.setOnClickListener((clickedView) -> {
                final boolean isHandled = ctaClickListener.onCtaClick(new InterceptedClickAction(this));
                if (!isHandled) {
                    // Not handled, so the click is replayed on the scene via callOnClick, which
                    // runs its listener even though the scene is no longer clickable.
                    this.performClick();
                }
            });
        }
    }

    @Override
    public void onChildViewRemoved(final View parent, final View child) {
        if (child instanceof EmbeddedPlayoutWindowScene) {
            scene = null;
            // Clears the interception and detaches this listener from the parent, so later child
            // changes are ignored; the parent must be a ViewGroup for the cast.
            parent.setOnClickListener(null);
            ((ViewGroup) parent).setOnHierarchyChangeListener(null);
        }
    }

    private void performClick() {
        View currentScene = this.scene;
        // The scene is null once removed, so a late click does nothing.
        if (currentScene != null) {
            currentScene.callOnClick();
        }
    }
}
