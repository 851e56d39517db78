/*
 * Turns a layout resource id and the tag on its inflated root view into the matching binding class
 * for this module's two layouts, and maps those tags back to layout ids. getDataBinder goes from
 * the resource id through INTERNAL_LAYOUT_ID_LOOKUP to a local constant, checks the exact tag,
 * then builds the binding; a layout not listed here gives null. The base-adapters mapper is
 * reported as a dependency.
 */
package com.lanvitix.shared.uicomponents;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanvitix.shared.uicomponents.databinding.DashboardLayoutBindingImpl;
import com.lanvitix.shared.uicomponents.databinding.FragmentFeedbackBottomSheetBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
   * the layout is not one of these.
   */
  private static final int LAYOUT_DASHBOARDLAYOUT = 1;

  private static final int LAYOUT_FRAGMENTFEEDBACKBOTTOMSHEET = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanvitix.shared.uicomponents.R.layout.dashboard_layout, LAYOUT_DASHBOARDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanvitix.shared.uicomponents.R.layout.fragment_feedback_bottom_sheet, LAYOUT_FRAGMENTFEEDBACKBOTTOMSHEET);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A mapped layout whose root has no tag cannot be checked and throws instead of returning
      // null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DASHBOARDLAYOUT: {
          // The comparison is an exact string match; any other tag on this layout throws rather
          // than falling through.
          if ("layout/dashboard_layout_0".equals(tag)) {
            return new DashboardLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dashboard_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFEEDBACKBOTTOMSHEET: {
          if ("layout/fragment_feedback_bottom_sheet_0".equals(tag)) {
            return new FragmentFeedbackBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_feedback_bottom_sheet is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so for multi-root views this returns null after the tag check,
      // while a mapped layout with an untagged first view still throws.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // An unknown tag yields 0, matching the not-found value used above.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is registered, so any other BR id, such as 1, returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a nested holder class, its table is filled only on first use, when convertBrIdToString is
   * first called.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      // These keys must equal the tag strings checked in getDataBinder, or getLayoutId and binding
      // disagree.
      sKeys.put("layout/dashboard_layout_0", com.lanvitix.shared.uicomponents.R.layout.dashboard_layout);
      sKeys.put("layout/fragment_feedback_bottom_sheet_0", com.lanvitix.shared.uicomponents.R.layout.fragment_feedback_bottom_sheet);
    }
  }
}
