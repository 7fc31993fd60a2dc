/*
 * Checks task input and returns an ErrorCollector with one message for each rule that fails: an
 * empty title, a title over 100 characters, a description over 1000 characters, or no category.
 * Every rule is checked, so several messages can come back from one call.
 */
package unnamed;

import java.util.Vector;

public final class TaskValidator extends FieldValidator {
  private static int MAX_TITLE_LENGTH = 100;

  private static int MAX_DESCRIPTION_LENGTH = 1000;

  public final ErrorCollector validate(String title,
      String description, Vector categories) {
    ErrorCollector errors = new ErrorCollector(false);
    String error;
    boolean valid;

    // title must not be null, since equals is called on it.
    valid = (!title.equals("")) && (title.length() != 0);

    if (!valid) {
      error = "Title cannot be empty";
      errors.addError(error);
    }

    valid = isWithinLength(title, MAX_TITLE_LENGTH);

    if (!valid) {
      error = new StringBuffer().append(
          "Title cannot be more than ").append(MAX_TITLE_LENGTH)
          .append("characters long").toString();
      errors.addError(error);
    }

    valid = isWithinLength(description, MAX_DESCRIPTION_LENGTH);

    if (!valid) {
      error = new StringBuffer().append(
          "Description cannot be more than ").append(
          MAX_DESCRIPTION_LENGTH).append("characters long")
          .toString();
      errors.addError(error);
    }

    // A null vector and an empty vector both count as having no category.
    if ((categories == null) || (categories.isEmpty())) {
      error = "You must choose at least one category";
      errors.addError(error);
    }

    return errors;
  }
}
