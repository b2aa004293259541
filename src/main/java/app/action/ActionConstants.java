/*
 * Holds fixed action names, result codes and a category name; fields in the nested interfaces are
 * implicitly public static final.
 */
package app.action;

public interface ActionConstants {

	interface ActionNames {
		
		String ACTION_APPLICATION_CREATE = "action_application_create";
		
		String ACTION_MAIN_ACTIVITY_CREATE = "action_main_activity_create";
	}
	
	interface ResultCodes {
		
		int CODE_FIRST = 110000;
		
		int CODE_SECOND = 110001;
		
		int CODE_THIRD = 110002;
	}
	
	interface CategoryNames {
		
		String CATEGORY_MAIN = "category_main";
	}
}
