package cn.sd.ld.ui.widget;

public class TitleBarView {
}
