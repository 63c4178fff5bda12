/*
 * Write-only request model for a task reward: each setter stores one field and nothing in this
 * class reads them back. The ids are boxed Integer rather than int, so an unset task or reward id
 * stays null and is distinct from an id of 0.
 */
package com.selrinia.aprilIdiom.dto;

public class TaskRewardReqModel {
    private Integer taskId;
    private Integer rewardId;
    private String adCodeId;
    private String userId;
    private String boxId;
    private String moreId;
    private String requestId;
    private String hsToken;

    public void setTaskId(Integer taskId) {
        this.taskId = taskId;
    }

    public void setRewardId(Integer rewardId) {
        this.rewardId = rewardId;
    }

    public void setAdCodeId(String adCodeId) {
        this.adCodeId = adCodeId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setBoxId(String boxId) {
        this.boxId = boxId;
    }

    public void setMoreId(String moreId) {
        this.moreId = moreId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setHsToken(String hsToken) {
        this.hsToken = hsToken;
    }
}
