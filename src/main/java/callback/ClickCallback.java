package callback;

public class ClickCallback {
}
