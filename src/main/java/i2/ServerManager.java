package i2;

public class ServerManager {
}
