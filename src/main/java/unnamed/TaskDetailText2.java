package unnamed;

public final class TaskDetailText2 extends TextBuilder {
  public final String buildSummary() {
    try {
      String summary = "";
      SyncHistoryStore syncHistory = new SyncHistoryStore(this);
      TaskEntry type4 = syncHistory.loadFriendSync();
      summary += openTag(WorkKeys.syncData);

      // With no stored entry only lastSyncDateSet=false is written. The date field appears only when
      // an entry exists.
      if (type4 == null) {
        summary += field(WorkKeys.lastSyncDateSet, false);
      } else {
        summary += field(WorkKeys.lastSyncDateSet, true);
        summary += field(WorkKeys.lastSyncDate, type4.getDate());
      }

      summary += closeTag(WorkKeys.syncData);
      return summary;
    } catch (Exception e) {
      throw rethrow(e);
    }
  }
}
