/*
 * Fetches one node by id, or the nodes of one type, through ApiClient, sending the id or type as a
 * named request parameter; decodeKey is read once, when the repository is created.
 */
package repository;

import app.base.ApiClient;

import callback.ApiCallback;

import cn.sd.ld.ui.bean.NodeInfoBean;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * 节点接口。节点的 content 由服务器用本机序列号加密（见 ContentDecoder），decodeKey 即该序列号。
 */
public class NodeRepository {
    public ApiClient apiClient = new ApiClient();
    /**
     * Field initializers run in order, so apiClient already exists when this line reads the serial
     * number.
     */
    public String decodeKey = apiClient.getSerialNumber();

    public void getNodeInfo(String url, String nodeId, ApiCallback<NodeInfoBean> callback) {
        apiClient.request(url, "/api/node/info", NodeInfoBean.class, callback, "nodeId", nodeId);
    }

    public void fetchNodes(String url, String nodeType, ApiCallback<List<NodeInfoBean>> callback) {
        apiClient.request(url, "/api/node/list", new TypeToken<List<NodeInfoBean>>() {
        }.getType(), callback, "type", nodeType);
    }
}
