/*
 * Joins AppConstants and s9.Element and adds an accessor returning a Source.
 */
package contracts;

import p9.AppConstants;
import p9.Source;

public interface ExtendedSource extends AppConstants, s9.Element {
    Source getSource();
}
