/*
 * State-saving pager adapter for the top-level tabs, backed by a list of navigation item models.
 * setItems replaces that list and notifies the pager. getItem builds each tab's fragment through
 * the factory, stamps its arguments with a serializable holder of title, id and content type, and
 * records it in the position cache. getItemPosition later matches that holder against the current
 * list to move a fragment to its new index, or drop it. Saved state combines the base adapter's
 * Bundle with the cache's "holder" entries.
 */
package bbc.mobile.news.v3.fragments.toplevel;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.PagerAdapter;

import bbc.mobile.news.v3.common.util.BBCLog;
import bbc.mobile.news.v3.content.model.app.NavDrawerItemModel;
import bbc.mobile.news.v3.enums.NavDrawerItemType;
import bbc.mobile.news.v3.fragments.BaseFragment;
import bbc.mobile.news.v3.util.LocaleUtils;
import bbc.mobile.news.v3.view.support.GetPrimary;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Every pager position is first converted with LocaleUtils.getRtlPosition before it indexes
 * items. The converted position is also the key in fragmentCache.
 */
class TopLevelPagerAdapter extends FragmentStatePagerAdapter implements GetPrimary {

    private static final String TAG = "TopLevelPagerAdapter";
    private final Context context;
    /**
     * Saved and restored alongside the base adapter's state, so cached positions survive
     * recreation.
     */
    private final CachedFragmentDelegate<Fragment> fragmentCache;
    private final TopLevelFragmentFactory fragmentFactory;
    private final ArrayList<NavDrawerItemModel> items = new ArrayList<>();
    private BaseFragment currentPrimaryFragment;
    private BaseFragment primaryFragment;

    TopLevelPagerAdapter(Context context, FragmentManager fm) {
        super(fm);
        this.context = context;
        this.fragmentCache = new CachedFragmentDelegate<>(fm);
        this.fragmentFactory = new TopLevelFragmentFactory();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        position = LocaleUtils.getRtlPosition(context, this, position);
        return items.get(position).getTitle();
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        // Only BaseFragment pages update both fields, so any other primary page leaves the
        // previous values in place.
        if (object instanceof BaseFragment) {
            currentPrimaryFragment = (BaseFragment) object;
            primaryFragment = currentPrimaryFragment;
        }
    }

    @Override
    public Fragment getItem(int position) {
        position = LocaleUtils.getRtlPosition(context, this, position);
        BBCLog.log(TAG, String.format("getItem %s", position));
        final NavDrawerItemModel itemModel = items
                .get(position);

        Fragment fragment = fragmentFactory.createFragment(itemModel);

        final DataHolder holder = new DataHolder(
                itemModel.getTitle(),
                itemModel.getId(),
                itemModel.getContentType());
        // The holder is added to any arguments the factory already set instead of replacing them.
        if (fragment.getArguments() != null) {
            fragment.getArguments().putSerializable("nav_model", holder);
        } else {
            Bundle b = new Bundle();
            b.putSerializable("nav_model", holder);
            fragment.setArguments(b);
        }

        if (fragment instanceof BaseFragment) {
            ((BaseFragment) fragment).setInPager();
        }

        // Cached under the converted position, the same index used for items.
        fragmentCache.putFragment(position, fragment);

        return fragment;
    }

    public BaseFragment getCurrentPrimaryFragment() {
        return currentPrimaryFragment;
    }

    public BaseFragment getPrimaryFragment() {
        return primaryFragment;
    }

    ArrayList<NavDrawerItemModel> getItems() {
        return items;
    }

    @Override
    public int getItemPosition(Object object) {
        BBCLog.log(TAG, "getItemPosition");
        // The object must be a fragment whose arguments carry the "nav_model" holder written by
        // getItem.
        DataHolder holder = (DataHolder) ((Fragment) object).getArguments().getSerializable("nav_model");
        for (int j = 0; j < items.size(); j++) {
            NavDrawerItemModel model = items.get(j);
            // Each of content type (held in name), title and id must match, either both null or
            // equal; for example, a holder for "World", "w1", "x" matches an item at index 2 with
            // those values and yields the converted position of 2.
            if ((holder.name == null && model.getContentType() == null || TextUtils.equals(holder.name, model.getContentType())) &&
                    (holder.title == null && model.getTitle() == null || TextUtils.equals(holder.title, model.getTitle())) &&
                    (holder.id == null && model.getId() == null || TextUtils.equals(holder.id, model.getId()))) {
                return LocaleUtils.getRtlPosition(context, this, j);
            }
        }
        // POSITION_NONE makes the pager remove a fragment whose item is no longer in the list.
        return PagerAdapter.POSITION_NONE;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    /**
     * Returns the raw list index, not a converted pager position, or -1 when no item has this
     * type.
     */
    int indexOfType(NavDrawerItemType type) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getType() == type) {
                return i;
            }
        }
        return -1;
    }

    void setItems(List<NavDrawerItemModel> items) {
        this.items.clear();
        this.items.addAll(items);
        // Notifying makes the pager ask getItemPosition for each existing fragment, so stale tabs
        // are moved or removed.
        notifyDataSetChanged();
    }

    @Override
    public Parcelable saveState() {
        // The base state is expected to be a Bundle; if it is null, the cache creates a new one,
        // and it adds its "holder" entries to the same Bundle.
        Bundle bundle = (Bundle) super.saveState();
        return fragmentCache.saveState(bundle);
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
        // The base adapter and the cache read their fragments from the same Bundle through the
        // fragment manager.
        super.restoreState(state, loader);
        fragmentCache.restoreState(state);
    }

    /**
     * Serializable so it can live in fragment arguments and still identify the fragment's item
     * after the fragment is recreated; name carries the content type.
     */
    static class DataHolder implements Serializable {
        private static final long serialVersionUID = 1L;
        final String title;
        final String id;
        final String name;

        public DataHolder(String title, String id, String name) {
            this.title = title;
            this.id = id;
            this.name = name;
        }
    }
}
