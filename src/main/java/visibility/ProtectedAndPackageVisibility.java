package visibility;

import kotlin.reflect.jvm.internal.impl.descriptors.Visibilities;
import kotlin.reflect.jvm.internal.impl.descriptors.Visibility;

public final class ProtectedAndPackageVisibility extends Visibility {

    public static final ProtectedAndPackageVisibility INSTANCE;

    static {
        INSTANCE = new ProtectedAndPackageVisibility();
    }

    public ProtectedAndPackageVisibility() {
        super("protected_and_package", true);
    }

    @Override
    public Integer compareTo(Visibility visibility) {
        if (this.equals(visibility)) {
            return 0;
        }
        // Returning null marks the pair as not comparable, which happens only against Internal.
        // This ranks above private visibilities (1) and below every other (-1).
        return (visibility == Visibilities.Internal.INSTANCE) ? null : (Visibilities.INSTANCE.isPrivate(visibility) ? 1 : -1);
    }

    @Override
    public String getInternalDisplayName() {
        return "protected/*protected and package*/";
    }

    @Override
    public Visibility normalize() {
        return Visibilities.Protected.INSTANCE;
    }
}
