/*
 * One cash grade with its gold value, id, money, counts and status, as held in the user gold
 * response's cashInfos list; public fields with read-only getters.
 */
package com.selrinia.aprilIdiom.dto;

public class GoldGradeInfo {
    public int goldVal;
    public int id;
    public String money;
    public int cnt;
    public int userCnt;
    public int status;

    public int getGoldVal() {
        return goldVal;
    }

    public int getId() {
        return id;
    }

    public String getMoney() {
        return money;
    }

    public int getCnt() {
        return cnt;
    }

    public int getUserCnt() {
        return userCnt;
    }

    public int getStatus() {
        return status;
    }
}
