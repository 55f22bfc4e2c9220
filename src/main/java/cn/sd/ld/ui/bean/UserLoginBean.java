/*
 * Holds the token and registerGift strings returned by login, decoded by Gson and parceled as two
 * strings. writeToParcel writes token then registerGift, and the Parcel constructor reads them in
 * that same order.
 */
package cn.sd.ld.ui.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * 登录
 */
public class UserLoginBean implements Parcelable {


    public static final Parcelable.Creator<UserLoginBean> CREATOR = new Parcelable.Creator<UserLoginBean>() {
        @Override
        public UserLoginBean createFromParcel(Parcel source) {
            return new UserLoginBean(source);
        }

        @Override
        public UserLoginBean[] newArray(int size) {
            return new UserLoginBean[size];
        }
    };
    @SerializedName("token")
    public String token;
    @SerializedName("registerGift")
    public String registerGift;

    /**
     * Gson uses this no-argument constructor, so a response missing either key leaves that field
     * null.
     */
    public UserLoginBean() {
    }

    public UserLoginBean(Parcel in) {
        this.token = in.readString();
        this.registerGift=in.readString();
    }


    public String getRegisterGift() {
        return registerGift;
    }

    public String getToken() {
        return token;
    }

    @Override
    public int describeContents() {
        // Returns 0 since only two strings are written and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.token);
        dest.writeString(this.registerGift);
    }

}
