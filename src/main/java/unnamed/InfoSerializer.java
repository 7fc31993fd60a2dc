package unnamed;

/**
 * Builds the sync payload: a header with the last sync state, then done, pending and archived
 * records, in that order.
 */
public final class InfoSerializer extends BaseRequest implements Lifecycle {
    public final String serialize() {
        try {
            String syncData = "";
            TaskRecordStore infoStore = new TaskRecordStore(this);
            TaskData2[] doneInfos = infoStore.listDone();
            TaskData2[] pendingInfos = infoStore.listPending();
            TaskData2[] deletedInfos = infoStore.listArchived();
            StringBuffer buf = new StringBuffer().append(syncData);
            InfoSerializer self = this;
            String result = "";
            TaskEntry entry = new SyncHistoryStore(self).loadInfoSync();
            String result2 = new StringBuffer().append(result).append(openTag(SyncKeys.syncData)).toString();
            // Without a stored entry the flag is false and no date element is written. Otherwise the
            // flag is true and the entry's date follows.
            if (entry == null) {
                result2 = new StringBuffer().append(result2).append(self.element(SyncKeys.lastSyncDateSet, false)).toString();
            } else {
                String result3 = new StringBuffer().append(result2).append(self.element(SyncKeys.lastSyncDateSet, true)).toString();
                result2 = new StringBuffer().append(result3).append(self.element(SyncKeys.lastSyncDate, entry.getDate())).toString();
            }
            syncData = buf.append(new StringBuffer().append(result2).append(closeTag(SyncKeys.syncData)).toString()).toString();
            // Section order is fixed: header, new-info list, modified-info list, deleted-info list.
            // Empty arrays still produce an opening and closing list tag.
            return new StringBuffer().append(new StringBuffer().append(new StringBuffer().append(syncData).append(encodeBasicInfos(doneInfos)).toString()).append(encodeFullInfos(pendingInfos)).toString()).append(encodeReferences(deletedInfos)).toString();
        } catch (Exception e) {
            throw rethrow(e);
        }
    }

    /**
     * Writes id, title, description, start date and categories. Unlike encodeFullInfos, no
     * last-modified date is written.
     */
    private String encodeBasicInfos(TaskData2[] infos) {
        String ret = "";
        String ret2 = new StringBuffer().append(ret).append(openTag(SyncKeys.newInfoList)).toString();
        for (int i = 0; i < infos.length; i++) {
            String ret3 = new StringBuffer().append(ret2).append(openTag(SyncKeys.newFlag)).toString();
            ret3 = new StringBuffer().append(ret3).append(element(SyncKeys.infoId, infos[i].getId())).toString();
            ret3 = new StringBuffer().append(ret3).append(element(SyncKeys.title, infos[i].getTitle())).toString();
            ret3 = new StringBuffer().append(ret3).append(element(SyncKeys.description, infos[i].getDescription())).toString();
            ret3 = new StringBuffer().append(ret3).append(element(SyncKeys.date, infos[i].getStartDate())).toString();
            ret3 = new StringBuffer().append(ret3).append(openTag(SyncKeys.catList)).toString();
            int[] categories = infos[i].getListIds();
            for (int j = 0; j < categories.length; j++) {
                ret3 = new StringBuffer().append(ret3).append(element(SyncKeys.catId, categories[j])).toString();
            }
            ret3 = new StringBuffer().append(ret3).append(closeTag(SyncKeys.catList)).toString();
            ret2 = new StringBuffer().append(ret3).append(closeTag(SyncKeys.newFlag)).toString();
        }
        return new StringBuffer().append(ret2).append(closeTag(SyncKeys.newInfoList)).toString();
    }

    private String encodeFullInfos(TaskData2[] infos) {
        String ret = "";
        String ret2 = new StringBuffer().append(ret).append(openTag(SyncKeys.modInfoList)).toString();
        for (int i = 0; i < infos.length; i++) {
            String ret3 = new StringBuffer().append(ret2).append(openTag(SyncKeys.modInfo)).toString();
            ret3 = new StringBuffer().append(ret3).append(element(SyncKeys.infoId, infos[i].getId())).toString();
            ret3 = new StringBuffer().append(ret3).append(element(SyncKeys.title, infos[i].getTitle())).toString();
            ret3 = new StringBuffer().append(ret3).append(element(SyncKeys.description, infos[i].getDescription())).toString();
            ret3 = new StringBuffer().append(ret3).append(element(SyncKeys.date, infos[i].getStartDate())).toString();
            // The end date is sent under the lastModDate key.
            ret3 = new StringBuffer().append(ret3).append(element(SyncKeys.lastModDate, infos[i].getEndDate())).toString();
            ret3 = new StringBuffer().append(ret3).append(openTag(SyncKeys.catList)).toString();
            int[] categories = infos[i].getListIds();
            for (int j = 0; j < categories.length; j++) {
                ret3 = new StringBuffer().append(ret3).append(element(SyncKeys.catId, categories[j])).toString();
            }
            ret3 = new StringBuffer().append(ret3).append(closeTag(SyncKeys.catList)).toString();
            ret2 = new StringBuffer().append(ret3).append(closeTag(SyncKeys.modInfo)).toString();
        }
        return new StringBuffer().append(ret2).append(closeTag(SyncKeys.modInfoList)).toString();
    }

    /**
     * Deleted records carry only their id.
     */
    private String encodeReferences(TaskData2[] infos) {
        String ret = "";
        String ret2 = new StringBuffer().append(ret).append(openTag(SyncKeys.delInfoList)).toString();
        for (int i = 0; i < infos.length; i++) {
            String ret3 = new StringBuffer().append(ret2).append(openTag(SyncKeys.delInfo)).toString();
            ret3 = new StringBuffer().append(ret3).append(element(SyncKeys.infoId, infos[i].getId())).toString();
            ret2 = new StringBuffer().append(ret3).append(closeTag(SyncKeys.delInfo)).toString();
        }
        return new StringBuffer().append(ret2).append(closeTag(SyncKeys.delInfoList)).toString();
    }
}
