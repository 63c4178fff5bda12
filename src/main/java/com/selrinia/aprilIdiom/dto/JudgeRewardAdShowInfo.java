/*
 * Answer of the ad check: show is the yes/no answer and msg its text.
 */
package com.selrinia.aprilIdiom.dto;

public class JudgeRewardAdShowInfo {
    public boolean show;
    public String msg;
}
