package b2;

/**
 * 奖励记录：账号与奖励说明。
 */
public class RewardInfo {
    public String account;
    public String rewardDesc;

    public String getAccount() {
        return account;
    }

    public String getRewardDesc() {
        return rewardDesc;
    }
}
