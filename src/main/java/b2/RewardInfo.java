package b2;

public class RewardInfo {
}
