package edu.garvenex.phonebook.presentation.actions;

import edu.garvenex.framework.action.ActionResponse;
import edu.garvenex.framework.action.ActionSupport;
import edu.garvenex.phonebook.business.dataobject.User;

/**
 * Represents any type of action of the application that MUST have an
 * active session and user.
 * 
 * @see ActionSupport
 */
public abstract class ActionBase extends ActionSupport
{
	/**
	 * These are the response names shared by all subclasses. LOGIN sends the request back to the
	 * login page.
	 */
	public static final String LOGIN  = "login";
	public static final String ERROR  = "error";
	public static final String OK  = "ok";	

	/**
	 * Before executing the action implementation, the user in session
	 * is retrieved and checked. If no user is found in session, the
	 * application redirects the user to the login page => action Response("login").
	 * 
	 * If a valid user is found in session, then the action process
	 * continues => doExecute(user).
	 * 
	 * If there is no session at all, null is returned.
	 */
	public ActionResponse actionExecute()
		throws Exception
	{
		User user = null;
		ActionResponse actionResponse = null;

		// With no session at all the method returns null rather than LOGIN, so doExecute never
		// runs without a session.
		if (getSession() != null)
		{
			// The "user" session attribute is set by Login and removed by Logout. Its presence is
			// the only test for a logged-in user.
			if ((user = (User) getSessionAttribute("user")) != null )
			{
				actionResponse = doExecute(user);
			}
			else
			{
				actionResponse = new ActionResponse(LOGIN);	
			}
		}
				
		return actionResponse;
	}

	/**
	 * Performs the desired action operation(s) for the given user.
	 *
	 * @param user the user
	 * @return the action response 
	 * @throws Exception the exception
	 */
	abstract public ActionResponse doExecute(User user) throws Exception;

}
