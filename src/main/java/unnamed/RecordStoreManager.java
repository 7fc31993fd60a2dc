/*
 * Base for record store classes, with a close helper that ignores every failure and a routine that
 * deletes a fixed set of named record stores.
 */
package unnamed;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

public abstract class RecordStoreManager implements Lifecycle {
	
	protected String name;
	
	/**
	 * Any exception from closing is swallowed, including one from a store that is already closed,
	 * so callers can use it in cleanup without their own try.
	 */
	protected static void closeStore(RecordStore store){
		try{
			store.closeRecordStore();
		}
		catch (Exception ex){
			
		}
	}
	
	public static void deleteAllStores(){
		// Each store gets its own try, so a missing or still-open store is printed and the rest
		// are still deleted.
		try{
			RecordStore.deleteRecordStore("tbl_24");
		}
		catch (RecordStoreException ex){
			ex.printStackTrace();
		}
		try{
			RecordStore.deleteRecordStore("tbl_5");
		}
		catch (RecordStoreException ex){
			ex.printStackTrace();
		}
		try{
			RecordStore.deleteRecordStore("tbl_6");
		}
		catch (RecordStoreException ex){
			ex.printStackTrace();
		}
		try{
			RecordStore.deleteRecordStore("tbl_33");
		}
		catch (RecordStoreException ex){
			ex.printStackTrace();
		}
		try{
			RecordStore.deleteRecordStore("tbl_28");
		}
		catch (RecordStoreException ex){
			ex.printStackTrace();
		}
		try{
			RecordStore.deleteRecordStore("tbl_25");
		}
		catch (RecordStoreException ex){
			ex.printStackTrace();
		}	
		try{
			RecordStore.deleteRecordStore("tbl_26");
		}
		catch (RecordStoreException ex){
			ex.printStackTrace();
		}
		try{
			RecordStore.deleteRecordStore("tbl_29");
		}
		catch (RecordStoreException ex){
			ex.printStackTrace();
		}
		try{
			RecordStore.deleteRecordStore("tbl_30");
		}
		catch (RecordStoreException ex){
			ex.printStackTrace();
		}
		
		try{
			RecordStore.deleteRecordStore("tbl_31");
		}
		catch (RecordStoreException ex){
			ex.printStackTrace();
		}
		
	}
}
