/*
 * Holds everything configured for one action: its Action element, an optional Form, and
 * String-keyed maps of exception entries, interceptors and forwards. The constructor stores the
 * given maps as they are, and the getters return those same references. A caller that changes a
 * returned map therefore changes the mapping seen by later requests.
 */
package edu.garvenex.framework.core;

import edu.garvenex.framework.core.configuration.Action;
import edu.garvenex.framework.core.configuration.Form;
import edu.garvenex.framework.core.configuration.Forward;

import java.util.Map;

public class Mapping {

  private Action action = null;
  /**
   * The value type is the configuration Exception element, not java.lang.Exception.
   */
  private Map<String, edu.garvenex.framework.core.configuration.Exception> exceptions;
  private Map<String, String> interceptors;
  private Map<String, Forward> forwards;
  private Form form = null;

  /**
   * Creates a mapping
   * @param action
   * @param form
   * @param exceptions
   * @param interceptors
   * @param forwards
   */
  public Mapping(
          Action action,
          Form form,
          Map<String, edu.garvenex.framework.core.configuration.Exception> exceptions,
          Map<String, String> interceptors,
          Map<String, Forward> forwards)
  {
      this.action = action;
      this.form = form;
  	  this.exceptions= exceptions;
      this.interceptors = interceptors;
      this.forwards= forwards;
  }

  /**
   * @return Action
   */
  public Action getAction() {
 	return action;
  }

  /**
   * @return Map<String, ?>
   */
  public Map<String, edu.garvenex.framework.core.configuration.Exception> getExceptions() {
 	return exceptions;
  }
  
  /**
   * @return Map<String, String>
   */
  public Map<String, String> getInterceptors() {
 	return interceptors;
  }
  
  /**
   * @return Form
   */
  public Form getForm() {
  	return form;
  }

  /**
   * @return Map<String,Forward>
   */
  public Map<String,Forward> getForwards() {
  	return forwards;
  }

}
