package cn.sd.ld.ui;

public class WebActivity {
}
