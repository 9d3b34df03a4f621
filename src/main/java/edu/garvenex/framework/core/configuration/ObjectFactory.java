package edu.garvenex.framework.core.configuration;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * generated in the edu.garvenex.framework.core.configuration package. 
 * <p>An ObjectFactory allows you to programatically 
 * construct new instances of the Java representation 
 * for XML content. The Java representation of XML 
 * content can consist of schema derived interfaces 
 * and classes representing the binding of schema 
 * type definitions, element declarations and model 
 * groups.  Factory methods for each of these are 
 * provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {


    /**
     * Create a new ObjectFactory that can be used to create 
     * new instances of schema derived classes for package: edu.garvenex.framework.core.configuration
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link Forms }
     * 
     */
    public Forms createForms() {
        // JAXB reads this @XmlRegistry class when a context is built for the package name. A bound
        // type with no factory method here cannot be created through that context.
        return new Forms();
    }

    /**
     * Create an instance of {@link FrameworkConfig }
     * 
     */
    public FrameworkConfig createFrameworkConfig() {
        return new FrameworkConfig();
    }

    /**
     * Create an instance of {@link Interceptor }
     * 
     */
    public Interceptor createInterceptor() {
        return new Interceptor();
    }

    /**
     * Create an instance of {@link InterceptorRef }
     * 
     */
    public InterceptorRef createInterceptorRef() {
        return new InterceptorRef();
    }

    /**
     * Create an instance of {@link Exception }
     * 
     */
    public Exception createException() {
        // Creates this package's Exception binding, not java.lang.Exception.
        return new Exception();
    }

    /**
     * Create an instance of {@link Actions }
     * 
     */
    public Actions createActions() {
        return new Actions();
    }

    /**
     * Create an instance of {@link I18N }
     * 
     */
    public I18N createI18N() {
        return new I18N();
    }

    /**
     * Create an instance of {@link Interceptors }
     * 
     */
    public Interceptors createInterceptors() {
        return new Interceptors();
    }

    /**
     * Create an instance of {@link Exceptions }
     * 
     */
    public Exceptions createExceptions() {
        return new Exceptions();
    }

    /**
     * Create an instance of {@link Forward }
     * 
     */
    public Forward createForward() {
        return new Forward();
    }

    /**
     * Create an instance of {@link Action }
     * 
     */
    public Action createAction() {
        return new Action();
    }

    /**
     * Create an instance of {@link Form }
     * 
     */
    public Form createForm() {
        return new Form();
    }

}
