package visibility;

import kotlin.reflect.jvm.internal.impl.descriptors.Visibilities;
import kotlin.reflect.jvm.internal.impl.descriptors.Visibility;

public final class ProtectedStaticVisibility extends Visibility {

    public static final ProtectedStaticVisibility INSTANCE;

    static {
        INSTANCE = new ProtectedStaticVisibility();
    }

    public ProtectedStaticVisibility() {
        // Passes the name with true, the same flag ProtectedAndPackageVisibility passes, whereas
        // PackageVisibility passes false.
        super("protected_static", true);
    }

    @Override
    public String getInternalDisplayName() {
        return "protected/*protected static*/";
    }

    @Override
    public Visibility normalize() {
        return Visibilities.Protected.INSTANCE;
    }
}
