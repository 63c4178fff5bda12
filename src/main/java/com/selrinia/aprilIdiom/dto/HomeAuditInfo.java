/*
 * Audit result: game, API and share addresses, a status and per-ad-type entries.
 */
package com.selrinia.aprilIdiom.dto;

import java.util.List;

public class HomeAuditInfo {
    public String gameUrl;
    public String apiHost;
    public String sharedUrl;
    public int status;
    public List<HomeAuditDetailInfo> group;
}
