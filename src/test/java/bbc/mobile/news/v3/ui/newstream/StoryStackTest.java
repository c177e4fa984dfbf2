package bbc.mobile.news.v3.ui.newstream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import bbc.mobile.news.v3.R;
import bbc.mobile.news.v3.ui.newstream.items.story.StackFragmentManager;
import bbc.mobile.news.v3.ui.newstream.items.story.StoryAnimationFactory;

/**
 * Job: a Newstream story steps from its teaser to the video and back. The story keeps its pages
 * on a stack: the pushed page covers the teaser, back uncovers it, and the bottom page stays.
 */
@RunWith(RobolectricTestRunner.class)
public class StoryStackTest {

    @Test
    public void videoCoversTeaserAndBackUncoversIt() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout content = new FrameLayout(activity);
        content.setId(R.id.newstream_item_content);
        activity.setContentView(content);
        FragmentManager fragments = activity.getSupportFragmentManager();
        int[] changes = {0};
        StackFragmentManager stack = new StackFragmentManager(fragments, () -> changes[0]++, null);

        Fragment teaser = new Fragment();
        Fragment video = new Fragment();
        stack.pushFragment(teaser, "teaser");
        stack.pushFragment(video, "video");
        // The video page removes the teaser once its own transition has run.
        StackFragmentManager.getDelayedFragmentTransition(video).applyTo(stack);
        assertTrue(teaser.isDetached());
        assertFalse(video.isDetached());

        assertTrue(stack.popBackStack());
        assertFalse(teaser.isDetached());
        assertTrue(video.isDetached());
        // The teaser is the bottom page: back no longer pops it.
        assertFalse(stack.popBackStack());
        assertTrue(changes[0] >= 4);
    }

    @Test
    public void savedStackComesBack() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout content = new FrameLayout(activity);
        content.setId(R.id.newstream_item_content);
        activity.setContentView(content);
        StackFragmentManager stack = new StackFragmentManager(activity.getSupportFragmentManager(), () -> { }, null);
        stack.pushFragment(new Fragment(), "teaser");
        stack.pushFragment(new Fragment(), "video");
        Bundle saved = new Bundle();
        stack.saveState(saved);

        StackFragmentManager restored = new StackFragmentManager(activity.getSupportFragmentManager(), () -> { }, saved);
        // popTo stops with the tag on top; two pages were restored, so one pop reaches the teaser.
        assertFalse(restored.popTo("teaser"));
        assertFalse(restored.popBackStack());
    }

    @Test
    public void fadeShowsAndHidesTheView() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        View view = new View(activity);
        // Leaving the video fades its player out; the play icon fades back in.
        ObjectAnimator fade = StoryAnimationFactory.createFadeAnimator(view, false);
        fade.start();
        fade.end();
        assertEquals(0f, view.getAlpha(), 0f);
        fade = StoryAnimationFactory.createFadeAnimator(view, true);
        fade.start();
        fade.end();
        assertEquals(1f, view.getAlpha(), 0f);
    }
}
