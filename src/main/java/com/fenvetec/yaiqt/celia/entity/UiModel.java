/*
 * Describes one row of a multi-type list. The type value is returned by getItemType, so a
 * BaseQuickAdapter multi-item adapter can pick a layout for each row. The other fields carry an
 * icon resource id, an amount string, a title and a description.
 */
package com.fenvetec.yaiqt.celia.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.niceag.yacoji.hli.R;

import java.util.ArrayList;
import java.util.List;

public class UiModel  implements MultiItemEntity {

    public int type;
    public Integer img;
    public String jine;
    public String title;
    public String miaoshu;

    public UiModel(int type, Integer img, String jine, String title, String miaoshu) {
        this.type = type;
        this.img = img;
        this.jine = jine;
        this.title = title;
        this.miaoshu = miaoshu;
    }

    /**
     * Returns a new list of four rows, each of type 2 with amount "0.0". The rate text is a fixed
     * string and is not computed here.
     */
    public static List<UiModel> getui(){
        List<UiModel>list=new ArrayList<>();
        list.add(new UiModel(2,R.mipmap.icon_us,"0.0","美元","1CNY = 0.144678 USD 汇率 = 0.144678"));
        list.add(new UiModel(2,R.mipmap.icon_euro,"0.0","欧元","1CNY = 0.131426 EUR 汇率 = 0.131426"));
        list.add(new UiModel(2,R.mipmap.icon_hk,"0.0","港币","1CNY = 1.135433 HKD 汇率 = 1.135433"));
        list.add(new UiModel(2,R.mipmap.icon_aomen,"0.0","澳门币","1CNY = 1.169548 MOP 汇率 = 1.169548"));
        return list;
    }

    public Integer getImg() {
        return img;
    }

    public void setImg(Integer img) {
        this.img = img;
    }

    public String getJine() {
        return jine;
    }

    public void setJine(String jine) {
        this.jine = jine;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMiaoshu() {
        return miaoshu;
    }

    public void setMiaoshu(String miaoshu) {
        this.miaoshu = miaoshu;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Returns the same field as getType, so setType also changes which layout the adapter picks
     * for this row.
     */
    @Override
    public int getItemType() {
        return type;
    }
}
