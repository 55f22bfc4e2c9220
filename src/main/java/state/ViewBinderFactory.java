package state;

public class ViewBinderFactory {
}
