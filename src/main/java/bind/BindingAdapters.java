package bind;

public class BindingAdapters {
}
