package state;

public class ViewBinder {
}
