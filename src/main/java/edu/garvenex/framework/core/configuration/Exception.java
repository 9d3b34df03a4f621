package edu.garvenex.framework.core.configuration;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para exception.
 * 
 * <p>El siguiente fragmento de esquema indica qué contenido se espera que haya en esta clase.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;attribute name="type" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="jsp" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="handler" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "exception")
public class Exception {

    /**
     * Binding of one exception element. Inside this package the name hides java.lang.Exception, so
     * code that means the JDK type must qualify it; Mapping names this class in full for the same
     * reason.
     */
    @XmlAttribute(required = true)
    protected String type;
    /**
     * The schema marks type, jsp and handler as required. They are held as plain strings and are
     * not resolved here.
     */
    @XmlAttribute(required = true)
    protected String jsp;
    @XmlAttribute(required = true)
    protected String handler;

    /**
     * Obtiene el valor de la propiedad type.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getType() {
        return type;
    }

    /**
     * Define el valor de la propiedad type.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setType(String value) {
        this.type = value;
    }

    /**
     * Obtiene el valor de la propiedad jsp.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getJsp() {
        return jsp;
    }

    /**
     * Define el valor de la propiedad jsp.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setJsp(String value) {
        this.jsp = value;
    }

    /**
     * Obtiene el valor de la propiedad handler.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getHandler() {
        return handler;
    }

    /**
     * Define el valor de la propiedad handler.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setHandler(String value) {
        this.handler = value;
    }

}
