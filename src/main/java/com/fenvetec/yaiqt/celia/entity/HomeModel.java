package com.fenvetec.yaiqt.celia.entity;

/**
 * One home menu item: its name, selected and normal icons, and id.
 */
public class HomeModel {
    public String name;
    public int selIcon;
    public int norIcon;
    public int id;

    public HomeModel(String name, int selIcon, int norIcon, int id) {
        this.name = name;
        this.selIcon = selIcon;
        this.norIcon = norIcon;
        this.id = id;
    }
}
