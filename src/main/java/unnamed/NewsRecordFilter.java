package unnamed;


import javax.microedition.rms.RecordFilter;

/**
 * Decodes each record as TaskData2 and accepts it only when every configured criterion matches.
 * Criteria that were never set always pass.
 */
public final class NewsRecordFilter implements RecordFilter {

	/**
	 * -1 means no id filter, so a record with id -1 cannot be selected by id.
	 */
	private int id = -1;
	/**
	 * An empty string disables the text filter, and the mode is then never read.
	 */
	private String titleFilter = "";
	private String descriptionFilter = "";
	private boolean modifiableFilter = false;
	private boolean modifiableSet = false;
	private boolean ownerFilter = false;
	private boolean ownerSet = false;
	private boolean invertFlag = false;
	private boolean flagSet = false;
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
	
	public final void setModifiableFilter(boolean modifiable){
		this.modifiableFilter = modifiable;
		modifiableSet = true;
	}
	
	public final void setOwnerFilter(boolean owner){
		this.ownerFilter = owner;
		ownerSet = true;
	}
	
	public final void setFlagFilter(boolean flag){
		this.invertFlag = flag;
		flagSet = true;
	}

	public final boolean matches(byte[] candidate){
		TaskData2 task = new TaskData2();
		
		try{
			task.fromBytes(candidate);
			
			boolean idResult = true;
			boolean titleResult = true;
			boolean descriptionResult = true;
			boolean modifyResult;
			boolean ownerResult;
			boolean flagResult;
			
			if (id != -1)
				idResult = task.getId() == id;
			if (!titleFilter.equals("")){
				String title= task.getTitle();
				
				// EXACT compares whole strings and LIKE is a case-sensitive substring test. Any
				// other mode rejects every record.
				if (titleMode.equals(SearchOperators.EXACT))
					titleResult = titleFilter.equals(title) ? true : false;
				else if (titleMode.equals(SearchOperators.LIKE)){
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
			if (modifiableSet){
				// This filter is checked against isArchived: true keeps archived records and false
				// keeps the rest. The owner filter uses isFlagged and the flag filter uses
				// isCompleted in the same way.
				if (!modifiableFilter)
					modifyResult = (task.isArchived()) ? false : true;
				else
					modifyResult = (task.isArchived()) ? true : false;

			}
			else modifyResult = true;
			
			if (ownerSet){
				if (!ownerFilter)
					ownerResult = (task.isFlagged()) ? false : true;
				else
					ownerResult = (task.isFlagged()) ? true : false;

			}
			else ownerResult = true;
			
			if (flagSet){
				if (!invertFlag){
					flagResult = (task.isCompleted()) ? false : true;
				}
				else
					flagResult = (task.isCompleted()) ? true : false;
			}
			else flagResult = true;
				
			if (idResult && titleResult && descriptionResult && modifyResult && ownerResult && flagResult){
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
