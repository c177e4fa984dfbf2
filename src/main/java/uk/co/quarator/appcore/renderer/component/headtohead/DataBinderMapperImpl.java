/*
 * Implements a data-binding mapper for this module, which as built registers no layouts of its
 * own. Layout lookups here give 0, binder lookups give null, and the framework reaches real
 * bindings through the three mappers returned as dependencies.
 */
package uk.co.quarator.appcore.renderer.component.headtohead;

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
     * Empty as built, so get returns 0 for every layoutId and the tag checks below cannot throw
     * until entries are added.
     */
    public static final SparseIntArray tagRequiredIds = new SparseIntArray(0);

    public DataBinderMapperImpl() {
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // New instances are created per call, listed in a fixed order: the base adapters mapper,
        // then coreinternal, then corepublic.
        ArrayList<DataBinderMapper> result = new ArrayList(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new uk.co.quarator.appcore.renderer.coreinternal.DataBinderMapperImpl());
        result.add(new uk.co.quarator.appcore.renderer.corepublic.DataBinderMapperImpl());
        return result;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only id 0 is mapped, to "_all"; other ids return null.
        return BrIdNames.brIdNames.get(localId);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Short-circuit order keeps a null view from being touched when layoutId has no entry,
        // giving null instead of an exception.
        if (tagRequiredIds.get(layoutId) > 0 && view.getTag() == null) {
            throw new RuntimeException("view must have a tag");
        } else {
            return null;
        }
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0 directly; an unknown tag also returns 0 because get yields null
        // before unboxing.
        if (tag == null) {
            return 0;
        } else {
            Integer tmpCode = LayoutIds.layoutIds.get(tag);
            return tmpCode == null ? 0 : tmpCode;
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Null or empty arrays return null, and only the first view is required to carry a tag.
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
