package c0;

/**
 * Colour helpers for the custom views.
 */
public class ColorTools {

    /**
     * Returns color with its alpha replaced by alpha (0..255).
     */
    public static int withAlpha(int color, int alpha) {
        return (color & 0x00FFFFFF) | (alpha << 24);
    }
}
