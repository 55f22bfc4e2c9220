package app.config;

public class ServerConfigParser {
}
