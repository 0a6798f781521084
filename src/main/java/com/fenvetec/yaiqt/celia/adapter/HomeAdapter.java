package com.fenvetec.yaiqt.celia.adapter;

import android.graphics.drawable.StateListDrawable;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.niceag.yacoji.hli.R;
import com.fenvetec.yaiqt.celia.entity.HomeModel;

import java.util.List;

/**
 * One row a menu item: its name under its icon, the selected icon while pressed.
 */
public class HomeAdapter extends BaseQuickAdapter<HomeModel, BaseViewHolder> {
    public HomeAdapter(List<HomeModel> data) {
        super(R.layout.item_home, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, HomeModel item) {
        TextView name = holder.getView(R.id.name);
        name.setText(item.name);
        StateListDrawable icon = new StateListDrawable();
        icon.addState(new int[]{android.R.attr.state_pressed}, ContextCompat.getDrawable(getContext(), item.selIcon));
        icon.addState(new int[0], ContextCompat.getDrawable(getContext(), item.norIcon));
        name.setCompoundDrawablesWithIntrinsicBounds(null, icon, null, null);
    }
}
