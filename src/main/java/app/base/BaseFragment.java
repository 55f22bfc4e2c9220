/*
 * Data-bound fragment base that follows the same steps as BaseActivity: onCreateView inflates the
 * binding, creates the view model from the subclass's type argument, runs initView, initListener
 * and initData, then listens for "service_success" events. hostContext keeps the context given in
 * onAttach.
 */
package app.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import event.Event;

import cn.sd.ld.ui.bean.ServiceBean;

public abstract class BaseFragment<T extends ViewDataBinding, K extends AppViewModel> extends Fragment {
    public Context hostContext;
    public K viewModel;
    public T binding;

    /**
     * The provider is scoped to this fragment, not its activity, so each fragment gets its own
     * view model instance.
     */
    public final K createViewModel() {
        Class argument = TypeArgumentHelper.getTypeArgument(getClass(), AppViewModel.class);
        return (K) new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(argument);
    }

    public abstract int getLayoutId();

    public K initViewModel() {
        return createViewModel();
    }

    public abstract void initView();

    public abstract void initListener();

    public abstract void initData();

    public void handleEvent(Event event) {
        switch (event.type) {
            case "service_success": {
                ServiceBean serviceBean = (ServiceBean) event.data;
                viewModel.setServiceBean(serviceBean);
                onServiceSuccess(serviceBean);
                break;
            }
        }
    }

    /**
     * 监听到服务器请求成功的消息
     */
    public abstract void onServiceSuccess(ServiceBean serviceBean);

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // onAttach comes before onCreateView, so hostContext is already set when the init hooks
        // run.
        hostContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false; the fragment manager adds the returned root to container.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        binding.setLifecycleOwner(this);
        viewModel = initViewModel();
        initView();
        initListener();
        initData();
        // The observer is bound to the view's lifecycle owner, not to the fragment itself.
        viewModel.getSecondaryResultLive().observe(getViewLifecycleOwner(), this::handleEvent);
        viewModel.addListener(viewModel.getSecondaryResultLive());
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        // viewModel is still null when no view was ever created, and then no listener was added
        // either.
        if (viewModel != null) {
            viewModel.removeListener(viewModel.getSecondaryResultLive());
        }
        super.onDestroy();
    }
}
