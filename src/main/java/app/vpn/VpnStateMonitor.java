package app.vpn;

public class VpnStateMonitor {
}
