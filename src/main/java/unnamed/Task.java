/*
 * A task that can sit in a tree through its parent id and turn its own fields into bytes and back.
 * Children are not stored in the bytes. getChildren loads them from CategoryStore on first use
 * unless setChildren has already set them, and either way the array is cached.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Vector;

/**
 * Node in a task tree. parentId holds the parent task's id, or UNSET for a top-level task.
 */
public final class Task implements Lifecycle
{
    /**
     * Marks a task without a parent. The default parentId and hasParent both depend on it.
     */
    public static int UNSET = -1;
    private int id;
    private int parentId = UNSET;
    private String name;
    private String description;
    /**
     * null means the children are not known yet. An empty array means they are known and there are
     * none.
     */
    private Task []children = null;

    /**
     * Used before fromBytes, which fills every stored field.
     */
    public Task()
    {

    }

    private Task(int id, String name)
    {
        this.id = id;
        this.name = name;
    }

    private Task(int id, String name, String description)
    {
        this(id, name);

        this.description = description;
    }

    public Task(int id, String name, String description, int parentId)
    {
        this(id, name, description);
        this.parentId = parentId;
    }

    public final int getId()
    {
        return this.id;
    }

    public final String getName()
    {
        return this.name;
    }

    public final void setName(String value)
    {
        this.name = value;
    }

    public final void setParentId(int value)
    {
        this.parentId = value;
    }

    public final int getParentId()
    {
        return this.parentId;
    }

    public final String getDescription()
    {
        return this.description;
    }

    public final void setDescription(final String description)
    {
        this.description = description;
    }

    public final boolean hasParent()
    {
        if(this.parentId == UNSET)
        {
            return false;
        }

        return true;
    }

    /**
     * Only checks what is cached. It never loads, so it returns false for a task whose children
     * have not been fetched or set yet.
     */
    public final boolean hasChildren()
    {
        if(this.children == null ||
            this.children.length == 0)
        {
            return false;
        }

        return true;
    }


    /**
     * Loads the children only while the array is null, so an empty array from setChildren is never
     * reloaded. A load failure leaves the array null, so the next call tries again.
     */
    public final Task []getChildren()
    {
        try
        {
            if(this.children == null)
            {
                this.children = new CategoryStore(this).loadChildren(this.id);
            }

            return this.children;
        }
        catch(Exception e)
        {
            throw rethrow(e);
        }
    }

    /**
     * Copies the vector into a new array, so later changes to the vector are not seen. An empty
     * vector gives a zero-length array, which stops any later load.
     */
    public final void setChildren(final Vector children)
    {
        this.children = new Task[children.size()];

        for(int i = 0; i < children.size(); i++)
        {
            Task child = (Task)children.elementAt(i);
            this.children[i] = child;
        }
    }

    /**
     * Layout is id and parent id as 4-byte ints, then name and description in modified UTF-8. A null
     * name or description makes writeUTF throw. Children are not stored.
     */
    public final byte[] toBytes() {
        try {
            ByteArrayOutputStream bout = new ByteArrayOutputStream();
            DataOutputStream dout = new DataOutputStream(bout);

            dout.writeInt(this.id);
            // For example, id 5 with no parent writes 00 00 00 05 followed by FF FF FF FF, because
            // UNSET is -1.
            dout.writeInt(this.parentId);
            dout.writeUTF(this.name);
            dout.writeUTF(this.description);

            dout.flush();
            dout.close();

            bout.close();

            return bout.toByteArray();
        } catch (IOException e) {
            throw rethrow(e);
        }
    }

    /**
     * Replaces id, parentId, name and description but leaves any cached children in place, so
     * children built for the old id stay until setChildren is called.
     */
    public final void fromBytes(final byte[] bytes) {
        try {
            ByteArrayInputStream bin = new ByteArrayInputStream(bytes);
            DataInputStream din = new DataInputStream(bin);

            this.id = din.readInt();
            this.parentId = din.readInt();
            this.name = din.readUTF();
            this.description = din.readUTF();

            din.close();

            bin.close();
        } catch (IOException e) {
            throw rethrow(e);
        }
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Generics are erased, so the cast does nothing at runtime and the original exception is
        // thrown unchanged.
        throw (T) thrown;
    }
}
