package cn.sd.ld.ui.widget;

public class NoLeakDialog {
}
