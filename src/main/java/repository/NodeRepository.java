package repository;

public class NodeRepository {
}
