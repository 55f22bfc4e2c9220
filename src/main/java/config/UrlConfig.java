package config;

public class UrlConfig {
}
