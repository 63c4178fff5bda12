/*
 * Plain holder of reward values for an ad dialog; public fields, no logic.
 */
package com.selrinia.aprilIdiom.dto;

public class AdDialogRewardInfo {
    public int taskid;
    public String money;
    public boolean isDouble;
    public String doubleReward;
    public int adShowType;
    public String adId;
}
