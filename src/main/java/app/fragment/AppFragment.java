package app.fragment;

public class AppFragment {
}
