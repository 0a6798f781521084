/*
 * Pairs a Units.Unit, set in the constructor, with a BigDecimal value. The value stays null until
 * setBm is called, so callers of getBm must handle null.
 */
package com.fenvetec.yaiqt.celia.entity;

import com.fenvetec.yaiqt.celia.util.Units;

import java.math.BigDecimal;

public class namemolde {

    private Units.Unit name;
    private BigDecimal bm;

    public namemolde(Units.Unit name){
        this.name=name;
    }

    public BigDecimal getBm() {
        return bm;
    }

    public Units.Unit getName() {
        return name;
    }

    public void setName(Units.Unit name) {
        this.name = name;
    }

    public void setBm(BigDecimal bm) {
        this.bm = bm;
    }
}
