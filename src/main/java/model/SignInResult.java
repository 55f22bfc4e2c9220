/*
 * Plain holder with getters only; rewardTime is a string, so callers must parse it before doing
 * arithmetic.
 */
package model;

/**
 * 签到记录：date 为签到日期（yyyyMMdd），rewardTime 为奖励的分钟数。
 */
public class SignInResult {
    public String date;
    public String rewardTime;

    public String getDate() {
        return date;
    }

    public String getRewardTime() {
        return rewardTime;
    }
}
