package core;

public class AppManager {
}
