/*
 * Holds a list entry with an image address, a title, a summary text and a short key, and builds a
 * fixed list of six such entries in memory. getData fills each entry through its setters and
 * returns the list. Nothing here reads from or writes to a database, although the class extends
 * LitePalSupport, which lets instances be stored through that library.
 */
package com.fenvetec.yaiqt.celia.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.LitePalSupport;

public class DataModel extends LitePalSupport implements Serializable {
    /**
     * The fields are public and also have getters and setters, so both ways read and write the
     * same value.
     */
    public String du;
    public String img;
    public String name;
    /**
     * In getData this holds a short key rather than a web address: "a1" to "a6", in list order.
     */
    public String url;

    /**
     * Builds a new list of new objects on each call, so a caller may change its copy without
     * affecting later calls. The order is fixed: index 0 holds key a1 and index 5 holds key a6.
     */
    public static List<DataModel> getData(){
        List<DataModel> datalist=new ArrayList<>();
        DataModel model=new DataModel();
        model.setImg("http://file.100vr.com/group22/M00/00/49/CgIQB1252EWAITbbAAGaMbdKueo284.jpg");
        model.setName("磨床车间里常用的测量器具使用方法，量具不会用就太丢人了！");
        model.setDu("测量器具是一种具有固定形态、用以复现或提供一个或多个已知量值的器具。按用途的不同量具可分为以下几类：");
        model.setUrl("a1");
        datalist.add(model);
        DataModel model1=new DataModel();
        model1.setImg("https://img.chinapp.com/uploadfile/article/original/20190711/e156df3696d13d848d21310cfa75a426.jpg");
        model1.setName("常用的测量工具仪器");
        model1.setDu("测量是生活中必不可少的一项工作：量温度、称质量、量长度、测时间······测量对于零件加工、精密仪器生产、工程测量、日常生活等等均具有重要的作用和意义。你知道常用测量工具有哪些吗？下面小编为您盘点常见的量具量仪量表，一起来看看吧！");
        model1.setUrl("a2");
        datalist.add(model1);

        DataModel model2=new DataModel();
        model2.setImg("https://nimg.ws.126.net/?url=http%3A%2F%2Fdingyue.ws.126.net%2F2021%2F1112%2F26965eefj00r2gle1000jd200gi00bcg00gi00bc.jpg&thumbnail=660x2147483647&quality=80&type=jpg");
        model2.setName("常用测量工具用法解析，跟你用的一样不？");
        model2.setDu("杠杆千分尺又称指示千分尺，它是由外径千分尺的微分筒部分和杠杆卡规中指示机构组合而成的一种精密量具");
        model2.setUrl("a3");
        datalist.add(model2);

        DataModel model3=new DataModel();
        model3.setImg("https://img2.baidu.com/it/u=886014665,152362607&fm=253&fmt=auto&app=138&f=GIF?w=1245&h=500");
        model3.setName("测量仪器正确使用方法");
        model3.setDu("https://img2.baidu.com/it/u=886014665,152362607&fm=253&fmt=auto&app=138&f=GIF?w=1245&h=500");
        model3.setUrl("a4");
        datalist.add(model3);

        DataModel model4=new DataModel();
        model4.setImg("https://img2.baidu.com/it/u=2645530868,1642158905&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=375");
        model4.setName("各种测量工具使用方法大全");
        model4.setDu("钢直尺是最简单的长度量具，它的长度有150，300，500和1000 mm四种规格。下图是常用的150 mm钢直");
        model4.setUrl("a5");
        datalist.add(model4);

        DataModel model5=new DataModel();
        model5.setImg("https://pics0.baidu.com/feed/f31fbe096b63f624b3f5bd1211d7c3ff1b4ca396.jpeg@f_auto?token=d80b3303381e10622b573203f51dd1ec");
        model5.setName("测量器具是怎么分类的");
        model5.setDu("直接测量 ：从测量器具的读数装置上得到欲测之量的数值或对标准值的偏差。例如用游标卡尺、外径千分尺测量外圆直径，用比较仪测量长度尺寸等。");
        model5.setUrl("a6");
        datalist.add(model5);

        return datalist;
    }


    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDu() {
        return du;
    }

    public void setDu(String du) {
        this.du = du;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
