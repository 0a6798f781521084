package com.fenvetec.yaiqt.celia.entity;

public class ApiConfig {

    /**
     * Ends with a slash because the relative paths below have none, so plain concatenation joins
     * them.
     */
    public static final String baseUrl="http://203.0.113.10/m/";

    public static final String queryConfigByKey="api/queryConfigByKey";

    //隐私政策
    public static final String getPolicyInfo="api/getPolicyInfo";




}
