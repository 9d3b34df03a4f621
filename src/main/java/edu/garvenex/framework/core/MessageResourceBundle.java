/*
 * Lazily loads the 'messages' resource bundle once and looks up text by key. When the key is
 * absent it returns the key inside marker punctuation instead of throwing.
 */
package edu.garvenex.framework.core;

import edu.garvenex.framework.utilities.StringUtils;

import java.util.ResourceBundle;

public class MessageResourceBundle {

  private static MessageResourceBundle instance;
  private static ResourceBundle resourceBundle = null;


  private MessageResourceBundle () {
    resourceBundle = ResourceBundle.getBundle("messages" );
  }

  private static synchronized void createInstance() {
      if (instance == null) {
          instance=new MessageResourceBundle();
      }
  }

  public static String getMessage(String key)
  {
   String message = null;
   
    createInstance();
    if (resourceBundle.containsKey(key)) {
        message = resourceBundle.getString(key);
    } else {
        message=" ¡¡¡'"+ key + "'!!!";
    }
    return message;
  }
	
  public static String getMessage(String key, Object ... values) {
      return StringUtils.format(getMessage(key),values);
  }

  @Override
  public Object clone() throws CloneNotSupportedException
  {
    // Refuses cloning so the single instance is not copied.
    throw new CloneNotSupportedException();   
  }
}
