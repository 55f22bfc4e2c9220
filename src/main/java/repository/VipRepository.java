package repository;

public class VipRepository {
}
