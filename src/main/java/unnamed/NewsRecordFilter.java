/*
 * Record filter that decodes each candidate record into a TaskData2 and keeps it only if every
 * criterion that was set matches. An id of -1 and an empty title or description mean no check. The
 * three boolean criteria count only once their setters have been called. Any exception while
 * decoding or matching rejects the record.
 */
package unnamed;


import javax.microedition.rms.RecordFilter;

public final class NewsRecordFilter implements RecordFilter {

	/**
	 * -1 means any id; setting it limits matches to exactly one id.
	 */
	private int id = -1;
	private String titleFilter = "";
	private String descriptionFilter = "";
	private boolean archivedFilter = false;
	/**
	 * Each Set flag records that its setter was called, since false is also a valid filter value.
	 */
	private boolean archivedSet = false;
	private boolean flaggedFilter = false;
	private boolean flaggedSet = false;
	private boolean completedFilter = false;
	private boolean completedSet = false;
	/**
	 * Modes are compared to SearchOperators.EXACT or LIKE; with any other mode, a non-empty filter
	 * text rejects every record.
	 */
	private String titleMode;
	private String descriptionMode;
	
	public NewsRecordFilter(){
		
	}
	
	public final void setId(int id){
		this.id = id;
	}
	
	public final void setTitleFilter(String title, String mode){
		this.titleFilter = title;
		this.titleMode = mode;
	}
	
	public final void setDescriptionFilter(String description, String mode){
		this.descriptionFilter = description;
		this.descriptionMode = mode;
	}
	
	public final void setArchivedFilter(boolean archived){
		this.archivedFilter = archived;
		archivedSet = true;
	}
	
	public final void setFlaggedFilter(boolean flagged){
		this.flaggedFilter = flagged;
		flaggedSet = true;
	}
	
	public final void setCompletedFilter(boolean completed){
		this.completedFilter = completed;
		completedSet = true;
	}

	public final boolean matches(byte[] candidate){
		TaskData2 task = new TaskData2();
		
		try{
			task.fromBytes(candidate);
			
			boolean idResult = true;
			boolean titleResult = true;
			boolean descriptionResult = true;
			boolean archivedResult;
			boolean flaggedResult;
			boolean completedResult;
			
			if (id != -1)
				idResult = task.getId() == id;
			if (!titleFilter.equals("")){
				String title= task.getTitle();
				
				if (titleMode.equals(SearchOperators.EXACT))
					titleResult = titleFilter.equals(title) ? true : false;
				else if (titleMode.equals(SearchOperators.LIKE)){
					// LIKE is a case-sensitive substring test, e.g. filter "ews" matches the title
					// "News", but "news" does not.
					titleResult = title.indexOf(titleFilter) != -1 ? true : false;
				}
				else
					titleResult = false;
			}
			if (!descriptionFilter.equals("")){
				String description= task.getDescription();
				
				if (descriptionMode.equals(SearchOperators.EXACT))
					descriptionResult = descriptionFilter.equals(description) ? true : false;
				else if (descriptionMode.equals(SearchOperators.LIKE))
					descriptionResult = description.indexOf(descriptionFilter) != -1 ? true : false;
				else
					descriptionResult = false;
			}
			/* For Searching Task */
			if (archivedSet){
				// This filter is checked against isArchived: true keeps archived records and false
				// keeps the rest. The flagged filter uses isFlagged and the completed filter uses
				// isCompleted in the same way.
				if (!archivedFilter)
					archivedResult = (task.isArchived()) ? false : true;
				else
					archivedResult = (task.isArchived()) ? true : false;

			}
			else archivedResult = true;
			
			if (flaggedSet){
				if (!flaggedFilter)
					flaggedResult = (task.isFlagged()) ? false : true;
				else
					flaggedResult = (task.isFlagged()) ? true : false;

			}
			else flaggedResult = true;
			
			if (completedSet){
				if (!completedFilter){
					completedResult = (task.isCompleted()) ? false : true;
				}
				else
					completedResult = (task.isCompleted()) ? true : false;
			}
			else completedResult = true;
				
			// All six results must be true; criteria that were not set stay true and never reject.
			if (idResult && titleResult && descriptionResult && archivedResult && flaggedResult && completedResult){
				return true;
			}
			else
				return false;
		}
		catch (Exception ex){
			ex.printStackTrace();
			return false;
		}
	}
	
}
