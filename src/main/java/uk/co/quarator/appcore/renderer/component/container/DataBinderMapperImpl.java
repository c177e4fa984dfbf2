/*
 * Maps layout ids and binding-resource ids to data binding objects for this module, but supplies
 * no bindings of its own: both getDataBinder overloads end by returning null. getLayoutId reads
 * the LayoutIds table, and convertBrIdToString reads the BrIds table. collectDependencies names
 * three other mappers, so lookups this mapper cannot answer can be served by them.
 */
package uk.co.quarator.appcore.renderer.component.container;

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
   * Layout ids whose views must carry a tag. SparseIntArray.get yields 0 for an absent key, so a
   * layout is checked only when it maps to a positive value.
   */
  public static final SparseIntArray viewTagRequirements = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new uk.co.quarator.appcore.renderer.coreinternal.DataBinderMapperImpl());
    result.add(new uk.co.quarator.appcore.renderer.corepublic.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int tag;
    // checking tag when needed
    if(viewTagRequirements.get(layoutId) > 0) {
      // Any non-null tag passes. A null tag on a layout listed in viewTagRequirements throws
      // before the method can return.
      tag = view.getTag()!=null? 1 : 0;
      if(tag == 0) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same value returned for an unknown tag: for "missing", the map
    // lookup yields null and the method returns 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIds.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Id 0 gives "_all"; any id not in brIdNames gives null.
    String tmpVal = BrIds.brIdNames.get(localId);
    return tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Checking tag when needed.
    int tag;
    // Only the first view's tag is checked, and a null or empty array skips the check entirely.
    if(views != null && views.length != 0 && viewTagRequirements.get(layoutId) > 0) {
        tag = views[0].getTag() != null ? 1 : 0;
        if(tag == 0) {
            throw  new RuntimeException("view must have a tag");
        }
    }
    return null;
  }

  public static class BrIds {
    public static final SparseArray<String> brIdNames = new SparseArray<String>(1);

    static {
      brIdNames.put(0, "_all");
    }
  }

  public static class LayoutIds {
    public static final HashMap<String, Integer> layoutIds = new HashMap<String,Integer>(0);
  }
}
