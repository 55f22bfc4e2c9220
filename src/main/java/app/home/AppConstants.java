package app.home;

public class AppConstants {
}
