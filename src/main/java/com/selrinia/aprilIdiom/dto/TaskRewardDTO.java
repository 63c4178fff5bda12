/*
 * Response of the task reward call. Its data nests three parts: a money string, a GoldMoreData
 * with a gold value, moreStatus, moreId and task id, and a GameData entry with display name,
 * image, info, id and a reward amount and type. All parts are plain public fields, and only
 * GameData adds getters.
 */
package com.selrinia.aprilIdiom.dto;

public class TaskRewardDTO extends BaseDTO {
    public Reward data;

    public static class Reward {
        public String money;
        public GoldMoreData goldMoreData;
        public GameData gameData;
    }

    public static class GoldMoreData {
        public int goldVal;
        public boolean moreStatus;
        public String moreId;
        public int taskId;
    }

    public static class GameData {
        public String showName;
        public String imgUrl;
        public String info;
        public int id;
        public int gameReward;
        public int gameRewardType;

        public String getShowName() {
            return showName;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getInfo() {
            return info;
        }

        public int getId() {
            return id;
        }

        public int getGameReward() {
            return gameReward;
        }

        public int getGameRewardType() {
            return gameRewardType;
        }
    }
}
