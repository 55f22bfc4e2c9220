/*
 * Stand-in for the VPN engine's server store (com.v2ray.ang.util.MmkvManager). It keeps the
 * imported server configs, by guid, in the MMKV store "SERVER_CONFIG" and the selected guid in
 * "MAIN"; only the members the app calls are here.
 */
package com.v2ray.ang.util;

import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class MmkvManager {
    public static final MmkvManager INSTANCE = new MmkvManager();
    public static final String KEY_SELECTED_SERVER = "SELECTED_SERVER";
    private static final String KEY_SERVER_LIST = "ANG_CONFIGS";

    private MmkvManager() {
    }

    private MMKV serverStorage() {
        return MMKV.mmkvWithID("SERVER_CONFIG", MMKV.MULTI_PROCESS_MODE);
    }

    private MMKV mainStorage() {
        return MMKV.mmkvWithID("MAIN", MMKV.MULTI_PROCESS_MODE);
    }

    public List<String> decodeServerList() {
        String list = mainStorage().decodeString(KEY_SERVER_LIST, "");
        List<String> guids = new ArrayList<>();
        if (!list.isEmpty()) {
            guids.addAll(Arrays.asList(list.split(",")));
        }
        return guids;
    }

    /**
     * Stores config under guid (a new guid when it is empty), lists the guid first and returns it.
     */
    public String encodeServerConfig(String guid, String config) {
        String key = guid == null || guid.isEmpty() ? Utils.INSTANCE.getUuid() : guid;
        serverStorage().encode(key, config);
        List<String> guids = decodeServerList();
        if (!guids.contains(key)) {
            guids.add(0, key);
            mainStorage().encode(KEY_SERVER_LIST, String.join(",", guids));
        }
        return key;
    }

    public void removeServer(String guid) {
        List<String> guids = decodeServerList();
        guids.remove(guid);
        mainStorage().encode(KEY_SERVER_LIST, String.join(",", guids));
        serverStorage().remove(guid);
        if (guid.equals(mainStorage().decodeString(KEY_SELECTED_SERVER, ""))) {
            mainStorage().remove(KEY_SELECTED_SERVER);
        }
    }
}
