package visibility;

import kotlin.reflect.jvm.internal.impl.descriptors.Visibilities;
import kotlin.reflect.jvm.internal.impl.descriptors.Visibility;

public final class PackageVisibility extends Visibility {

    public static final PackageVisibility INSTANCE;

    static {
        INSTANCE = new PackageVisibility();
    }

    public PackageVisibility() {
        super("package", false);
    }

    @Override
    public Integer compareTo(Visibility visibility) {
        // Uses an identity check: 0 for this instance, 1 when the other visibility is private,
        // otherwise -1.
        return (this == visibility) ? 0 : Visibilities.INSTANCE.isPrivate(visibility) ? 1 : -1;
    }

    @Override
    public String getInternalDisplayName() {
        return "public/*package*/";
    }

    @Override
    public Visibility normalize() {
        return Visibilities.Protected.INSTANCE;
    }
}
