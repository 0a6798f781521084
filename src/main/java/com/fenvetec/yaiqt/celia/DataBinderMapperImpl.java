/*
 * Supplies layout and binding-id lookups for the data binding framework. Every table here is empty
 * except one id, so this module binds no layouts itself, and binding rests with the two mappers
 * from collectDependencies.
 */
package com.fenvetec.yaiqt.celia;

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
   * Empty, so get returns 0 for every layoutId. Neither getDataBinder ever throws, and both always
   * return null.
   */
  private static final SparseIntArray tagRequiredIds = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int id) {
    // Only id 0 has a name, "_all"; SparseArray.get gives null for any other id.
    return BrIds.BR_IDS.get(id);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int requiredId = tagRequiredIds.get(layoutId);
    if(requiredId > 0) {
       if(view.getTag() == null) {
         throw new RuntimeException("view must have a tag");
       } else {
         return null;
       }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Returns 0 for a null tag and for every other tag, since LAYOUT_IDS holds no entries.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIds.LAYOUT_IDS.get(tag);
    if (tmpVal == null) {
      return 0;
    } else {
      return tmpVal;
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array yields null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    View view = views[0];
    int requiredId = tagRequiredIds.get(layoutId);
    if(requiredId > 0) {
      if(view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      } else {
        return null;
      }
    }
    return null;
  }

  private static class BrIds {
    static final SparseArray<String> BR_IDS = new SparseArray<String>(1);
	  static {
      BR_IDS.put(0, "_all");
    }
  }

  private static class LayoutIds {
    static final HashMap<String, Integer> LAYOUT_IDS = new HashMap<String, Integer>(0);
  }
}
