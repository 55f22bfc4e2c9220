package model;

public class ItemMeBean {
}
