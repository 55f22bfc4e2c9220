/*
 * Holds one entry that Gson decodes from JSON keys and that is carried between Android components
 * through a Parcel. Only actionType and target have accessors besides the public fields. The
 * Parcel constructor and writeToParcel must change together.
 */
package cn.sd.ld.ui.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Data bean filled from JSON by the SerializedName keys and passed between components as a
 * Parcelable. The Parcel layout is positional, so the read order below must match writeToParcel
 * field for field.
 */
public class TargetBean  implements Parcelable {
    /**
     * Android looks up this static CREATOR by name when unparcelling. createFromParcel hands the
     * Parcel to the reading constructor, which consumes values in the order writeToParcel produced
     * them.
     */
    public static final Creator<TargetBean> CREATOR = new Creator<TargetBean>() {
        @Override
        public TargetBean createFromParcel(Parcel in) {
            return new TargetBean(in);
        }

        @Override
        public TargetBean[] newArray(int size) {
            // Returns an array of nulls of the requested size, used when a Parcel reads a typed
            // array of these beans.
            return new TargetBean[size];
        }
    };
    @SerializedName("actionType")
    public String actionType;
    @SerializedName("id")
    public String id;
    @SerializedName("image")
    public String image;
    @SerializedName("name")
    public String name;
    @SerializedName("position")
    public String position;
    @SerializedName("publishStatus")
    public String publishStatus;
    @SerializedName("sort")
    public int sort;
    @SerializedName("target")
    public String target;

    @SerializedName("pmc")
    public String pmc;
    @SerializedName("remarks")
    public String remarks;
    @SerializedName("createDate")
    public long createDate;

    /**
     * Gson uses this no-argument constructor when deserializing, so absent JSON keys leave strings
     * null and sort and createDate at 0.
     */
    public TargetBean() {
    }

    public TargetBean(Parcel in) {
        actionType = in.readString();
        id = in.readString();
        image = in.readString();
        name = in.readString();
        position = in.readString();
        publishStatus = in.readString();
        // sort is read as an int and createDate below as a long. Changing a width here or in
        // writeToParcel shifts every later field.
        sort = in.readInt();
        target = in.readString();
        pmc = in.readString();
        remarks = in.readString();
        createDate = in.readLong();
    }

    public String getActionType() {
        return actionType;
    }

    public String getTarget() {
        return target;
    }

    @Override
    public int describeContents() {
        // 0 signals that no file descriptors are written into the Parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(actionType);
        parcel.writeString(id);
        parcel.writeString(image);
        parcel.writeString(name);
        parcel.writeString(position);
        parcel.writeString(publishStatus);
        parcel.writeInt(sort);
        parcel.writeString(target);
        parcel.writeString(pmc);
        parcel.writeString(remarks);
        parcel.writeLong(createDate);
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }


    public void setTarget(String target) {
        this.target = target;
    }

    @Override
    public String toString() {
        return "HomeListBean{" +
                "actionType='" + actionType + '\'' +
                ", id='" + id + '\'' +
                ", image='" + image + '\'' +
                ", name='" + name + '\'' +
                ", position='" + position + '\'' +
                ", publishStatus='" + publishStatus + '\'' +
                ", sort=" + sort +
                ", target='" + target + '\'' +
                '}';
    }
}
