/*
 * Holds a fixed list of game flags built once in the constructor, each pairing an icon resource
 * with a label, along with a map from string keys to node lists, a VipRepository and a result
 * LiveData for UI events. flagCount records how many flags the constructor added, which is
 * thirteen.
 */
package cn.sd.ld.ui.home.viewmodel;

import androidx.lifecycle.MutableLiveData;

import cn.sd.ld.ui.bean.NodeInfoBean;
import cn.sd.seven.R;

import repository.VipRepository;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.base.AppViewModel;

import event.Event;

public class VIPType2ViewModel extends AppViewModel{

    /**
     * Set once from flags.size() at the end of the constructor, so anything added to flags later
     * is not counted.
     */
    public int flagCount;
    /**
     * Starts as an empty HashMap in the constructor.
     */
    public Map<String, List<NodeInfoBean>> nodesByGroup;
    public VipRepository vipRepository = new VipRepository();


    /**
     * A plain holder: iconRes is a mipmap resource id and label is the text shown with it.
     */
    public static class GameFlag {
        public int iconRes;
        public String label;
    }

    public List<GameFlag> flags;

    /**
     * Posted events carry an Event, so observers read its type and data.
     */
    public MutableLiveData<Event> resultLiveData = new MutableLiveData<>(); //请求结果用于监听ui变化

    public VIPType2ViewModel() {
        nodesByGroup = new HashMap<>();

        // List order is the order the entries are added below.
        flags = new ArrayList<>();

        GameFlag flag1 = new GameFlag();
        flag1.iconRes = R.mipmap.flag_dota;
        flag1.label = "DOTA";
        flags.add(flag1);

        GameFlag flag2 = new GameFlag();
        flag2.iconRes = R.mipmap.flag_hero;
        flag2.label = "英雄联盟";
        flags.add(flag2);

        GameFlag flag3 = new GameFlag();
        flag3.iconRes = R.mipmap.flag_lushi;
        flag3.label = "炉石传说";
        flags.add(flag3);

        GameFlag flag4 = new GameFlag();
        flag4.iconRes = R.mipmap.flag_pubg;
        flag4.label = "PUBG";
        flags.add(flag4);

        GameFlag flag5 = new GameFlag();
        flag5.iconRes = R.mipmap.flag_shouwang;
        flag5.label = "守望先锋";
        flags.add(flag5);

        GameFlag flag6 = new GameFlag();
        flag6.iconRes = R.mipmap.flag_wangzhe;
        flag6.label = "王者荣耀";
        flags.add(flag6);

        GameFlag flag7 = new GameFlag();
        flag7.iconRes = R.mipmap.flag_baolei;
        flag7.label = "堡垒之夜";
        flags.add(flag7);

        GameFlag flag8 = new GameFlag();
        flag8.iconRes = R.mipmap.flag_buluo;
        flag8.label = "部落冲突";
        flags.add(flag8);

        GameFlag flag9 = new GameFlag();
        flag9.iconRes = R.mipmap.flag_cike;
        flag9.label = "刺客信条";
        flags.add(flag9);

        GameFlag flag10 = new GameFlag();
        flag10.iconRes = R.mipmap.flag_shiming;
        flag10.label = "使命召唤";
        flags.add(flag10);

        GameFlag flag11 = new GameFlag();
        flag11.iconRes = R.mipmap.flag_takefu;
        flag11.label = "逃离塔科夫";
        flags.add(flag11);

        GameFlag flag12 = new GameFlag();
        flag12.iconRes = R.mipmap.flag_yuanshen;
        flag12.label = "原神";
        flags.add(flag12);

        GameFlag flag13 = new GameFlag();
        flag13.iconRes = R.mipmap.flag_wushi;
        flag13.label = "狩猎巫师";
        flags.add(flag13);

        // Thirteen flags are added above, so this is 13.
        flagCount = flags.size();
    }
}
