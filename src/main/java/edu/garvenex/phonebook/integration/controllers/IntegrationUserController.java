/*
 * Stores and looks up User rows through Hibernate for the business layer. create and update both
 * go through store, and every lookup goes through find with one or more equality criteria. Each
 * call opens its own session from BaseController, runs inside a transaction and releases the
 * session in a finally block. Hibernate failures are caught, so callers see false or null rather
 * than an exception.
 */
package edu.garvenex.phonebook.integration.controllers;

import edu.garvenex.phonebook.business.IIntegrationUserController;
import edu.garvenex.phonebook.business.dataobject.User;

import org.hibernate.Criteria;
import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.hibernate.Transaction;
import org.hibernate.criterion.Criterion;
import org.hibernate.criterion.Restrictions;

public class IntegrationUserController extends BaseController implements
        IIntegrationUserController {

    @Override
    public boolean create(User user) {
        return store(user, true);
    }

    @Override
    public boolean update(User user) {
        return store(user, false);
    }

    @Override
    public User get(String username, String password) {
        // Both criteria must match exactly, so a user is returned only when the username and the
        // stored password are equal to the values given.
        return find(Restrictions.eq("username", username), Restrictions.eq("password", password));
    }

    @Override
    public User getByUsername(String username) {
        return find(Restrictions.eq("username", username));
    }

    @Override
    public User getByEmail(String email) {
        return find(Restrictions.eq("email", email));
    }

    /**
     * Returns true only after the commit succeeds. On a HibernateException the transaction is
     * rolled back and false is returned. Other runtime exceptions propagate, but the finally block
     * still releases the session.
     */
    private boolean store(User user, boolean create) {
        boolean userStored = false;
        Session session = null;
        Transaction transaction = null;

        try {
            session = getSession();
            transaction = session.beginTransaction();
            if (create) {
                session.save(user);
            } else {
                session.update(user);
            }
            transaction.commit();
            userStored = true;
        } catch (HibernateException e) {
            // transaction is still null when getSession or beginTransaction threw, so there is
            // nothing to roll back.
            if (transaction != null) {
                transaction.rollback();
            }
        } finally {
            releaseSession(session);
        }

        return userStored;
    }

    /**
     * The criteria are combined with AND. uniqueResult gives null when no row matches, and it
     * throws NonUniqueResultException, a HibernateException, when several rows match, so
     * duplicates also come back as null here.
     */
    private User find(Criterion... restrictions) {
        User user = null;
        Session session = null;
        Transaction transaction = null;
        Criteria criteria = null;

        try {
            session = getSession();
            transaction = session.beginTransaction();
            criteria = session.createCriteria(User.class);
            for (Criterion restriction : restrictions) {
                criteria.add(restriction);
            }
            user = (User) criteria.uniqueResult();
            transaction.commit();
        } catch (HibernateException e) {
            if (transaction != null) {
                transaction.rollback();
            }
        } finally {
            releaseSession(session);
        }

        return user;
    }
}
