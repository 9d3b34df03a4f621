package edu.garvenex.framework.core.configuration;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para action.
 * 
 * <p>El siguiente fragmento de esquema indica qué contenido se espera que haya en esta clase.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://www.resources.com/jmvc}interceptor-ref" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element ref="{http://www.resources.com/jmvc}forward" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *       &lt;attribute name="name" use="required" type="{http://www.w3.org/2001/XMLSchema}NCName" />
 *       &lt;attribute name="class" use="required" type="{http://www.w3.org/2001/XMLSchema}NCName" />
 *       &lt;attribute name="actionForm" type="{http://www.w3.org/2001/XMLSchema}NCName" />
 *       &lt;attribute name="input" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="validate" type="{http://www.w3.org/2001/XMLSchema}boolean" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "action", propOrder = {
    "interceptorRef",
    "forward"
})
public class Action {

    // JAXB binding of one action element. Because access is set to FIELD, JAXB reads and writes
    // these fields directly and the accessors play no part in unmarshalling.
    @XmlElement(name = "interceptor-ref")
    protected List<InterceptorRef> interceptorRef;
    // required only marks the schema. The getter still returns an empty list when no forward
    // elements were bound.
    @XmlElement(required = true)
    protected List<Forward> forward;
    @XmlAttribute(required = true)
    protected String name;
    // "class" is a Java keyword, so the XML attribute is bound to the field clazz.
    @XmlAttribute(name = "class", required = true)
    protected String clazz;
    @XmlAttribute
    protected String actionForm;
    @XmlAttribute
    protected String input;
    // Boxed so that an absent attribute stays null and can be told apart from an explicit false.
    @XmlAttribute
    protected Boolean validate;

    /**
     * Gets the value of the interceptorRef property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the interceptorRef property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getInterceptorRef().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link InterceptorRef }
     * 
     * 
     */
    public List<InterceptorRef> getInterceptorRef() {
        // The list is created on demand so callers never see null. The list returned is live, so
        // additions land in this object.
        if (interceptorRef == null) {
            interceptorRef = new ArrayList< InterceptorRef>();
        }
        return this.interceptorRef;
    }

    /**
     * Gets the value of the forward property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the forward property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getForward().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Forward }
     * 
     * 
     */
    public List<Forward> getForward() {
        // Created on demand like interceptorRef. The list returned is live, not a copy.
        if (forward == null) {
            forward = new ArrayList<Forward>();
        }
        return this.forward;
    }

    /**
     * Obtiene el valor de la propiedad name.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getName() {
        return name;
    }

    /**
     * Define el valor de la propiedad name.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Obtiene el valor de la propiedad clazz.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getClazz() {
        return clazz;
    }

    /**
     * Define el valor de la propiedad clazz.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setClazz(String value) {
        this.clazz = value;
    }

    /**
     * Obtiene el valor de la propiedad actionForm.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getActionForm() {
        return actionForm;
    }

    /**
     * Define el valor de la propiedad actionForm.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setActionForm(String value) {
        this.actionForm = value;
    }

    /**
     * Obtiene el valor de la propiedad input.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getInput() {
        return input;
    }

    /**
     * Define el valor de la propiedad input.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setInput(String value) {
        this.input = value;
    }

    /**
     * Obtiene el valor de la propiedad validate.
     * 
     * @return
     *     true unless validation has been explicitly disabled
     */
    public boolean isValidate() {
        // A missing validate attribute means validation is on. Only an explicit false turns it
        // off.
        if (validate == null) {
            return true;
        } else {
            return validate;
        }
    }

    /**
     * Define el valor de la propiedad validate.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setValidate(Boolean value) {
        this.validate = value;
    }

}
