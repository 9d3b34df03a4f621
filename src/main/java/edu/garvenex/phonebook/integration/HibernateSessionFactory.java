package edu.garvenex.phonebook.integration;

import org.apache.log4j.Logger;
import org.hibernate.HibernateException;
import org.hibernate.SessionFactory;
import org.hibernate.cfg.Configuration;
import org.hibernate.service.ServiceRegistry;
import org.hibernate.service.ServiceRegistryBuilder;

/**
 * Clase que se encarga de establecer la conexión con la Base de Datos a través de
 * Hibernate.
 */
public class HibernateSessionFactory {

    /** Factoría de sesiones de Hibernate. */
    private static SessionFactory sessionFactory = null;

    /** Atributo LOG. **/
    private static final Logger LOG = Logger.getLogger(HibernateSessionFactory.class);

    /**
     * Inicializa la configuración de Hibernate.
     */
    private static synchronized void initializeSessionFactory() {
        Configuration configuration = null;
        ServiceRegistry serviceRegistry = null;

        try {
            // The null check is repeated under the lock because getSessionFactory tests without
            // it. Two threads may both pass that outer check, but only one builds the factory.
            if (sessionFactory == null) {
                configuration = new Configuration()
                        .configure("resources/database/hibernate.cfg.xml");
                serviceRegistry = new ServiceRegistryBuilder().applySettings(
                        configuration.getProperties()).buildServiceRegistry();
                sessionFactory = configuration.buildSessionFactory(serviceRegistry);
                LOG.debug("Hibernate se ha configurado correctamente"); //NOSONAR
            }
        } catch (HibernateException e) {
            LOG.fatal("Error durante la carga de la configuraci\u00f3n de Hibernate", e);
        } catch (NullPointerException e) { // NOSONAR
            LOG.fatal("Error durante la carga de la configuraci\u00f3n de Hibernate", e); //NOSONAR
        }
    }

    /**
     * Destruye la factoría de sesiones de Hibernate.
     */
    public void destroySessionFactory() {
        if (sessionFactory != null) {
            try {
                sessionFactory.close();
            } catch (HibernateException e) {
                LOG.fatal("Error al destruir la factor\u00eda de sesiones de Hibernate"); //NOSONAR
            }
        }
    }

    /**
     * @return una <code>SessionFactory</code>.
     */
    public static SessionFactory getSessionFactory() {
        if (sessionFactory == null) {
            initializeSessionFactory();
        }

        return sessionFactory;
    }
}
