/*
 * Robolectric test that builds ChrysalisPlaceHolderActivity through setup. It checks, by the
 * view's source layout id, that the content frame holds exactly one child inflated from
 * activity_nautilus_place_holder.
 */
package bbc.mobile.news.v3.app;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import bbc.mobile.news.v3.R;

/** Job: the placeholder screen starts and shows its layout. */
@RunWith(RobolectricTestRunner.class)
public class ChrysalisPlaceHolderActivityTest {

    @Test
    public void startsAndInflatesItsLayout() {
        ChrysalisPlaceHolderActivity activity = Robolectric.buildActivity(ChrysalisPlaceHolderActivity.class).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Exactly one child means the layout's root was added with nothing beside it.
        assertEquals(1, content.getChildCount());
        assertEquals(R.layout.activity_nautilus_place_holder, content.getChildAt(0).getSourceLayoutResId());
    }
}
