/*
 * Carries the service address set (one current address, a backup address list, a direct IP list
 * and two client strings) as a Parcelable. assignUri and backupUris have setters, so callers can
 * replace the current address and the backup list, while the other fields have getters only.
 */
package cn.sd.ld.ui.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * APP服务地址集：assignUri 为当前接口地址，backupUris 为备用地址，serverIps 为直连IP。
 */
public class ServiceBean implements Parcelable {
    public static final Creator<ServiceBean> CREATOR = new Creator<ServiceBean>() {
        @Override
        public ServiceBean createFromParcel(Parcel in) {
            return new ServiceBean(in);
        }

        @Override
        public ServiceBean[] newArray(int size) {
            return new ServiceBean[size];
        }
    };
    public String assignUri;
    public List<String> backupUris;
    public List<String> serverIps;
    public String vipSupportClient;
    public String svipSupportClient;

    public ServiceBean() {
    }

    public ServiceBean(Parcel in) {
        assignUri = in.readString();
        // createStringArrayList builds a new ArrayList from the parcel and yields null where
        // writeStringList was given null, so both lists may be null after the trip.
        backupUris = in.createStringArrayList();
        serverIps = in.createStringArrayList();
        vipSupportClient = in.readString();
        svipSupportClient = in.readString();
    }

    public String getAssignUri() {
        return assignUri;
    }

    public List<String> getBackupUris() {
        return backupUris;
    }

    public List<String> getServerIps() {
        return serverIps;
    }

    public String getVipSupportClient() {
        return vipSupportClient;
    }

    public String getSvipSupportClient() {
        return svipSupportClient;
    }

    public void setAssignUri(String assignUri) {
        this.assignUri = assignUri;
    }

    public void setBackupUris(List<String> backupUris) {
        this.backupUris = backupUris;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(assignUri);
        // The lists sit between the strings at the same positions the constructor reads them;
        // moving one breaks every later field.
        dest.writeStringList(backupUris);
        dest.writeStringList(serverIps);
        dest.writeString(vipSupportClient);
        dest.writeString(svipSupportClient);
    }
}
