package com.chad.library;

/** Stand-in for BaseRecyclerViewAdapterHelper's generated mapper: it has no databinding layouts either. */
public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
