package com.fenvetec.yaiqt.celia.ad;

/**
 * No ad network is joined, so ads start disabled; the fields stay assignable.
 */
public class AdState {
    public static String umengAppKey = "";
    public static boolean adDisabled = true;
    public static boolean skipAd = false;
}
