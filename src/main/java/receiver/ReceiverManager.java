package receiver;

public class ReceiverManager {
}
