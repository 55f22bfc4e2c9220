/*
 * Base for data-bound activities: onCreate locks portrait, registers the activity in a shared map
 * keyed by class name, inflates the layout, makes the view model from the subclass's type
 * argument, then runs initView, initListener and initData in that order. Afterwards it observes
 * the view model's secondary result LiveData and registers that LiveData as a listener, so
 * "service_success" events reach onServiceSuccess; onDestroy undoes the listener and the map
 * entry.
 */
package app.base;

import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import event.Event;

import cn.sd.ld.ui.bean.ServiceBean;
import cn.sd.seven.R;

import java.util.HashMap;
import java.util.Map;

public abstract class BaseActivity<T extends ViewDataBinding, K extends AppViewModel> extends FragmentActivity {
    public Bundle savedState;
    public T binding;
    public K viewModel;

    /**
     * One entry per activity class: a second instance of the same class replaces the first, and
     * onDestroy of either instance removes the entry.
     */
    public static Map<String, FragmentActivity> activities = new HashMap<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        this.savedState = savedInstanceState;
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        activities.put(getClass().getCanonicalName(), this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(getResources().getColor(R.color.colorPrimary_main));
        }
        super.onCreate(savedInstanceState);
        // binding and then viewModel are set before the three init hooks run, so those hooks can
        // use both.
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        binding.setLifecycleOwner(this);
        setTransparentStatusBar();
        viewModel = initViewModel();
        initView();
        initListener();
        initData();
        // Observation starts only after initData; LiveData hands its latest value to a new
        // observer, so an event posted during the init hooks is still delivered.
        viewModel.getSecondaryResultLive().observe(this, this::handleEvent);
        viewModel.addListener(viewModel.getSecondaryResultLive());
    }

    @Override
    public void onDestroy() {
        activities.remove(getClass().getCanonicalName());
        viewModel.removeListener(viewModel.getSecondaryResultLive());
        super.onDestroy();
    }

    /**
     * Reads the concrete subclass's AppViewModel type argument and gets that class from a provider
     * scoped to this activity, so a recreated activity receives the same instance.
     * NewInstanceFactory needs a public no-argument constructor on that class.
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

    /**
     * Only "service_success" is handled; its data must be a ServiceBean, which is stored on the
     * view model before the subclass callback runs. Other event types are ignored.
     */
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

    public final void setTransparentStatusBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {//21表示5.0
                Window window = getWindow();
                //设置系统栏可见状态标志，（）表示在我们的activity布局中停靠着系统状态栏
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.TRANSPARENT);
            } else {
                Window window = getWindow();
                WindowManager.LayoutParams localLayoutParams = window.getAttributes();
                localLayoutParams.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | localLayoutParams.flags;
                window.setAttributes(localLayoutParams);
            }
        }
    }
}
