package s9;

/**
 * Stands in for an obfuscated library interface (package s9) that no served library could be
 * matched to; contracts.ExtendedSource only extends it.
 */
public interface Element {
}
