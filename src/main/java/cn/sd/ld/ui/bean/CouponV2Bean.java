/*
 * Plain id-and-image holder with getters only; unlike the sibling beans it is not Parcelable.
 */
package cn.sd.ld.ui.bean;

/**
 * 首页活动优惠券：id 与横幅图片。
 */
public class CouponV2Bean {
    public String id;
    public String image;

    public CouponV2Bean() {
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }
}
