/*
 * Fetches orders one page per call and posts each result or error to resultLiveData. It keeps a
 * page counter and an in-flight flag that the screen reads.
 */
package cn.sd.ld.ui.pay.model;

import androidx.lifecycle.MutableLiveData;

import cn.sd.ld.ui.bean.OrderBean;

import java.util.List;

import app.base.AppViewModel;

import repository.VipRepository;

import event.Event;

import callback.ApiCallback;

public class MyOrderViewModel extends AppViewModel {

    public MutableLiveData<Event> resultLiveData = new MutableLiveData<>();
    public MutableLiveData<Event> getResultLiveData() {
        return resultLiveData;
    }

    public boolean loading;
    /**
     * Starts at 0, so the first loadOrders call requests page 1.
     */
    public int page = 0;

    public VipRepository vipRepository = new VipRepository();

    public void loadOrders() {

        page++;
        loading = true;
        vipRepository.fetchOrders(serviceBean.getAssignUri(), page, new ApiCallback<List<OrderBean>>() {

            @Override
            public void onSuccess(List<OrderBean> orders) {

                loading = false;
                resultLiveData.postValue(createResult("success", orders));
            }

            @Override
            public void onError(Throwable t) {

                loading = false;
                // Rolling the counter back makes the next call retry the same page instead of
                // skipping it.
                page--;

                reportError(t);
                resultLiveData.postValue(createResult("fail", t));
            }
        });
    }
}
