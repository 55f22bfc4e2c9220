package config;

public class RepairConfig {
}
