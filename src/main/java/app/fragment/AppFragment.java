package app.fragment;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.BottomDpSpaceDecoration;
import app.adapter.SimpleBindingAdapter;
import app.base.BaseFragment;
import app.home.AppConstants;

import cn.sd.ld.databinding.FragmentVipTypeLayoutBinding;
import cn.sd.ld.databinding.ItemNodesLayoutBinding;
import cn.sd.ld.ui.bean.NodeInfoBean;
import cn.sd.ld.ui.bean.ServiceBean;
import cn.sd.ld.ui.helper.Utils;
import cn.sd.ld.ui.home.NodesActivity;
import cn.sd.ld.ui.home.viewmodel.VIPTypeViewModel;
import cn.sd.seven.R;

import event.Event;

import http.ApiException;

import state.ViewBinderFactory;

import java.util.List;

/**
 * 节点列表（免费或付费，参数 APP_TYPE）。选中可用节点时以 RESULT_OK 和 "node" 返回；未开通会员的节点以
 * 结果码 -2 和 "type"（会员类型）返回，由首页打开购买。
 */
public class AppFragment extends BaseFragment<FragmentVipTypeLayoutBinding, VIPTypeViewModel> {
    public static final String APP_TYPE = "app_type";
    public static final String APP_FREE = "free";
    public static final String APP_PAY = "pay";

    public String appType;
    public SimpleBindingAdapter<NodeInfoBean> adapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_vip_type_layout;
    }

    @Override
    public void initView() {
        appType = getArguments() != null ? getArguments().getString(APP_TYPE, APP_FREE) : APP_FREE;
        adapter = new SimpleBindingAdapter<>(ItemNodesLayoutBinding.class, this::onNodeClick);
        adapter.setShowPosition(true);
        // 免费节点不显示会员标记
        adapter.setExtraVariable(APP_FREE.equals(appType));
        binding.rvVip.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvVip.addItemDecoration(new BottomDpSpaceDecoration());
        binding.rvVip.setAdapter(adapter);
    }

    @Override
    public void initListener() {
        viewModel.getResultLiveData().observe(getViewLifecycleOwner(), this::onNodesLoaded);
        // 切换：免费与付费列表互换
        binding.btnChange.setOnClickListener(v -> ((NodesActivity) requireActivity()).selectPage(APP_FREE.equals(appType) ? 1 : 0));
        binding.btnOpen.setOnClickListener(v -> returnVipType(AppConstants.VIP_TYPE));
    }

    @Override
    public void initData() {
        viewModel.loadNodes(appType);
    }

    @Override
    public void onServiceSuccess(ServiceBean serviceBean) {
        viewModel.loadNodes(appType);
    }

    public void onNodesLoaded(Event event) {
        if ("success".equals(event.type)) {
            List<NodeInfoBean> nodes = (List<NodeInfoBean>) event.data;
            ViewBinderFactory.create().showState(binding.notice, binding.rvVip, Utils.isEmpty(nodes) ? "empty" : "");
            adapter.setItems(nodes);
            adapter.notifyDataSetChanged();
        } else {
            ViewBinderFactory.create().showState(binding.notice, binding.rvVip,
                    event.data instanceof ApiException ? "service" : "network");
        }
    }

    public void onNodeClick(View view, NodeInfoBean node, int position) {
        if (node == null) return;
        if (APP_FREE.equals(appType) || node.getVipActive()) {
            Intent data = new Intent();
            data.putExtra("node", node);
            requireActivity().setResult(Activity.RESULT_OK, data);
            requireActivity().finish();
        } else {
            returnVipType(node.getVipType());
        }
    }

    public final void returnVipType(String vipType) {
        Intent data = new Intent();
        data.putExtra("type", vipType);
        requireActivity().setResult(-2, data);
        requireActivity().finish();
    }
}
