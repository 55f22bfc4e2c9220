package cn.sd.ld.ui.bean;

public class CouponV2Bean {
}
