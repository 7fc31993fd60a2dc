package unnamed;

/**
 * Base of the form validators: the length rule they share.
 */
public abstract class FieldValidator {

  /**
   * A null value passes.
   */
  protected final boolean isWithinLength(String value, int maxLength) {
    return value == null || value.length() <= maxLength;
  }
}
