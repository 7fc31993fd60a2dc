/*
 * Builds one sync payload string from the local info store and the sync history. A header block
 * says whether a previous sync date exists and gives that date if so. After it come three lists:
 * done records as new infos without a modification date, pending records as modified infos whose
 * lastModDate is the end date, and archived records as deletions carrying only their id. Any
 * exception during the build is passed to rethrow, and its result is thrown.
 */
package unnamed;

public final class InfoSerializer extends BaseRequest implements Lifecycle {
    public final String serialize() {
        try {
            String syncData = "";
            TaskRecordStore infoStore = new TaskRecordStore(this);
            TaskData2[] doneInfos = infoStore.listDone();
            TaskData2[] pendingInfos = infoStore.listPending();
            TaskData2[] deletedInfos = infoStore.listArchived();
            TaskEntry entry = new SyncHistoryStore(this).loadInfoSync();
            syncData += openTag(SyncKeys.syncData);
            // With no stored history entry, only a false flag is written and the date element is
            // left out; otherwise the flag is true and the entry's date follows.
            if (entry == null) {
                syncData += element(SyncKeys.lastSyncDateSet, false);
            } else {
                syncData += element(SyncKeys.lastSyncDateSet, true);
                syncData += element(SyncKeys.lastSyncDate, entry.getDate());
            }
            syncData += closeTag(SyncKeys.syncData);
            // The header comes first, then new, modified and deleted lists in that order. An empty
            // array still yields an empty list block with just its open and close tags.
            return syncData + encodeBasicInfos(doneInfos) + encodeFullInfos(pendingInfos) + encodeReferences(deletedInfos);
        } catch (Exception e) {
            throw rethrow(e);
        }
    }

    /**
     * Each record gets id, title, description, start date and a category list with one catId per
     * entry of getListIds.
     */
    private String encodeBasicInfos(TaskData2[] infos) {
        String text = openTag(SyncKeys.newInfoList);
        for (int i = 0; i < infos.length; i++) {
            text += openTag(SyncKeys.newInfo);
            text += element(SyncKeys.infoId, infos[i].getId());
            text += element(SyncKeys.title, infos[i].getTitle());
            text += element(SyncKeys.description, infos[i].getDescription());
            text += element(SyncKeys.date, infos[i].getStartDate());
            text += openTag(SyncKeys.catList);
            int[] categories = infos[i].getListIds();
            for (int j = 0; j < categories.length; j++) {
                text += element(SyncKeys.catId, categories[j]);
            }
            text += closeTag(SyncKeys.catList);
            text += closeTag(SyncKeys.newInfo);
        }
        return text + closeTag(SyncKeys.newInfoList);
    }

    private String encodeFullInfos(TaskData2[] infos) {
        String text = openTag(SyncKeys.modInfoList);
        for (int i = 0; i < infos.length; i++) {
            text += openTag(SyncKeys.modInfo);
            text += element(SyncKeys.infoId, infos[i].getId());
            text += element(SyncKeys.title, infos[i].getTitle());
            text += element(SyncKeys.description, infos[i].getDescription());
            text += element(SyncKeys.date, infos[i].getStartDate());
            // The end date is written as the last modification date; this is the only field that
            // encodeBasicInfos leaves out.
            text += element(SyncKeys.lastModDate, infos[i].getEndDate());
            text += openTag(SyncKeys.catList);
            int[] categories = infos[i].getListIds();
            for (int j = 0; j < categories.length; j++) {
                text += element(SyncKeys.catId, categories[j]);
            }
            text += closeTag(SyncKeys.catList);
            text += closeTag(SyncKeys.modInfo);
        }
        return text + closeTag(SyncKeys.modInfoList);
    }

    /**
     * Deleted records carry only their id.
     */
    private String encodeReferences(TaskData2[] infos) {
        String text = openTag(SyncKeys.delInfoList);
        for (int i = 0; i < infos.length; i++) {
            text += openTag(SyncKeys.delInfo);
            text += element(SyncKeys.infoId, infos[i].getId());
            text += closeTag(SyncKeys.delInfo);
        }
        return text + closeTag(SyncKeys.delInfoList);
    }
}
