/*
 * Holds one gallery image's two address strings and a selected flag as a Parcelable so it can be
 * handed between components; all three fields can be changed through setters.
 */
package cn.sd.ld.ui.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 图库中的一张图片：imageUrl 是本地路径，imageName 是上传后的访问地址。
 */
public class ImageBean implements Parcelable {
    public static final Creator<ImageBean> CREATOR = new Creator<ImageBean>() {
        @Override
        public ImageBean createFromParcel(Parcel in) {
            return new ImageBean(in);
        }

        @Override
        public ImageBean[] newArray(int size) {
            return new ImageBean[size];
        }
    };
    public String imageUrl;
    public String imageName;
    public boolean selected;

    public ImageBean() {
    }

    public ImageBean(Parcel in) {
        imageUrl = in.readString();
        imageName = in.readString();
        // selected travels as a byte: any non-zero value reads as true, matching the 1 or 0
        // written in writeToParcel.
        selected = in.readByte() != 0;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getImageName() {
        return imageName;
    }

    public boolean getSelected() {
        return selected;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(imageUrl);
        dest.writeString(imageName);
        // Written after the two strings to mirror the read order; true becomes 1 and false 0.
        dest.writeByte(selected ? (byte) 1 : (byte) 0);
    }
}
