package app.network;

public class NetworkCheckDialog {
}
