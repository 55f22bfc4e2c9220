package cache;

public class CacheManager {
}
