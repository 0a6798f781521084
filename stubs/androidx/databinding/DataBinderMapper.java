package androidx.databinding;

import android.view.View;

import java.util.List;

/** Stand-in for the databinding runtime's mapper base (not served): the members the mappers override. */
public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId);

    public abstract int getLayoutId(String tag);

    public abstract String convertBrIdToString(int id);

    /**
     * Abstract here; the runtime's default returns an empty list.
     */
    public abstract List<DataBinderMapper> collectDependencies();
}
