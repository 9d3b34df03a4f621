package edu.garvenex.phonebook.integration;

import edu.garvenex.phonebook.dataobject.ContactTO;

import java.util.List;

/**
 * Callers learn of a failure only through the return value: false from newContact, updateContact
 * and deleteContact, and null from viewContact and contactSearch. A null from contactSearch
 * therefore means an error, so check for null before iterating, and check every boolean before
 * assuming the change was made.
 */
public interface IContactController {
    
	/**
	 * Solicita al DAO la creación del nuevo contacto indicado por parametro
	 * @return Devuelve TRUE si se creo el nuevo contacto, en caso de error devuelve FALSE
	 */
	public boolean newContact(String name, String surname, String address, String zipCode, String phone, String email, String town, String birthDate);
	
	/**
	 * Solicita al DAO la actualización del contacto indicado por parametro
	 * @return Devuelve TRUE si se actualizo el contacto, en caso de error devuelve FALSE
	 */
	public boolean updateContact(String name, String surname, String address, String zipCode, String phone, String email, String town, String birthDate);
	
	/**
	 * Solicita al DAO la eliminación del contacto
	 * @param contactId - Id del contacto que se desea borrar
	 * @return Devuelve TRUE si se borro el contacto, en caso de error devuelve FALSE
	 */
	public boolean deleteContact(int contactId);
	
	/**
	 * Solicita al DAO que obtenga los datos de contacto indicado
	 * @param contactId - id del contacto que se desea consultar
	 * @return - Devuelve un objeto Contact con los datos del contacto, en caso de error devuelve null
	 */
	public ContactTO viewContact(int contactId);
	
	/**
	 * Solicita al DAO que obtenga el listado de contactos segun los criterios de búsqueda
	 * @param name - Nombre del contacto que se quiere encontrar
	 * @param phone - Telefono del contacto que se quiere encontrar
	 * @param town - Ciudad del contacto que se quiere encontrar 
	 * @param zipCode - Codigo postal del contacto que se quiere encontrar
	 * @return - Devuelve una lista de objetos Contact con los contactos solicitados, en caso de error devuelve null
	 */
	public List<ContactTO> contactSearch(String name, String phone, String town, String zipCode);

}
