/*
 * Response of the user gold call: the gold balance plus a list of cash grades.
 */
package com.selrinia.aprilIdiom.dto;

import java.util.List;

public class GetUserGoldDTO extends BaseDTO {
    public UserGold data;

    public static class UserGold {
        public int goldVal;
        public List<GoldGradeInfo> cashInfos;

        public int getGoldVal() {
            return goldVal;
        }
    }
}
