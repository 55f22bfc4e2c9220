/*
 * Carries one accessUrl string decoded by Gson plus a local int state, and moves both through a
 * Parcel. writeToParcel writes the string then the int, and the Parcel constructor reads them back
 * in that order.
 */
package cn.sd.ld.ui.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class UpdateFileBean implements Parcelable {
    public static final Creator<UpdateFileBean> CREATOR = new Creator<UpdateFileBean>() {
        @Override
        public UpdateFileBean createFromParcel(Parcel in) {
            return new UpdateFileBean(in);
        }

        @Override
        public UpdateFileBean[] newArray(int size) {
            return new UpdateFileBean[size];
        }
    };
    @SerializedName("accessUrl")
    public String accessUrl;
    /**
     * state carries no SerializedName and defaults to 0, so it is not filled from JSON and only survives
     * through the Parcel.
     */
    public int state = 0;


    public UpdateFileBean(Parcel in) {
        accessUrl = in.readString();
        // Read after accessUrl because writeToParcel writes it second; reversing either side would
        // misread the stream.
        state = in.readInt();
    }

    public String getAccessUrl() {
        return accessUrl;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(accessUrl);
        dest.writeInt(state);
    }
}
