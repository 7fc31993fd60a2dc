package unnamed;

/**
 * Callbacks from a TextBoxScreen. onLastNameEntered also passes the entered text.
 */
public interface TaskEventListener extends Lifecycle {
  public abstract void onLastNameBack(TextBoxScreen selected);

  public abstract void onLastNameEntered(String text,
      TextBoxScreen selected);
}
