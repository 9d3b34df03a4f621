/*
 * Gives integration controllers Hibernate sessions from the shared HibernateSessionFactory and
 * closes them again. Failures are logged, not thrown.
 */
package edu.garvenex.phonebook.integration.controllers;

import edu.garvenex.phonebook.integration.HibernateSessionFactory;

import org.apache.log4j.Logger;
import org.hibernate.HibernateException;
import org.hibernate.Session;

public class BaseController {

    /** Represents logger. */
    private static final Logger LOG = Logger.getLogger(BaseController.class);

    /**
     * Returns null when opening the session throws a HibernateException.
     */
    protected Session getSession() {

        Session session = null;

        try {
            session = HibernateSessionFactory.getSessionFactory().openSession();
        } catch (HibernateException e) {
            LOG.error("Error al recuperar una sesión de la factoría", e);
        }
        return session;
    }

    /**
     * Accepts null, so it can sit in a finally block even when getSession failed. Close errors are
     * logged only.
     */
    protected void releaseSession(Session session) {
        try {
            if (session != null) {
                session.close();
            }
        } catch (HibernateException e) {
            LOG.error("Error liberando la sessión");
        }
    }

}
