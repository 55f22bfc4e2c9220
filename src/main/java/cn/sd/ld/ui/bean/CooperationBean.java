/*
 * Carries the cooperation contact details (website, cooperation email and risk email) between
 * Android components as a Parcelable: writeToParcel writes the three strings and the Parcel
 * constructor reads them back in the same order.
 */
package cn.sd.ld.ui.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 合作信息：官网与联系邮箱。
 */
public class CooperationBean implements Parcelable {
    public static final Creator<CooperationBean> CREATOR = new Creator<CooperationBean>() {
        @Override
        public CooperationBean createFromParcel(Parcel in) {
            return new CooperationBean(in);
        }

        @Override
        public CooperationBean[] newArray(int size) {
            return new CooperationBean[size];
        }
    };
    public String website;
    public String email;
    public String riskEmail;

    public CooperationBean() {
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them; reordering either side silently
     * swaps values, e.g. email would land in website.
     */
    public CooperationBean(Parcel in) {
        website = in.readString();
        email = in.readString();
        riskEmail = in.readString();
    }

    public String getWebsite() {
        return website;
    }

    public String getCooperationEmail() {
        return email;
    }

    public String getRiskEmail() {
        return riskEmail;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(website);
        dest.writeString(email);
        dest.writeString(riskEmail);
    }
}
