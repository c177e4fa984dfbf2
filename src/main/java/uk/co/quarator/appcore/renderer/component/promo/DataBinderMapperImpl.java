/*
 * Provides the data-binding mapper for this module, which as built has no layouts of its own. Its
 * lookups give 0 or null, and the framework resolves real bindings through the three mappers
 * returned by collectDependencies.
 */
package uk.co.quarator.appcore.renderer.component.promo;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Marks layouts whose views must carry a tag; while empty, get returns 0 and the tag checks
     * never throw.
     */
    public static final SparseIntArray tagRequiredIds = new SparseIntArray(0);

    public DataBinderMapperImpl() {
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The three mappers are created anew on each call, always in the order base adapters,
        // coreinternal, corepublic.
        ArrayList<DataBinderMapper> result = new ArrayList(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new uk.co.quarator.appcore.renderer.coreinternal.DataBinderMapperImpl());
        result.add(new uk.co.quarator.appcore.renderer.corepublic.DataBinderMapperImpl());
        return result;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for ids never put, so only id 0 resolves, to "_all".
        return BrIdNames.brIdNames.get(localId);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // The table is consulted before the view, so an unlisted layoutId returns null without
        // reading the view, even if it is null.
        if (tagRequiredIds.get(layoutId) > 0 && view.getTag() == null) {
            throw new RuntimeException("view must have a tag");
        } else {
            return null;
        }
    }

    @Override
    public int getLayoutId(String tag) {
        // Both a null tag and a tag missing from layoutIds come back as 0.
        if (tag == null) {
            return 0;
        } else {
            Integer tmpCode = LayoutIds.layoutIds.get(tag);
            return tmpCode == null ? 0 : tmpCode;
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // With a null or empty array the check is skipped, and only the first view's tag is
        // tested.
        if (views != null && views.length != 0 && tagRequiredIds.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        } else {
            return null;
        }
    }

    public static class LayoutIds {
        public static final HashMap<String, Integer> layoutIds = new HashMap(0);
    }

    public static class BrIdNames {
        public static final SparseArray<String> brIdNames = new SparseArray(1);

        static {
            brIdNames.put(0, "_all");
        }
    }
}
