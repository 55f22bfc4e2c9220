package json;

public class JsonMapper {
}
