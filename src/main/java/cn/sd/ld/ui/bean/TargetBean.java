package cn.sd.ld.ui.bean;

import android.os.Parcel;
import android.os.Parcelable;

import z4.c_2;

/**
 * Data bean filled from JSON by the c_2 names and passed between components as a Parcelable. The
 * Parcel layout is positional, so the read order below must match writeToParcel field for field.
 */
public class TargetBean  implements Parcelable {
    public static final Creator<TargetBean> CREATOR = new Creator<TargetBean>() {
        @Override
        public TargetBean createFromParcel(Parcel in) {
            return new TargetBean(in);
        }

        @Override
        public TargetBean[] newArray(int size) {
            return new TargetBean[size];
        }
    };
    @c_2("actionType")
    public String actionType;
    @c_2("id")
    public String id;
    @c_2("image")
    public String image;
    @c_2("name")
    public String name;
    @c_2("position")
    public String position;
    @c_2("publishStatus")
    public String publishStatus;
    @c_2("sort")
    public int sort;
    @c_2("target")
    public String target;

    @c_2("pmc")
    public String pmc;
    @c_2("remarks")
    public String remarks;
    @c_2("createDate")
    public long createDate;

    public TargetBean() {
    }

    /**
     * Reads in exactly the order writeToParcel writes. Inserting, removing or reordering a field
     * on one side only shifts every later value and corrupts the object.
     */
    public TargetBean(Parcel in) {
        actionType = in.readString();
        id = in.readString();
        image = in.readString();
        name = in.readString();
        position = in.readString();
        publishStatus = in.readString();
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
        // createDate is written last as a long, so the constructor must also read it last with
        // readLong.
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
        // Omits pmc, remarks and createDate, so two beans differing only in those print the same.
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
