/**
 * Binds every JAXB class in this package to the jmvc namespace with qualified elements.
 */
@XmlSchema(namespace = "http://www.resources.com/jmvc", elementFormDefault = XmlNsForm.QUALIFIED)
package edu.garvenex.framework.core.configuration;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
