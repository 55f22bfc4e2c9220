package attr;

import cn.sd.seven.R;

/**
 * Styleable attribute sets the custom views read.
 */
public class AttrIds {
    public static final int[] ConnectionView = R.styleable.ConnectionView;
}
