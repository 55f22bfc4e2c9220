package app.setup;

public class ActivitySetup {
}
