package edu.garvenex.framework.core.configuration;

import edu.garvenex.framework.core.configuration.adapters.ActionMapAdapter;
import edu.garvenex.framework.core.configuration.adapters.ExceptionsMapAdapter;
import edu.garvenex.framework.core.configuration.adapters.FormsMapAdapter;
import edu.garvenex.framework.core.configuration.adapters.InterceptorMapAdapter;

import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>Clase Java para framework-config, el elemento raiz del archivo JAWS.
 * 
 * <p>El siguiente fragmento de esquema indica qué contenido se espera que haya en esta clase.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://www.resources.com/jmvc}i18n" minOccurs="0"/>
 *         &lt;element ref="{http://www.resources.com/jmvc}interceptors" minOccurs="0"/>
 *         &lt;element ref="{http://www.resources.com/jmvc}forms" minOccurs="0"/>
 *         &lt;element ref="{http://www.resources.com/jmvc}actions"/>
 *         &lt;element ref="{http://www.resources.com/jmvc}exceptions" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "i18N",
    "interceptors",
    "forms",
    "actions",
    "exceptions"
})
@XmlRootElement(name = "framework-config")
public class FrameworkConfig {

    @XmlElement(name = "i18n")
    protected I18N i18N;
    @XmlJavaTypeAdapter(InterceptorMapAdapter.class)
    protected Map<String, String> interceptors;
    @XmlJavaTypeAdapter(FormsMapAdapter.class)
    protected Map<String, Form> forms;
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(ActionMapAdapter.class)
    protected Map<String, Action> actions;
    @XmlJavaTypeAdapter(ExceptionsMapAdapter.class)
    protected Map<String, Exception> exceptions;

    /**
     * Obtiene el valor de la propiedad i18N.
     * 
     * @return
     *     possible object is
     *     {@link I18N }
     *     
     */
    public I18N getI18N() {
        return i18N;
    }

    /**
     * Obtiene los interceptores, clase por nombre.
     * 
     * @return
     *     possible object is
     *     {@link Map }
     *     
     */
    public Map<String, String> getInterceptors() {
        return interceptors;
    }

    /**
     * Obtiene los formularios por nombre.
     * 
     * @return
     *     possible object is
     *     {@link Map }
     *     
     */
    public Map<String, Form> getForms() {
        return forms;
    }

    /**
     * Obtiene las acciones por nombre.
     * 
     * @return
     *     possible object is
     *     {@link Map }
     *     
     */
    public Map<String, Action> getActions() {
        return actions;
    }

    /**
     * Obtiene las excepciones por tipo.
     * 
     * @return
     *     possible object is
     *     {@link Map }
     *     
     */
    public Map<String, Exception> getExceptions() {
        return exceptions;
    }

}
