/*
 * Supplies a ViewPager2 with a fixed list of fragments: createFragment hands back the stored
 * instance at the position rather than building a new one. The page count is zero whenever
 * Utils.isEmpty reports the list empty.
 */
package app.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.base.BaseFragment;
import cn.sd.ld.ui.helper.Utils;

import java.util.List;

public class TabFragmentAdapter extends FragmentStateAdapter {

    public List<BaseFragment> fragments;

    public TabFragmentAdapter(FragmentActivity activity, List<BaseFragment> fragments) {
        super(activity);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return Utils.isEmpty(fragments) ? 0 : fragments.size();
    }

    public List<BaseFragment> getFragments() {
        return fragments;
    }
}
