/*
 * Holds one claimable coupon's id, name, logo and content, and makes it Parcelable so it can be
 * put in an Intent or Bundle; CREATOR rebuilds it through the Parcel constructor.
 */
package cn.sd.ld.ui.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 可领取的优惠券。
 */
public class CouponBean implements Parcelable {
    public static final Creator<CouponBean> CREATOR = new Creator<CouponBean>() {
        @Override
        public CouponBean createFromParcel(Parcel in) {
            return new CouponBean(in);
        }

        @Override
        public CouponBean[] newArray(int size) {
            return new CouponBean[size];
        }
    };
    public String id;
    public String name;
    public String logo;
    public String content;

    public CouponBean() {
    }

    /**
     * Reads id, name, logo and content in the order writeToParcel writes them; a new field must be
     * added at the same position on both sides.
     */
    public CouponBean(Parcel in) {
        id = in.readString();
        name = in.readString();
        logo = in.readString();
        content = in.readString();
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getLogo() {
        return logo;
    }

    public String getContent() {
        return content;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(logo);
        dest.writeString(content);
    }
}
