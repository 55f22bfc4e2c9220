package app.base;

public class TypeArgumentHelper {
}
