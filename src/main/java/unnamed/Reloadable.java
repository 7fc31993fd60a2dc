/*
 * Lifecycle object that can be reloaded and closed.
 */
package unnamed;

public interface Reloadable extends Lifecycle
{
    void reload();

    void close();
}
