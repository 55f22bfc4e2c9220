package app.config;

public class RoutingConfig {
}
