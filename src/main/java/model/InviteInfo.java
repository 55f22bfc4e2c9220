/*
 * Plain holder of promotion counts and their invite records, each record an InviteBean with
 * getters only; inviteList may be null when no list was supplied.
 */
package model;

import java.util.List;

/**
 * 推广信息：购买人数、邀请人数和邀请列表。
 */
public class InviteInfo {
    public int buyCount;
    public int inviteCount;
    /**
     * Counts and list are independent fields; nothing here keeps inviteCount equal to the list's
     * size.
     */
    public List<InviteBean> inviteList;

    public int getBuyCount() {
        return buyCount;
    }

    public int getInviteCount() {
        return inviteCount;
    }

    public List<InviteBean> getInviteList() {
        return inviteList;
    }

    /**
     * 一条邀请记录；status 为 true 表示被邀请人已购买。
     */
    public static class InviteBean {
        public String inviteAccount;
        public boolean status;
        public String inviteTime;

        public String getInviteAccount() {
            return inviteAccount;
        }

        public boolean getStatus() {
            return status;
        }

        public String getInviteTime() {
            return inviteTime;
        }
    }
}
