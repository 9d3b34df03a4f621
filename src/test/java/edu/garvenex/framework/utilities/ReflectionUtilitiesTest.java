/*
 * Checks that ReflectionUtilities.getValue resolves a property by name on a bean whose field is
 * declared in a superclass.
 */
package edu.garvenex.framework.utilities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

/**
 * How the pages read a bean's property by its name.
 */
public class ReflectionUtilitiesTest {

    public static class Person {
        private String name;
        private Person parent;

        public String getName() {
            return name;
        }

        public Person getParent() {
            return parent;
        }
    }

    public static class Employee extends Person {
    }

    @Test
    public void getValueReadsAPropertyDeclaredInASuperclassAndGivesNullPastAMissingLink() throws Exception {
        Employee employee = new Employee();
        ((Person) employee).name = "Ana";

        assertEquals("Ana", ReflectionUtilities.getValue(employee, "name"));
        // parent is never set, so the dotted path stops at a null link and yields null instead of
        // throwing.
        assertNull(ReflectionUtilities.getValue(employee, "parent.name"));
    }
}
