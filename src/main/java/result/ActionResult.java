package result;

/**
 * The raw body of a resource fetch, whether it succeeded, and the tag of the request.
 */
public class ActionResult {
    private final String data;
    private final boolean success;
    private final String tag;

    /**
     * Instances are made only through of.
     */
    private ActionResult(String data, boolean success, String tag) {
        this.data = data;
        this.success = success;
        this.tag = tag;
    }

    public static ActionResult of(String data, boolean success, String tag) {
        return new ActionResult(data, success, tag);
    }

    public String getData() {
        return data;
    }

    /**
     * The fetched body is the address to open.
     */
    public String getUrl() {
        // Same value as getData; this name is for results whose body is an address to open.
        return data;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getTag() {
        return tag;
    }
}
