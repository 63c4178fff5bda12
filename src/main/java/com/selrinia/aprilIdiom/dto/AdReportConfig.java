/*
 * Public fields for an ad report, named like the fields of the ad report request; no logic.
 */
package com.selrinia.aprilIdiom.dto;

public class AdReportConfig {
    public String adReportId;
    public String adsenseId;
    public String adCodeId;
    public String reason;
    public String revenue;
    public String ecpm;
    public String transId;
    public String boxId;
    public int type;
    public int status;
}
