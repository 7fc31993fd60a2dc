package unnamed;

import java.util.Vector;

/**
 * Task fields before they become a Task. The parent id stays Task.UNSET unless the
 * four-argument constructor is used, and categories are not carried into the record.
 */
public final class TaskData {
  public static int NONE = -1;

  private Vector categories = new Vector();

  private int id;

  private int parentId = Task.UNSET;

  private String title;

  private String description;

  private TaskData(int id, String title) {
    this.id = id;
    this.title = title;
  }

  public TaskData(int id, String title, String description) {
    this(id, title);
    this.description = description;
  }

  public TaskData(int id, String title, String description,
      int parentId) {
    this(id, title, description);
    this.parentId = parentId;
  }

  public final int getId() {
    return id;
  }

  public final boolean hasCategories() {
    if (categories.size() > 0) {
      return true;
    } else {
      return false;
    }
  }

  /**
   * Keeps the given Vector itself. A null argument makes hasCategories throw.
   */
  public final void setCategories(Vector categories) {
    this.categories = categories;
  }

  public final Vector getCategories() {
    return categories;
  }

  public final Task toRecord() {
    return new Task(id, title, description, parentId);
  }
}
