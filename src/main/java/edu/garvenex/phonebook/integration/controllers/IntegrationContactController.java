/*
 * Stores and queries Contact rows through Hibernate for the business layer. Each method opens its
 * own session from BaseController, does its work inside a transaction, commits, and always
 * releases the session in finally. A HibernateException rolls the transaction back and is not
 * rethrown. Callers see it only as false from a write or null from a read. Reads other than
 * getContact-by-email and by-phone always filter on userId, so one user's contacts are never
 * returned for another.
 */
package edu.garvenex.phonebook.integration.controllers;

import edu.garvenex.phonebook.business.IIntegrationContactController;
import edu.garvenex.phonebook.business.dataobject.Contact;

import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.hibernate.Criteria;
import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.hibernate.Transaction;
import org.hibernate.criterion.MatchMode;
import org.hibernate.criterion.Restrictions;

public class IntegrationContactController extends BaseController implements
        IIntegrationContactController {

    /**
     * save inserts the contact as a new row. Returns true only after the commit succeeds.
     */
    @Override
    public boolean create(Contact contact) {

        boolean contactCreated = false;
        Session session = null;
        Transaction transaction = null;

        try {
            session = getSession();
            transaction = session.beginTransaction();
            session.save(contact);
            transaction.commit();
            contactCreated = true;
        } catch (HibernateException e) {
            if (transaction != null) {
                transaction.rollback();
            }
        } finally {
            releaseSession(session);
        }

        return contactCreated;
    }

    /**
     * update writes the given object over the stored row with the same id, so every field of the
     * object is persisted, not only the changed ones.
     */
    @Override
    public boolean update(Contact contact) {
        boolean contactUpdated = false;
        Session session = null;
        Transaction transaction = null;

        try {
            session = getSession();
            transaction = session.beginTransaction();
            session.update(contact);
            transaction.commit();
            contactUpdated = true;
        } catch (HibernateException e) {
            if (transaction != null) {
                transaction.rollback();
            }
        } finally {
            releaseSession(session);
        }

        return contactUpdated;
    }

    /**
     * Returns false when no contact matches both ids. In that case nothing is deleted.
     */
    @Override
    public boolean delete(Integer contactId, Integer userId) {
        boolean contactDeleted = false;
        Session session = null;
        Transaction transaction = null;
        Contact contact = null;

        try {
            session = getSession();
            transaction = session.beginTransaction();
            // loadById opens and closes a separate session, so the contact passed to delete was
            // loaded outside this session and transaction.
            contact = loadById(contactId, userId);
            if (contact != null) {
                session.delete(contact);
                transaction.commit();
                contactDeleted = true;
            }

        } catch (HibernateException e) {
            if (transaction != null) {
                transaction.rollback();
            }
        } finally {
            releaseSession(session);
        }

        return contactDeleted;
    }

    /**
     * Matches on both contactId and userId. Asking for another user's contact returns null as if
     * it did not exist.
     */
    @Override
    public Contact loadById(Integer contactId, Integer userId) {

        Contact contact = null;
        Session session = null;
        Transaction transaction = null;
        Criteria criteria = null;

        try {
            session = getSession();
            transaction = session.beginTransaction();
            criteria = session.createCriteria(Contact.class);
            criteria.add(Restrictions.eq("contactId", contactId));
            criteria.add(Restrictions.eq("userId", userId));
            // uniqueResult gives null when no row matches.
            contact = (Contact) criteria.uniqueResult();
            transaction.commit();
        } catch (HibernateException e) {
            if (transaction != null) {
                transaction.rollback();
            }
        } finally {
            releaseSession(session);
        }

        return contact;
    }

    /**
     * Returns null, not an empty list, when the query fails.
     */
    @Override
    public List<Contact> find(String name, String phone, String town, String zipCode,
            Date startDate, Date endDate, Integer userId) {

        List<Contact> contacts = null;
        Session session = null;
        Transaction transaction = null;
        Criteria criteria = null;

        try {
            session = getSession();
            transaction = session.beginTransaction();
            criteria = session.createCriteria(Contact.class);

            if (!StringUtils.isBlank(name)) {
                // The name is matched as a prefix. For example, "Ana" finds "Anabel" and "Ana",
                // but not "Mariana". Phone, zip code and town must match exactly.
                criteria.add(Restrictions.like("name", name, MatchMode.START));
            }
            if (!StringUtils.isBlank(phone)) {
                criteria.add(Restrictions.eq("phone", phone));
            }
            if (!StringUtils.isBlank(zipCode)) {
                criteria.add(Restrictions.eq("zipCode", zipCode));
            }
            if (!StringUtils.isBlank(town)) {
                criteria.add(Restrictions.eq("town", town));
            }
            // Both date bounds are inclusive on birthdate. Given only startDate 01/01/1990,
            // contacts born on or after that day match, with no upper limit.
            if (startDate != null) {
                criteria.add(Restrictions.ge("birthdate", startDate));
            }
            if (endDate != null) {
                criteria.add(Restrictions.le("birthdate", endDate));
            }
            // The userId filter is added unconditionally, unlike the optional filters above.
            criteria.add(Restrictions.eq("userId", userId));

            contacts = criteria.list();
            transaction.commit();
        } catch (HibernateException e) {
            if (transaction != null) {
                transaction.rollback();
            }
        } finally {
            releaseSession(session);
        }

        return contacts;
    }

    /**
     * Each filter is added only when its argument is present. A null userId searches contacts of
     * all users, and a blank email adds no email condition.
     */
    @Override
    public Contact getContactByEmail(String email, Integer userId) {
        Contact contact = null;
        Session session = null;
        Transaction transaction = null;
        Criteria criteria = null;

        try {

            session = getSession();
            transaction = session.beginTransaction();
            criteria = session.createCriteria(Contact.class);

            if (userId != null) {
                criteria.add(Restrictions.eq("userId", userId));
            }
            if (!StringUtils.isBlank(email)) {
                criteria.add(Restrictions.eq("email", email));
            }
            contact = (Contact) criteria.uniqueResult();

            transaction.commit();
        } catch (HibernateException e) {
            if (transaction != null) {
                transaction.rollback();
            }
        } finally {
            releaseSession(session);
        }

        return contact;
    }

    /**
     * Works like getContactByEmail but on the phone column. The userId filter and the phone filter
     * are each applied only when given.
     */
    @Override
    public Contact getContactByPhone(String phone, Integer userId) {
        Contact contact = null;
        Session session = null;
        Transaction transaction = null;
        Criteria criteria = null;

        try {

            session = getSession();
            transaction = session.beginTransaction();
            criteria = session.createCriteria(Contact.class);

            if (userId != null) {
                criteria.add(Restrictions.eq("userId", userId));
            }
            if (!StringUtils.isBlank(phone)) {
                criteria.add(Restrictions.eq("phone", phone));
            }
            contact = (Contact) criteria.uniqueResult();

            transaction.commit();
        } catch (HibernateException e) {
            if (transaction != null) {
                transaction.rollback();
            }
        } finally {
            releaseSession(session);
        }

        return contact;
    }

}
