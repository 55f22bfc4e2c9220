package cn.sd.ld.ui.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Plan item. Only the fields with a SerializedName come from JSON. discount and enabled are local state,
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
    @SerializedName("months")
    public int months;
    @SerializedName("name")
    public String name;
    @SerializedName("originalPrice")
    public int originalPrice;
    @SerializedName("price")
    public int price;
    @SerializedName("vipType")
    public String vipType;
    @SerializedName("id")
    public String id;
    @SerializedName("isSel")
    public boolean isSel;
    /**
     * There is no SerializedName, so this stays 0 after JSON parsing until setDiscount is called.
     */
    public float discount;

    /**
     * There is no SerializedName and no setter, so this is false unless assigned directly or restored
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
