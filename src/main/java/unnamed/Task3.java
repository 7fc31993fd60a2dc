/*
 * A calendar task with a title, description, start and end times, status flags and sharing
 * details, which can be turned into bytes and back and shown as one list line. serialize and
 * deserialize handle a fixed sequence of fields. Category ids, categories and attachments are not
 * part of that byte form: they are fetched on demand from RecordStoreTable, CategoryStore and
 * ItemStore by the task's id and cached. Checked exceptions from the stores and streams are
 * rethrown unchecked through rethrow.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Calendar;
import java.util.Date;
import java.util.Vector;

public final class Task3 implements Lifecycle {
    private int id;
    private String title;
    private String description;
    private Date startDate;
    private Date endDate;
    private boolean open;
    private boolean reminderSet = false;
    private boolean synced = false;
    private Date lastModified = null;
    /**
     * Null or empty means not loaded; getCategoryIds fills it from RecordStoreTable on demand.
     */
    private int[] categoryIds = null;
    private Vector categories = null;
    private Vector attachments = null;
    /**
     * Tasks start as owned with ownerId -1; an ownerId of -1 makes getOwnerName return an empty
     * string.
     */
    private boolean owned = true;
    private int ownerId = -1;
    public Task3() {
        // Sets lastModified to a fixed early date built with Calendar, so a task made this way has
        // a non-null value until deserialize or a setter replaces it.
        Calendar cl = Calendar.getInstance();
        cl.set(Calendar.YEAR, 1);
        cl.set(Calendar.MONTH, 1);
        cl.set(Calendar.DATE, 1);
        cl.set(Calendar.HOUR_OF_DAY, 1);
        cl.set(Calendar.MINUTE, 1);
        cl.set(Calendar.SECOND, 1);
        lastModified = cl.getTime();
    }
    public Task3(int id, String title, String description,
                   Date startDate, Date endDate, boolean open) {
        this();
        this.id = id;
        this.title = title;
        this.description = description;
        this.startDate = startDate;
        this.endDate = endDate;
        this.open = open;
        // Formats both dates and writes them to standard output, so startDate and endDate pass
        // through formatFullDateTime during construction.
        DateFormatter formatter = new DateFormatter();
        String sDate = formatter.formatFullDateTime(startDate);
        System.out.println("start " + "date : " + sDate);
        String eDate = formatter.formatFullDateTime(endDate);
        System.out.println("end " + "date : " + eDate);
    }
    public Task3(int id, String title, String description,
                   Date startDate, Date endDate, int[] categoryIds, boolean open) {
        this(id, title, description, startDate, endDate, open);
        this.categoryIds = categoryIds;
    }
    public Task3(int id, String title, String description,
                   Date startDate, Date endDate, int[] categoryIds, boolean open, Date lastModifiedDate) {
        this(id, title, description, startDate, endDate, categoryIds, open);
        this.lastModified = lastModifiedDate;
    }
    public int getId() { return id; }
    public String getTitle() { return title; }
    public String getDescription() { return description; }
    public Date getStartDate() { return startDate; }
    public Date getEndDate() { return endDate; }
    public boolean isOpen() { return open; }
    public boolean isReminderSet() { return reminderSet; }
    public boolean isSynced() { return synced; }
    public Date getLastModified() { return lastModified; }
    public boolean isOwned() { return owned; }
    public String getOwnerName() {
        // Looks the owner up through TaskStore on each call. Returns the friend's display name, a
        // prompt to synchronise friends when none is found, or an empty string when ownerId is -1
        // or the lookup throws.
        String name = "";
        if (ownerId != -1) {
            try {
                TaskStore source = new TaskStore(this);
                Friend friend = source.findFriend(ownerId);
                if (friend != null)
                    name += friend.getDisplayName();
                else
                    name += "(You need to synchronise your friends to view this friend's details)";
            }
            catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        return name;
    }
    public void setId(int id) { this.id = id; }
    public void setReminderSet(boolean reminderSet) { this.reminderSet = reminderSet; }
    public void close(boolean open) { this.open = false; }
    public void setSynced(boolean synced) { this.synced = synced; }
    public void setLastModified(Date date) { lastModified = date; }
    public void setShared(boolean owned, int ownerId) {
        // Marks the task as not owned and stores ownerId for getOwnerName; DataStore then refuses
        // to edit the task, and toDisplayString adds the shared suffix.
        this.owned = false;
        this.ownerId = ownerId;
    }
    /**
     * An empty array counts as not loaded, so a task with no categories queries the store on
     * every call.
     */
    public int[] getCategoryIds() {
        try {
            if (categoryIds == null || categoryIds.length == 0) {
                RecordStoreTable store = new RecordStoreTable(this);
                categoryIds = store.loadIds(id);
            }
            return categoryIds;
        } catch (Exception e) {
            throw rethrow(e);
        }
    }
    public Vector getCategories() {
        // As with the ids, an empty vector is rebuilt on each call. Ids for which loadById returns
        // null are skipped, so the vector can hold fewer entries than there are ids.
        try {
            if (categories == null || categories.isEmpty()) {
                int[] ids = getCategoryIds();
                categories = new Vector();
                CategoryStore store = new CategoryStore(this);
                for (int i = 0; i < ids.length; i++) {
                    int id = ids[i];
                    Task category = store.loadById(id);
                    if (category != null)
                        categories.addElement(category);
                }
            }
            return categories;
        } catch (Exception e) {
            throw rethrow(e);
        }
    }
    public Vector getAttachments() {
        try {
            // Cached as soon as loadItems returns a non-null vector, even an empty one, so later
            // calls reuse it.
            if (attachments == null) {
                ItemStore store = new ItemStore(this);
                attachments = store.loadItems(id);
            }
            return attachments;
        } catch (Exception e) {
            throw rethrow(e);
        }
    }
    public String toDisplayString() {
        // Builds title (start - end). The end shows only its time when both dates fall on the same
        // calendar day, and its date and time otherwise. A task that is not owned gets (shared)
        // appended right after the closing bracket.
        String display = "";
        DateFormatter formatter = new DateFormatter();
        display += title;
        display += " (";
        String format = "";
        String start = formatter.formatTime(startDate);
        Calendar c1 = Calendar.getInstance();
        Calendar c2 = Calendar.getInstance();
        c1.setTime(startDate);
        c2.setTime(endDate);
        int c1_year = c1.get(Calendar.YEAR);
        int c1_month = c1.get(Calendar.MONTH);
        int c1_day = c1.get(Calendar.DATE);
        int c2_year = c2.get(Calendar.YEAR);
        int c2_month = c2.get(Calendar.MONTH);
        int c2_day = c2.get(Calendar.DATE);
        boolean same_day = c1_year == c2_year && c1_month == c2_month && c1_day == c2_day;
        if (same_day) {
            format = start + " - " + formatter.formatTime(endDate);
        }
        else {
            format += start;
            format += " - ";
            format += formatter.formatDateTime(endDate);
        }
        display += format;
        display += ")";
        if (! owned) {
            display += "(shared)";
        }
        return display;
    }
    public byte[] serialize() {
        // Writes id, title, description, start, end, the three flags, lastModified, owned and
        // ownerId in a fixed order that deserialize reads back. title and description must be
        // non-null and within the 65535-byte limit of writeUTF, and the three dates must be
        // non-null.
        try {
            byte[] bytes = new byte[0];
            ByteArrayOutputStream bao = new ByteArrayOutputStream();
            DataOutputStream oos = new DataOutputStream(bao);
            oos.writeInt(id);
            oos.writeUTF(title);
            oos.writeUTF(description);
            oos.writeLong(startDate.getTime());
            oos.writeLong(endDate.getTime());
            oos.writeBoolean(open);
            oos.writeBoolean(reminderSet);
            oos.writeBoolean(synced);
            oos.writeLong(lastModified.getTime());
            oos.writeBoolean(owned);
            oos.writeInt(ownerId);
            oos.flush();
            oos.close();
            bao.close();
            bytes = bao.toByteArray();
            return bytes;
        } catch (IOException e) {
            throw rethrow(e);
        }
    }
    public void deserialize(byte[] bytes) {
        // Reads the fields in the order serialize writes them. Input that ends early raises an
        // EOFException, rethrown unchecked, after the fields read so far have already been
        // overwritten.
        try {
            ByteArrayInputStream bin = new ByteArrayInputStream(bytes);
            DataInputStream is = new DataInputStream(bin);
            id = is.readInt();
            title = is.readUTF();
            description = is.readUTF();
            startDate = new Date(is.readLong());
            endDate = new Date(is.readLong());
            open = is.readBoolean();
            reminderSet = is.readBoolean();
            synced = is.readBoolean();
            lastModified = new Date(is.readLong());
            owned = is.readBoolean();
            ownerId = is.readInt();
            is.close();
            bin.close();
        } catch (IOException e) {
            throw rethrow(e);
        }
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call sites, so no throws clause is needed
        // there, and the erased cast throws the original exception unchanged. The declared return
        // type lets callers write throw rethrow(e), which the compiler treats as ending the
        // method.
        throw (T) thrown;
    }
}
