package app.home;

/**
 * 会员类型：服务端 vipType 的取值，也是套餐列表的类型参数。
 */
public class AppConstants {
    public static final String VIP_TYPE = "vip";
    public static final String SVIP_TYPE = "svip";
}
