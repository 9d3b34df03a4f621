package edu.garvenex.framework.core;

import edu.garvenex.framework.core.configuration.Action;
import edu.garvenex.framework.core.configuration.Form;
import edu.garvenex.framework.core.configuration.Forward;
import edu.garvenex.framework.core.configuration.FrameworkConfig;
import edu.garvenex.framework.core.configuration.InterceptorRef;
import edu.garvenex.framework.exception.ConfigurationFileException;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import javax.xml.XMLConstants;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Unmarshaller;
import javax.xml.transform.stream.StreamSource;
import javax.xml.validation.Schema;
import javax.xml.validation.SchemaFactory;
import javax.xml.validation.Validator;

import org.apache.log4j.Logger;
import org.xml.sax.SAXException;

/**
 * Clase del cual se obtiene toda la informacion del JAWS, tanto el mapping como la informacion variable.
 */
public class Configuration {
	/**
	 * logger.
	 */
	private static Logger log = Logger.getLogger(Configuration.class);
	/* propiedades de los mensajes utilizados por la configuracion */
	private static final String FRAMEWORK_CONFIGURATION_FILE_ACCESS_ERROR = "framework.configuration.file.access.error";
	private static final String FRAMEWORK_CONFIGURATION_FILE_ACCESS_OK = "framework.configuration.file.access.ok";
	private static final String FRAMEWORK_CONFIGURATION_FILE_PARSE_ERROR = "framework.configuration.file.parse.error";
	private static final String FRAMEWORK_CONFIGURATION_FILE_PARSE_OK = "framework.configuration.file.parse.ok";
	private static final String FRAMEWORK_CONFIGURATION_FILE_VALIDATION_ERROR = "framework.configuration.file.validation.error";
	private static final String FRAMEWORK_CONFIGURATION_FILE_VALIDATION_OK = "framework.configuration.file.validation.ok";
	/**
	 * Contiene pares clave-valor que permite trabajar la obtencion de la configuracion.
	 */
	private FrameworkConfig frameworkConfig = null;
	/**
	 * Ruta del archivo JAWS cuya informacion sera almacenada en la clase FrameworkConfig.
	 */
	private String configurationFile = null;
	
	/**
	 * Constructor que recibe por parametro el JAWS.
	 * @param javaMVCconfigurationFile Archivo JAWS.
	 */
	public Configuration (String javaMVCconfigurationFile) {
		// Only the path is stored; nothing is read until loadConfiguration.
		this.configurationFile = javaMVCconfigurationFile;
	}
	
	/**
	 * Constructor privado
	 */
	private Configuration () { }
	
	/**
	 * Procedimiento encargado de realizar la carga la obtencion de los datos desde el archivo JAWS.
	 * @throws ConfigurationFileException Excepcion retornada a partir de un error puntual con el archivo JAWS.
	 */
	public void loadConfiguration () throws ConfigurationFileException {
		String message = null;
		File file = null;
		
		// A null path and a missing or unreadable file raise the same access error.
		if (this.configurationFile != null) {
			// The file checks come first, then schema validation, then parsing, so JAXB only sees
			// documents that exist, can be read and match JavaMVC.xsd.
			file = new File(this.configurationFile);
			// verifico que archivo exista y se pueda leer
			if (file.exists() && file.canRead()) {
				if (log.isDebugEnabled())
					log.debug(MessageResourceBundle.getMessage(FRAMEWORK_CONFIGURATION_FILE_ACCESS_OK));
				// valido el archivo XML
				if (this.validateXmlFile(file)) 
					// cargo todo el archivo de configuracion
					this.parseXmlFile(file);
				else {
					message = MessageResourceBundle.getMessage(FRAMEWORK_CONFIGURATION_FILE_VALIDATION_ERROR);
					log.error(message);
					throw new ConfigurationFileException(message);
				}
			}
			else {
				message = MessageResourceBundle.getMessage(FRAMEWORK_CONFIGURATION_FILE_ACCESS_ERROR);
				log.error(message);
				throw new ConfigurationFileException(message);
			}
		}
		else {
			message = MessageResourceBundle.getMessage(FRAMEWORK_CONFIGURATION_FILE_ACCESS_ERROR);
			log.error(message);
			throw new ConfigurationFileException(message);
		}
	}
	
	/**
	 * Valida el archivo JAWS teniendo como referencia el xsd para este mismo archivo.
	 * @param xmlFile Archivo JAWS que le sera realiza la validacion.
	 * @return Retorna true si la validacion fue correcta.
	 * @throws ConfigurationFileException Excepcion derivada mientras se realiza la validación del archivo JAWS.
	 */
	private boolean validateXmlFile (File xmlFile) throws ConfigurationFileException {
		boolean validXmlFile = false;
		SchemaFactory factoryXmlSchema = null;
		Schema schemaXml = null;
		Validator validator = null;
		URL urlSchema = null;
		
		try {
			// The schema is read from the classpath root, not from beside the configuration file.
			urlSchema = Configuration.class.getResource("/JavaMVC.xsd");
			factoryXmlSchema = SchemaFactory.newInstance(XMLConstants.W3C_XML_SCHEMA_NS_URI);
			schemaXml = factoryXmlSchema.newSchema(urlSchema);
			validator = schemaXml.newValidator();
			validator.validate(new StreamSource(xmlFile));
			if (log.isDebugEnabled())
				log.debug(MessageResourceBundle.getMessage(FRAMEWORK_CONFIGURATION_FILE_VALIDATION_OK));
		}
		catch (SAXException saxe) {
			log.error(MessageResourceBundle.getMessage(FRAMEWORK_CONFIGURATION_FILE_VALIDATION_ERROR));
			throw new ConfigurationFileException(saxe);
		}
		catch (IOException ioe) {
			log.error(MessageResourceBundle.getMessage(FRAMEWORK_CONFIGURATION_FILE_VALIDATION_ERROR));
			throw new ConfigurationFileException(ioe);
		}

		// This is reached only when validate threw nothing; every failure leaves as
		// ConfigurationFileException, so this method never returns false.
		validXmlFile = true;
		return validXmlFile;
	}
	
	/**
	 * Realiza la carga de los objetos a partir del archivo JAWS.
	 * @param xmlFile Archivo JAWS a procesar.
	 * @return True si fue bien procesado.
	 * @throws ConfigurationFileException Excepcion derivada al procesar el arhivo JAWS.
	 */
	private boolean parseXmlFile (File xmlFile) throws ConfigurationFileException {
        JAXBContext jaxbContext = null;         
        Unmarshaller jaxbUnmarshaller = null;
        boolean xmlFileProcessed = false; 
        
		try {
			// JAXB builds the context from this package name, so the package must provide an
			// ObjectFactory or a jaxb.index listing the configuration classes.
			jaxbContext = JAXBContext.newInstance("edu.garvenex.framework.core.configuration");                  
			jaxbUnmarshaller = jaxbContext.createUnmarshaller();
			// The root element must unmarshal to FrameworkConfig. Until this succeeds,
			// frameworkConfig stays null and getMapping returns null for every url.
			this.frameworkConfig = (FrameworkConfig) jaxbUnmarshaller.unmarshal(xmlFile);  
			if (log.isDebugEnabled())
				log.debug(MessageResourceBundle.getMessage(FRAMEWORK_CONFIGURATION_FILE_PARSE_OK));
		}
		catch (JAXBException jaxbe) {
			log.error(MessageResourceBundle.getMessage(FRAMEWORK_CONFIGURATION_FILE_PARSE_ERROR));
			throw new ConfigurationFileException(jaxbe);
		}
		xmlFileProcessed = true;
		return xmlFileProcessed;
	}
	
	/**
	 * Returns null until loadConfiguration has parsed the file.
	 */
	public FrameworkConfig getFrameworkConfig () {
		return this.frameworkConfig;
	}
	
	/**
	 * Obtiene y carga un caso de uso con todo su flujo a partir del url.
	 * @param actionUrl url a buscar dentro de todos los caminos posibles.
	 * @return Caso de uso para la logica de negocio a aplicar.
	 */
	public Mapping getMapping (String actionUrl) {
		Mapping mapping = null;
		Action action = null;
		Form form = null;
		String interceptor = null;
		Map<String,String> interceptors = null; 
		Map<String,edu.garvenex.framework.core.configuration.Exception> exceptions = null;
		Map<String,Forward> forwards = null;
		
		
		// Returns null for an unknown url or when the configuration has not been loaded.
		if (this.frameworkConfig != null && this.frameworkConfig.getActions().containsKey(actionUrl)) {
			action = this.frameworkConfig.getActions().get(actionUrl);
			// The exception mappings are global: every action gets the whole map from the
			// configuration.
			exceptions = this.frameworkConfig.getExceptions();
			// The form is looked up by the action's form name. A name with no declared form leaves
			// form null, and loadForm then builds nothing.
			if (action.getActionForm() != null) form = this.frameworkConfig.getForms().get(action.getActionForm());
				if (!action.getInterceptorRef().isEmpty()) {
					interceptors = new HashMap<String,String>();
					for (InterceptorRef currentInterceptorRef: action.getInterceptorRef()) {
						// This maps each ref name to the declared interceptor's class name; a ref
						// with no declared interceptor maps to null.
						interceptor = this.frameworkConfig.getInterceptors().get(currentInterceptorRef.getName());
						interceptors.put(currentInterceptorRef.getName(), interceptor);
					}
				}
				if (!action.getForward().isEmpty()) {
					forwards = new HashMap<String, Forward>();
					for (Forward currentForward: action.getForward()) {
						// Forwards are keyed by name, so a later forward with the same name
						// replaces an earlier one.
						forwards.put(currentForward.getName(), currentForward);
					}
				}
				// The interceptor and forward maps stay null when the action declares none.
				mapping = new Mapping(action, form, exceptions, interceptors, forwards);
			}
		return mapping;
	}
}
