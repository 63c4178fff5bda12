/*
 * Response of the invite stats call: how many were invited and the gold earned from invites, read
 * through the getters of Info.
 */
package com.selrinia.aprilIdiom.dto;

public class InviterGoldAndStudentDTO extends BaseDTO {
    public Info data;

    public static class Info {
        public int inviteCnt;
        public int inviteGoldVal;

        public int getInviteCnt() {
            return inviteCnt;
        }

        public int getInviteGoldVal() {
            return inviteGoldVal;
        }
    }
}
