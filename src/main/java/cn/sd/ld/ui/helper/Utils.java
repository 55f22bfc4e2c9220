package cn.sd.ld.ui.helper;

public class Utils {
}
