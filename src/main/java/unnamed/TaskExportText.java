/*
 * Builds the export text for works. First comes a syncData block with the last calendar sync flag
 * and date. Then come blocks of new, modified and deleted works from WorkRecordStore, joined in
 * that order. Each block is an open tag, one entry per record and a close tag, so an empty array
 * gives only the tag pair. Any exception is passed to rethrow and the result is thrown.
 */
package unnamed;

public final class TaskExportText extends TextBuilder implements
    Lifecycle {
  public final String buildExport() {
    try {
      String data = "";
      WorkRecordStore workRecords = new WorkRecordStore(this);

      // Export new works.
      Task3[] newRecords = workRecords.getNewWorks();
      Task3[] modifiedRecords = workRecords.getModifiedWorks();
      Task3[] deletedRecords = workRecords.getDeletedWorks();

      // Last sync information.
      SyncHistoryStore syncHistory = new SyncHistoryStore(this);
      TaskEntry lastSync = syncHistory.loadCalendarSync();
      data += openTag(WorkKeys.syncData);

      // With no recorded calendar sync, the flag is false and no date field is written.
      if (lastSync == null) {
        data += field(WorkKeys.lastSyncDateSet, false);
      } else {
        data += field(WorkKeys.lastSyncDateSet, true);
        data += field(WorkKeys.lastSyncDate, lastSync.getDate());
      }

      data += closeTag(WorkKeys.syncData);
      data += buildNewWorksBlock(newRecords);
      data += buildModifiedWorksBlock(modifiedRecords);
      data += buildDeletedWorksBlock(deletedRecords);
      return data;
    } catch (Exception e) {
      throw rethrow(e);
    }
  }

  /**
   * Each new work writes its id, title, description, start and end, followed by a catList with one
   * catId per category id. For example, category ids 3 and 7 give two catId fields. A work with no
   * categories gets an empty catList.
   */
  private String buildNewWorksBlock(Task3[] records) {
    String content = "";
    content += openTag(WorkKeys.newWorkList);

    for (int i = 0; i < records.length; i++) {
      content += openTag(WorkKeys.work);
      content += field(WorkKeys.workId, records[i].getId());
      content += field(WorkKeys.title, records[i].getTitle());
      content += field(WorkKeys.description, records[i]
          .getDescription());
      content += field(WorkKeys.startDate, records[i]
          .getStartDate());
      content += field(WorkKeys.endDate, records[i]
          .getEndDate());

      // Get the category record data.
      content += openTag(WorkKeys.catList);

      int[] categoryIds = records[i].getCategoryIds();

      for (int j = 0; j < categoryIds.length; j++) {
        content += field(WorkKeys.catId, categoryIds[j]);
      }

      content += closeTag(WorkKeys.catList);

      // Close the work tag.
      content += closeTag(WorkKeys.work);
    }

    content += closeTag(WorkKeys.newWorkList);
    return content;
  }

  /**
   * Same layout as new works, but under modWork tags and with lastModDate added after endDate.
   */
  private String buildModifiedWorksBlock(Task3[] records) {
    String content = "";
    content += openTag(WorkKeys.modWorkList);

    for (int i = 0; i < records.length; i++) {
      content += openTag(WorkKeys.modWork);
      content += field(WorkKeys.workId, records[i].getId());
      content += field(WorkKeys.title, records[i].getTitle());
      content += field(WorkKeys.description, records[i]
          .getDescription());
      content += field(WorkKeys.startDate, records[i]
          .getStartDate());
      content += field(WorkKeys.endDate, records[i]
          .getEndDate());
      content += field(WorkKeys.lastModDate, records[i]
          .getLastModified());

      // Get the category record data.
      content += openTag(WorkKeys.catList);

      int[] catIds = records[i].getCategoryIds();

      for (int j = 0; j < catIds.length; j++) {
        content += field(WorkKeys.catId, catIds[j]);
      }

      content += closeTag(WorkKeys.catList);

      // Close the work tag.
      content += closeTag(WorkKeys.modWork);
    }

    content += closeTag(WorkKeys.modWorkList);
    return content;
  }

  /**
   * Deleted works carry only their id.
   */
  private String buildDeletedWorksBlock(Task3[] records) {
    String content = "";
    content += openTag(WorkKeys.delWorkList);

    for (int i = 0; i < records.length; i++) {
      content += openTag(WorkKeys.delWork);
      content += field(WorkKeys.workId, records[i].getId());
      content += closeTag(WorkKeys.delWork);
    }

    content += closeTag(WorkKeys.delWorkList);
    return content;
  }
}
