package c0;

public class ColorTools {
}
