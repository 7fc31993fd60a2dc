/*
 * Builds the friend sync block. Inside syncData tags it puts a flag saying whether a last friend
 * sync is recorded and, only if one is, that sync's date. Any exception is passed to rethrow and
 * the result is thrown.
 */
package unnamed;

public final class TaskDetailText2 extends TextBuilder {
  public final String buildFriendPart() {
    try {
      String text = "";
      SyncHistoryStore syncHistory = new SyncHistoryStore(this);
      TaskEntry lastSync = syncHistory.loadFriendSync();
      text += openTag(WorkKeys.syncData);

      if (lastSync == null) {
        text += field(WorkKeys.lastSyncDateSet, false);
      } else {
        text += field(WorkKeys.lastSyncDateSet, true);
        text += field(WorkKeys.lastSyncDate, lastSync.getDate());
      }

      text += closeTag(WorkKeys.syncData);
      return text;
    } catch (Exception e) {
      throw rethrow(e);
    }
  }
}
