/*
 * Resolves layouts and binding-variable ids for this module's data binding. As built, its own
 * tables hold no layouts, so lookups here give 0 or null, and real bindings come from the three
 * mappers it lists as dependencies.
 */
package uk.co.quarator.appcore.renderer.component.carousel;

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
     * SparseIntArray.get returns 0 for an absent key, so while this table is empty no layout
     * demands a tag.
     */
    public static final SparseIntArray tagRequiredIds = new SparseIntArray(0);

    public DataBinderMapperImpl() {
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Each call builds new mapper instances in a fixed order: base adapters first, then the
        // two core renderer modules.
        ArrayList<DataBinderMapper> result = new ArrayList(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new uk.co.quarator.appcore.renderer.coreinternal.DataBinderMapperImpl());
        result.add(new uk.co.quarator.appcore.renderer.corepublic.DataBinderMapperImpl());
        return result;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Id 0 yields "_all"; an id with no entry yields null.
        return BrIdNames.brIdNames.get(localId);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // The table is read before the view, so for an unlisted layoutId a null view returns null
        // rather than throwing.
        if (tagRequiredIds.get(layoutId) > 0 && view.getTag() == null) {
            throw new RuntimeException("view must have a tag");
        } else {
            return null;
        }
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag and a tag absent from layoutIds both give 0.
        if (tag == null) {
            return 0;
        } else {
            Integer tmpCode = LayoutIds.layoutIds.get(tag);
            return tmpCode == null ? 0 : tmpCode;
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array skips the check, and only views[0] has its tag inspected.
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
