/*
 * Pager adapter that builds one page fragment per item from a list of item metadata. Each pager
 * position is first passed through LocaleUtils.getRtlPosition, so page building and titles use the
 * same index mapping. Photo galleries become picture grids and every other format becomes an
 * article page. Page fragments are marked as in-pager before the state pager saves and drops them.
 */
package bbc.mobile.news.v3.fragments;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import bbc.mobile.news.v3.model.content.ItemContentFormat;
import bbc.mobile.news.v3.ui.common.model.ItemContentMetadata;
import bbc.mobile.news.v3.util.LocaleUtils;

import java.util.List;

import uk.co.quarator.rubik.articleui.ArticleFragment;

class AssetPagerAdapter extends FragmentStatePagerAdapter {
    private final Activity activity;
    private final List<ItemContentMetadata> items;

    AssetPagerAdapter(Activity activity, Fragment fragment, List<ItemContentMetadata> items) {
        // Uses the host fragment's child manager, so the pages are nested under that fragment and
        // share its lifecycle.
        super(fragment.getChildFragmentManager());
        this.activity = activity;
        this.items = items;
    }

    @Override
    public Fragment getItem(int position) {
        // Map the pager position to the item index.
        position = LocaleUtils.getRtlPosition(activity, this, position);
        ItemContentMetadata item = items.get(position);

        // Only the PhotoGallery format gets a grid page; any other format, including a null one,
        // falls through to an article looked up by item id.
        if (ItemContentFormat.PhotoGallery.equals(item.getFormat())) {
            return PictureGridFragment.newInstance(item, true, null);
        } else {
            return ArticleFragment.newInstance(item.getId(), false);
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // getItem has no such guard; it relies on getCount returning 0 for a null list, so the
        // pager never asks for a page.
        if (items != null) {
            // Map the pager position to the item index.
            position = LocaleUtils.getRtlPosition(activity, this, position);
            return items.get(position).getName();
        }
        return null;
    }

    @Override
    public int getCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The flag is set before super.destroyItem because that call saves the fragment's state,
        // and BaseFragment writes inPager into that saved state.
        if (object instanceof BaseFragment) {
            BaseFragment fragment = (BaseFragment) object;
            fragment.setInPager();
        }
        super.destroyItem(container, position, object);
    }
}
