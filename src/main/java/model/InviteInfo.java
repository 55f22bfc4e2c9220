package model;

public class InviteInfo {
}
