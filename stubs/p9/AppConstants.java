package p9;

/**
 * Stands in for an obfuscated library interface (package p9) that no served library could be
 * matched to; contracts.ExtendedSource only extends it.
 */
public interface AppConstants {
}
