/*
 * Plain order holder; orderId is the one field without a getter, so it is read through the public
 * field, while paid and amount default to false and 0.
 */
package cn.sd.ld.ui.bean;

/**
 * 订单。
 */
public class OrderBean {
    public String orderId;
    public String orderNo;
    public String name;
    public String createTime;
    public boolean paid;
    public int amount;

    public OrderBean() {
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getName() {
        return name;
    }

    public String getCreateTime() {
        return createTime;
    }

    public boolean isPaid() {
        return paid;
    }

    public int getAmount() {
        return amount;
    }
}
