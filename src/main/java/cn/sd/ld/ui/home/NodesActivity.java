/*
 * Shows two pages of the same fragment type in a ViewPager2, one set up with the free app type and
 * one with the pay app type, both given the node passed in the launching intent. The title bar and
 * the pager are kept in step in both directions: a title change moves the pager through
 * selectPage, and a page change updates the title's UI through changeUi.
 */
package cn.sd.ld.ui.home;

import android.os.Bundle;

import androidx.viewpager2.widget.ViewPager2;

import util.Logger;

import cn.sd.ld.databinding.ActivityNodesLayoutBinding;
import cn.sd.ld.ui.bean.NodeInfoBean;
import cn.sd.ld.ui.bean.ServiceBean;
import cn.sd.ld.ui.home.model.NodesViewModel;
import cn.sd.seven.R;

import app.adapter.TabFragmentAdapter;
import app.base.BaseActivity;
import app.base.BaseFragment;
import app.fragment.AppFragment;

import java.util.ArrayList;
import java.util.List;

public class NodesActivity extends BaseActivity<ActivityNodesLayoutBinding, NodesViewModel> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_nodes_layout;
    }

    @Override
    public void initView() {
        // This is null when the intent has no "node" extra, and that null is passed as is into
        // both fragments' arguments.
        NodeInfoBean nodeInfoBean = getIntent().getParcelableExtra("node");

        // List order fixes page order: index 0 is the free page and index 1 the pay page, and
        // selectPage passes title positions straight through as these indexes.
        List<BaseFragment> fragmentList = new ArrayList<>();
        final BaseFragment fragment1 = new AppFragment();
        final BaseFragment fragment2 = new AppFragment();

        fragmentList.add(fragment1);
        fragmentList.add(fragment2);

        Bundle bundle = new Bundle();
        bundle.putString(AppFragment.APP_TYPE, AppFragment.APP_FREE);
        bundle.putParcelable("node", nodeInfoBean);
        fragment1.setArguments(bundle);

        // A fresh Bundle is needed because setArguments keeps the bundle it is given, so writing
        // into the first one again would turn fragment1 into a pay page too.
        bundle = new Bundle();
        bundle.putString(AppFragment.APP_TYPE, AppFragment.APP_PAY);
        bundle.putParcelable("node", nodeInfoBean);
        fragment2.setArguments(bundle);

        TabFragmentAdapter adapter = new TabFragmentAdapter(this, fragmentList);
        binding.pageNodes.setAdapter(adapter);

    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        // Title positions map one-to-one onto pager indexes.
        binding.tlt.setOnTitleChangeListener(this::selectPage);

        binding.pageNodes.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // This runs for swipes and also for setCurrentItem calls made by selectPage, so
                // the title UI is updated either way.
                binding.tlt.changeUi(position);
                super.onPageSelected(position);
            }
        });
    }

    @Override
    public void onServiceSuccess(ServiceBean data) {
        Logger.log("------------> location change " + getClass().getSimpleName());
    }

    public void selectPage(int position) {
        binding.pageNodes.setCurrentItem(position);
    }
}
