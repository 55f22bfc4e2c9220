package update;

public class ApkUpdater {
}
