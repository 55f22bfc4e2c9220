package cn.sd.ld.ui.bean;

public class PayBean {
}
