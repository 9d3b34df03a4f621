/*
 * Declares the user operations used by Login, CreateUser and UpdatePassword: lookup by credentials
 * or email, registration, password checking and password change.
 */
package edu.garvenex.phonebook.presentation;

import edu.garvenex.phonebook.business.dataobject.User;
import edu.garvenex.phonebook.exceptions.EmailAlreadyExistsException;
import edu.garvenex.phonebook.exceptions.InvalidCredentialException;
import edu.garvenex.phonebook.exceptions.InvalidPasswordException;
import edu.garvenex.phonebook.exceptions.UserAlreadyExistsException;

public interface IBusinessUserController
{
	/**
	 * Login treats a null result as invalid credentials.
	 */
	public User getUser(String username,
						String password);

	public User getUserByEmail(String email);

	public boolean createUser(String username,
							  String password1,
							  String email)
		throws InvalidPasswordException, UserAlreadyExistsException, EmailAlreadyExistsException;

	public boolean checkValidPassword(String password);

	/**
	 * UpdatePassword maps InvalidCredentialException to a wrong current password and
	 * InvalidPasswordException to an unacceptable new one.
	 */
	public boolean updatePassword(String username,
								  String oldPassword,
								  String newPassword)
		throws InvalidCredentialException, InvalidPasswordException;
}
