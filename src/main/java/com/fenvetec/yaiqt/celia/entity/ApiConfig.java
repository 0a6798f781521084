package com.fenvetec.yaiqt.celia.entity;

public class ApiConfig {

    /**
     * Ends with a slash because the relative paths below have none, so plain concatenation joins
     * them. The setting policy.baseUrl replaces the given address.
     */
    public static final String baseUrl=System.getProperty("policy.baseUrl", "http://203.0.113.10/m/");

    public static final String queryConfigByKey="api/queryConfigByKey";

    //隐私政策
    public static final String getPolicyInfo="api/getPolicyInfo";




}
