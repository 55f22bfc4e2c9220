/*
 * Carries a recovered account and password between Android components as a Parcelable;
 * writeToParcel writes account then password, and the Parcel constructor reads them back in that
 * order.
 */
package cn.sd.ld.ui.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 找回的账号与密码。
 */
public class FindPwdBean implements Parcelable {
    public static final Creator<FindPwdBean> CREATOR = new Creator<FindPwdBean>() {
        @Override
        public FindPwdBean createFromParcel(Parcel in) {
            return new FindPwdBean(in);
        }

        @Override
        public FindPwdBean[] newArray(int size) {
            return new FindPwdBean[size];
        }
    };
    public String account;
    public String password;

    public FindPwdBean() {
    }

    /**
     * Must read in writeToParcel's order, account first and then password; swapping them would put
     * the password in account.
     */
    public FindPwdBean(Parcel in) {
        account = in.readString();
        password = in.readString();
    }

    public String getAccount() {
        return account;
    }

    public String getPassword() {
        return password;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(account);
        dest.writeString(password);
    }
}
