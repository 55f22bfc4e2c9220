package profile;

public class MeRepository {
}
