package event;

/**
 * A message passed from view models to screens: type says what happened, data carries the payload
 * and tag names the request that produced it.
 */
public class Event {
    /**
     * All three are public and may be null when the sender leaves them unset.
     */
    public String type;
    public Object data;
    public String tag;
}
