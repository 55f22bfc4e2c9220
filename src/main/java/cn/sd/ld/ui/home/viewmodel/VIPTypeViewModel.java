/*
 * Fetches node lists by node type through NodeRepository and keeps each successful list in
 * nodeCache, keyed by type. Every outcome is posted as an Event on resultLiveData for an observer:
 * a cache hit posts "success" at once without a network call.
 */
package cn.sd.ld.ui.home.viewmodel;

import androidx.lifecycle.MutableLiveData;

import cn.sd.ld.ui.bean.NodeInfoBean;

import repository.NodeRepository;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.base.AppViewModel;

import event.Event;

import callback.ApiCallback;

public class VIPTypeViewModel extends AppViewModel {
    public NodeRepository nodeRepository = new NodeRepository();
    public MutableLiveData<Event> resultLiveData = new MutableLiveData<>();
    /**
     * Written only in onSuccess, so a failed fetch leaves the type uncached and the next loadNodes
     * call for it tries the repository again.
     */
    public Map<String, List<NodeInfoBean>> nodeCache = new HashMap<>();

    public MutableLiveData<Event> getResultLiveData() {
        return resultLiveData;
    }

    public void loadNodes(String nodeType) {
        // 已缓存则直接返回
        if (nodeCache.containsKey(nodeType)) {
            resultLiveData.postValue(createResult("success", nodeCache.get(nodeType)));
            return;
        }
        nodeRepository.fetchNodes(serviceBean.getAssignUri(), nodeType, new ApiCallback<List<NodeInfoBean>>() {
            @Override
            public void onError(Throwable e) {
                reportError(e);
                resultLiveData.postValue(createResult("fail", e));
            }

            @Override
            public void onSuccess(List<NodeInfoBean> data) {
                nodeCache.put(nodeType, data);
                resultLiveData.postValue(createResult("success", data));
            }
        });
    }
}
