/*
 * Plain holder of a user's coupon; its compareTo gives the natural ordering used when a list of
 * them is sorted.
 */
package cn.sd.ld.ui.bean;

/**
 * 我的优惠券，金额以分计。按面值从大到小排序，最优的在前。
 */
public class MyCouponBean implements Comparable<MyCouponBean> {
    public String id;
    public String name;
    public int value;
    public int minAmount;
    public String expiresTime;

    public MyCouponBean() {
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getValue() {
        return value;
    }

    public int getMinAmount() {
        return minAmount;
    }

    public String getExpiresTime() {
        return expiresTime;
    }

    @Override
    public int compareTo(MyCouponBean o) {
        // Arguments are swapped to reverse the order: for values 500 and 300, compareTo returns
        // Integer.compare(300, 500) < 0, so 500 sorts first; Integer.compare also avoids
        // subtraction overflow.
        return Integer.compare(o.value, value);
    }
}
