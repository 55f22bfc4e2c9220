package app.network;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.fragment.app.DialogFragment;

import cn.sd.ld.databinding.FragmentCalendarBinding;
import cn.sd.ld.databinding.FragmentCalendarViewpagerBinding;
import cn.sd.ld.databinding.ItemCalendarBinding;
import cn.sd.ld.ui.widget.NoLeakDialog;
import cn.sd.seven.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

/**
 * 签到日历弹窗：显示本月已签到的日期（yyyy-MM-dd），“签到”按钮交给 DialogListener 发起签到。
 */
public class NetworkCheckDialog extends DialogFragment {
    public FragmentCalendarViewpagerBinding binding;
    public FragmentCalendarBinding calendarBinding;
    public DialogListener listener;
    public ArrayList<String> signDates = new ArrayList<>();

    public static NetworkCheckDialog newInstance() {
        return new NetworkCheckDialog();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.MyLoadingDialog);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new NoLeakDialog(getContext(), R.style.MyLoadingDialog, Gravity.CENTER).setDialogFragment(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentCalendarViewpagerBinding.inflate(inflater, container, false);
        calendarBinding = FragmentCalendarBinding.inflate(inflater, binding.viewpager, true);
        Calendar today = Calendar.getInstance();
        binding.tvYue.setText(String.format(Locale.CHINA, "%d年%d月", today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1));
        binding.imgClose.setOnClickListener(v -> dismiss());
        binding.btnSing.setOnClickListener(v -> {
            if (listener != null) listener.onRequestData();
        });
        showMonth();
        return binding.getRoot();
    }

    public void setListener(DialogListener listener) {
        this.listener = listener;
    }

    /**
     * 已签到日期，格式 yyyy-MM-dd；弹窗已显示时立即刷新。
     */
    public void setData(ArrayList<String> dates) {
        signDates = dates == null ? new ArrayList<>() : dates;
        if (calendarBinding != null) showMonth();
    }

    public boolean isShowing() {
        return isAdded();
    }

    /**
     * 本月日历：首行按星期补空格，已签到的日子显示圆底。
     */
    public final void showMonth() {
        Calendar month = Calendar.getInstance();
        month.set(Calendar.DAY_OF_MONTH, 1);
        int blanks = month.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        int days = month.getActualMaximum(Calendar.DAY_OF_MONTH);
        String prefix = String.format(Locale.US, "%04d-%02d-", month.get(Calendar.YEAR), month.get(Calendar.MONTH) + 1);
        calendarBinding.gvCalendar.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return blanks + days;
            }

            @Override
            public Object getItem(int position) {
                return position < blanks ? null : position - blanks + 1;
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                ItemCalendarBinding item = convertView == null
                        ? ItemCalendarBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false)
                        : ItemCalendarBinding.bind(convertView);
                Integer day = (Integer) getItem(position);
                item.tvDay.setText(day == null ? "" : String.valueOf(day));
                boolean signed = day != null && signDates.contains(prefix + String.format(Locale.US, "%02d", day));
                item.vBgcircle.setVisibility(signed ? View.VISIBLE : View.INVISIBLE);
                return item.getRoot();
            }
        });
    }

    public interface DialogListener {
        void onRequestData();
    }
}
