package reflect;

public class GenericType {
}
