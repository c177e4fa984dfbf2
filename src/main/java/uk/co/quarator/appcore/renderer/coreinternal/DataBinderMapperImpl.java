/*
 * Maps layout tags and binding-variable ids for data binding in a module that registers no layouts
 * of its own. Every lookup falls back to 0 or null, and the list of dependencies it reports adds
 * the base adapters' mapper. Each getDataBinder only checks that a layout needing a tag has one,
 * then returns null.
 */
package uk.co.quarator.appcore.renderer.coreinternal;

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
    public static final SparseIntArray tagRequiredIds = new SparseIntArray(0);

    public DataBinderMapperImpl() {
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return BrIdNames.brIdNames.get(localId);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // SparseIntArray.get gives 0 for a missing key, so while the array stays empty no layout
        // needs a tag and the check passes.
        if (tagRequiredIds.get(layoutId) > 0 && view.getTag() == null) {
            throw new RuntimeException("view must have a tag");
        } else {
            return null;
        }
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        } else {
            // An unknown tag maps to 0, the same as a null tag.
            Integer tmpCode = LayoutIds.layoutIds.get(tag);
            return tmpCode == null ? 0 : tmpCode;
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Only the first view's tag is checked; a null or empty array skips the check and returns
        // null.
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
            // Id 0 is named "_all"; any other id gives null from SparseArray.get.
            brIdNames.put(0, "_all");
        }
    }
}
