package model;

public class SignInResult {
}
