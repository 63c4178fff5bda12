/*
 * Immutable pair of an ad code id and an rid, both set once in the constructor and only read
 * afterwards.
 */
package com.selrinia.aprilIdiom.dto;

public class ATAdCacheInfoModel {
    private final String adCodeId;
    private final String rid;

    public ATAdCacheInfoModel(String adCodeId, String rid) {
        this.adCodeId = adCodeId;
        this.rid = rid;
    }

    public String getAdCodeId() {
        return adCodeId;
    }

    public String getRid() {
        return rid;
    }
}
