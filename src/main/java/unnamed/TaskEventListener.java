package unnamed;

/**
 * Callbacks from a TextBoxScreen. The second overload also passes a string value.
 */
public interface TaskEventListener extends Lifecycle {
  public abstract void onSelected(TextBoxScreen selected);

  public abstract void onSelected(String url,
      TextBoxScreen selected);
}
