package attr;

public class AttrIds {
}
