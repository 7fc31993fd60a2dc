/*
 * Record-store comparator that orders serialized Task3 records by start date, earliest first. It
 * deserializes both byte arrays on every comparison.
 */
package unnamed;

import java.util.Date;

import javax.microedition.rms.RecordComparator;

public final class TaskRecordComparator implements
    RecordComparator {
  public TaskRecordComparator() {
    new DefaultHost();
  }

  public final int compare(byte[] record1, byte[] record2) {
    try {
      Task3 work1 = new Task3();
      Task3 work2 = new Task3();
      work1.deserialize(record1);
      work2.deserialize(record2);

      Date d1 = work1.getStartDate();
      Date d2 = work2.getStartDate();

      // Compares millisecond values. For example, 1000 against 2000 gives PRECEDES, and equal
      // times give EQUIVALENT.
      if (d1.getTime() < d2.getTime()) {
        return RecordComparator.PRECEDES;
      } else if (d1.getTime() > d2.getTime()) {
        return RecordComparator.FOLLOWS;
      } else {
        return RecordComparator.EQUIVALENT;
      }
    } catch (Exception e) {
      // Any failure, including an unparsable record, returns PRECEDES, so record1
      // sorts first.
      return RecordComparator.PRECEDES;
    }
  }
}
