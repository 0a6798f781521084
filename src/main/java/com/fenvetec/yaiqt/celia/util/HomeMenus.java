package com.fenvetec.yaiqt.celia.util;

import com.niceag.yacoji.hli.R;
import com.fenvetec.yaiqt.celia.entity.HomeModel;

import java.util.ArrayList;
import java.util.List;

public class HomeMenus {

    /**
     * Holds four icons and is not tied to the menu items below.
     */
    public static final Integer[] HOME_ICONS = {R.mipmap.home_iv1, R.mipmap.home_iv2, R.mipmap.home_iv4,
            R.mipmap.home_iv5};

    /**
     * Returns a new list on each call, so callers may change it. The ids run 1 to 4 in list order.
     */
    public static List<HomeModel> getMenuItems() {
        List<HomeModel> list = new ArrayList<>();
        list.add(new HomeModel("AR测高", R.mipmap.home_menu3_sel, R.mipmap.home_menu3_nor, 1));
        list.add(new HomeModel("尺子工具", R.mipmap.home_menu1_sel, R.mipmap.home_menu1_nor, 2));
        list.add(new HomeModel("量角器", R.mipmap.home_menu2_sel, R.mipmap.home_menu2_nor, 3));
        list.add(new HomeModel("手电筒", R.mipmap.home_menu4_sel, R.mipmap.home_menu4_nor, 4));
        return list;
    }
}
