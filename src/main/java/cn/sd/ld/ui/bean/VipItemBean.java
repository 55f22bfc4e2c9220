package cn.sd.ld.ui.bean;

import android.os.Parcel;
import android.os.Parcelable;

import z4.c_2;

/**
 * Plan item. Only the fields with a c_2 name come from JSON. discount and enabled are local state,
 * but they are still parceled, so they survive Parcel transfer.
 */
public class VipItemBean implements Parcelable {


    public static final Parcelable.Creator<VipItemBean> CREATOR = new Parcelable.Creator<VipItemBean>() {
        @Override
        public VipItemBean createFromParcel(Parcel source) {
            return new VipItemBean(source);
        }

        @Override
        public VipItemBean[] newArray(int size) {
            return new VipItemBean[size];
        }
    };
    @c_2("months")
    public int months;
    @c_2("name")
    public String name;
    @c_2("originalPrice")
    public int originalPrice;
    @c_2("price")
    public int price;
    @c_2("vipType")
    public String vipType;
    @c_2("id")
    public String id;
    @c_2("isSel")
    public boolean isSel;
    /**
     * There is no c_2 name, so this stays 0 after JSON parsing until setDiscount is called.
     */
    public float discount;

    /**
     * There is no c_2 name and no setter, so this is false unless assigned directly or restored
     * from a Parcel.
     */
    public boolean enabled;

    public VipItemBean() {
    }

    /**
     * The read order and types mirror writeToParcel: int, string, int, int, string, string, byte,
     * float, byte. Any change must be applied to both methods together.
     */
    public VipItemBean(Parcel in) {
        months = in.readInt();
        name = in.readString();
        originalPrice = in.readInt();
        price = in.readInt();
        vipType = in.readString();
        id = in.readString();
        isSel = in.readByte() != 0;
        discount = in.readFloat();
        enabled = in.readByte() != 0;
    }

    public float getDiscount() {
        return discount;
    }

    public String getId() {
        return id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getName() {
        return name;
    }

    public int getOriginalPrice() {
        return originalPrice;
    }

    public int getPrice() {
        return price;
    }

    public boolean getIsSel() {
        return isSel;
    }

    public void setDiscount(float discount) {
        this.discount = discount;
    }

    public void setIsSel(boolean isSel) {
        this.isSel = isSel;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.months);
        dest.writeString(this.name);
        dest.writeInt(this.originalPrice);
        dest.writeInt(this.price);
        dest.writeString(this.vipType);
        dest.writeString(this.id);
        // A boolean is stored as one byte, 1 or 0, and read back as true when the byte is nonzero.
        dest.writeByte(this.isSel ? (byte) 1 : (byte) 0);
        dest.writeFloat(this.discount);
        dest.writeByte(this.enabled ? (byte) 1 : (byte) 0);
    }
}
