package edu.garvenex.framework.utilities;

import edu.garvenex.framework.form.Form;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * <p>Clase que permite utilizar "Reflection" para asignar valores a un formulario a partir de los parametros que
 * llegan la petición web o para para obtener el valor de un atributo con el método getter indicado</p>
 */
public class ReflectionUtilities 
{
	private static Logger log = Logger.getLogger(ReflectionUtilities.class);
	
	/**
	 * The constants are lower case because toString() gives their names, which serve as method
	 * prefixes.
	 */
	private enum METHOD_TYPE {get, set, is};
	
	/**
	 * <p>Método que permite asignar los parametros hay en un Map a los atributos de un formulario.</p>
	 * @param parameters Map en el que almacenamos los nombres de los párametros junto con sus posibles valores.
	 * @param form Objeto de tipo "Form" que contiene los datos del formulario de entrada.
	 */
	public static void mapToForm(Map<String, String[]> parameters, Form form)
	{
		Class<?>[] types = null; 
		String[] currentValues = null;
		String attributeName = null;
		Field currentField = null;
		// form must not be null. getMethods() lists only public methods, inherited ones included.
		Class<?> aClass = form.getClass();
		Object convertedType = null;
		
		//Recorremos todos los métodos de la clase correspondiente al formulario
		for(Method currentMethod : aClass.getMethods())
		{
			//Si es un método "Setter", asignamos los valores
			if(isSetter(currentMethod))
			{
				types = currentMethod.getParameterTypes();
				//Obtenemos el nombre del atributo
				attributeName = getAttributeNameFromMethod(currentMethod);
				log.debug("Localizado atributo " + attributeName);
				// The lookup uses the exact attribute name, so setUserName reads the parameter
				// userName. Without that parameter, the field keeps its value.
				currentValues = parameters.get(attributeName);
				log.debug("Valores de '" + attributeName + "': " + currentValues);
				//Si hay valores, asignamos al formulario
				if(currentValues != null) 
				{					
					// A failure is logged and skips only this attribute. Bad numeric text such as
					// "abc" throws NumberFormatException, which is an IllegalArgumentException and
					// is caught here.
					try
					{
						//Obtenemos los datos del atributo que está declarado en la clase del formulario o en una de sus superclases
						currentField = getDeclaredField(aClass, attributeName);
						// The setter parameter type must equal the field type exactly, so
						// setX(Integer) over an int field is skipped. If the conversion gives
						// null, the setter is never called.
						if(currentField.getType() == types[0])
						{
							//Convertimos los valores al tipo adecuado
							convertedType = convert(currentValues, currentField.getType());
							//Assignamos el valor
							if(convertedType != null)
								currentMethod.invoke(form, new Object[] {convertedType});	
						}
					}
					catch (NoSuchFieldException e) {log.warn(e);} 
					catch (SecurityException e) {log.warn(e);} 
					catch (IllegalAccessException e) {log.warn(e);}
					catch (IllegalArgumentException e) {log.warn(e);} 
					catch (InvocationTargetException e) {log.warn(e);}
				}
			}
		}
	}
	
	/**
	 * <p>Método que permite transformar los atributos de un formulario junto con los valores guardados para alos mismos
	 * a un estructura de tipo Map</p>
	 * @param form Formulario de entrada que contiene los valores a guardar
	 * @return Map con los valores extraídos
	 */
	public static Map<String, Object> formToMap(Form form)
	{
		// A null form returns null, not an empty map.
		Map<String, Object> data = null;
		Object currentObject = null;
		String attributeName = null;
		Class<?> aClass = null;
		
		if(form != null)
		{
			data = new HashMap<String, Object>();
			// getMethods() includes Object.getClass(), which passes isGetter, so the map always
			// holds a "class" entry.
			aClass = form.getClass();
		
			//Recorremos todos los métodos de la clase correspondiente al formulario
			for(Method currentMethod : aClass.getMethods())
			{
				//Si es un método "Getter", obtenemos el valor del mismo
				if(isGetter(currentMethod))
				{
					//Obtenemos el nombre del atributo
					attributeName = getAttributeNameFromMethod(currentMethod);
					log.debug("Localizado atributo '" + attributeName + "' con método getter asociado");
	
					//Obtenemos el valor y lo guardamos en la colección de datos
					try
					{
						// A getter that returns null adds no key.
						if((currentObject = currentMethod.invoke(form, new Object[] {})) != null)
							data.put(attributeName, currentObject);
					}
					catch (IllegalAccessException e) {log.warn(e);}
					catch (IllegalArgumentException e) {log.warn(e);} 
					catch (InvocationTargetException e) {log.warn(e);}
				}
			}
		}
		
		return data;
	}
	
	/**
	 * <p>Método que permite convertir un valor de entrada de tipo String[] a un tipo destino</p>
	 * @param source Tipo origen (String[])
	 * @param target Tipo destino
	 * @return Object que contiene los valores transformados
	 */
	private static Object convert(String[] source, Class<?> target)
	{
		Object object = null;
		int index = 0;
		Class<?> currentType = null;
		
		// Example: {"1","2"} for int[] gives [1, 2]. A non-array target uses only the first value,
		// and an empty first value gives null.
		if(source != null)
		{
			//Si se espera un tipo array, convertimos a tipo array
			if(target.isArray())
			{
				//Obtenemos el tipo que contiene el array
				currentType = target.getComponentType();
				//Creamos un array cuyos valores serán del tipo y tamaño indicado
				object = Array.newInstance(currentType, source.length);
				//Transformamos cada valor y lo guardamos en el array
				for(String currentObject : source)
				{
					// If an element fails to parse, or gives null for a primitive array, an
					// exception is thrown and the caller skips the whole field.
					Array.set(object, index, convert(currentObject, currentType));
					index++;
				}
			}
			else //No es un array, convertimos el primer valor
			{
				if(!source[0].isEmpty())
					object = convert(source[0], target);
			}
		}
		else
			object = null;
		
		return object;
	}
	
	/**
	 * <p>Método que permite transformar un valor de entrada de tipo String a un tipo destino</p>
	 * @param source Elemento origen de tipo String
	 * @param target Tipo objetivo
	 * @return Object que contiene los valores transformados
	 */
	private static Object convert(String source, Class<?> target)
	{
		Object object = null;
		
		if(!target.equals(null))
		{
			// Numeric parses throw NumberFormatException on empty, non-numeric or out-of-range
			// text; "300" for a byte is one case. Boolean gives true only for "true" in any letter
			// case, and "on" gives false.
			if(target.isPrimitive())
			{
				if(target.equals(boolean.class))
					object = Boolean.valueOf(source).booleanValue();
				else if(target.equals(byte.class))
					object = Byte.valueOf(source).byteValue();
				else if(target.equals(char.class))
					object = source.isEmpty() ? null : source.charAt(0);
				else if(target.equals(short.class))
					object = Short.valueOf(source).shortValue();
				else if(target.equals(int.class))
					object = Integer.valueOf(source).intValue();
				else if(target.equals(long.class))
					object = Long.valueOf(source).longValue();
				else if(target.equals(float.class))
					object = Float.valueOf(source).floatValue();
				else if(target.equals(double.class))
					object = Double.valueOf(source).doubleValue();
			}	
			else
			{
				// Any type not listed here, such as a date, returns null.
				if(target.equals(Boolean.class))
					object = Boolean.valueOf(source);
				else if(target.equals(Byte.class))
					object = Byte.valueOf(source);
				else if(target.equals(Short.class))
					object = Short.valueOf(source);
				else if(target.equals(Integer.class))
					object = Integer.valueOf(source);
				else if(target.equals(Long.class))
					object = Long.valueOf(source);
				else if(target.equals(Float.class))
					object = Float.valueOf(source);
				else if(target.equals(Double.class))
					object = Double.valueOf(source);
				else if(target.equals(String.class))
					object = String.valueOf(source);
			}
		}
		
		return object;
	}

	/**
	 * <p>Método que permite determinar si un método es de tipo "Setter", esto es, que empieza por "set" y
	 * recibe un único parámetro.</p>
	 * @param method Método del que se quiere saber si es un "Setter"
	 * @return Boolean que indica si veradero si el método es de tipo "Setter" y falso en caso contrario
	 */
	private static boolean isSetter(Method method)
	{
		// Only the prefix and the parameter count are checked. The return type may be anything.
		if(!method.getName().startsWith("set")) return false;
	    if(method.getParameterTypes().length != 1) return false;
	    return true;
	}
	
	/**
	 * <p>Método que permite determinar si un método es de tipo "Getter", esto es, getter que empieza por "get" o
	 * por "is" si es de tipo "boolean".</p>
	 * @param method Método del que se quiere saber si es un "Getter"
	 * @return Boolean que indica si veradero si el método es de tipo "Getter" y falso en caso contrario
	 */
	public static boolean isGetter(Method method)
	{
	    // The "is" form counts only for a primitive boolean, so isActive() returning Boolean is
	    // not a getter.
	    if(!method.getName().startsWith("get") && 
	       (!method.getName().startsWith("is") || !method.getReturnType().equals(boolean.class))) return false;
	    if(method.getParameterTypes().length != 0) return false;  
	    if(void.class.equals(method.getReturnType())) return false;
	    return true;
	}
	
	/**
	 * <p>Método que permite obtener el nombre del atributo al que hace referencia un método "Getter" o "Setter"</p>
	 * @param method Método "Getter" o "Setter" que queremos identificar
	 * @return String con el nombre del atributo
	 */
	private static String getAttributeNameFromMethod(Method method)
	{
		String attributeName = null; 
		char[] characters = null;
		
		// Examples: setName gives "name", isActive on a boolean gives "active", and getURL gives
		// "uRL".
		if(isSetter(method) || isGetter(method))
		{
			//Si el método sigue el esquema "'is' + nombreAtributo" quitamos dos caracteres, si
			//sigue "'get'/'set' + nombreAtributo" quitamos tres.
			if(method.getName().startsWith("is") && method.getReturnType().equals(boolean.class))
				attributeName = method.getName().substring(2, method.getName().length());
			else
				attributeName = method.getName().substring(3, method.getName().length());
			//El nombre del atributo empieza con una letra en minúsculas
			characters = attributeName.toCharArray();
			characters[0] = Character.toLowerCase(characters[0]);
			attributeName = String.valueOf(characters);
		}
		
		return attributeName;
	}

	public static Object getValue(Object bean, String property) throws IllegalAccessException, IllegalArgumentException, InvocationTargetException, NoSuchMethodException, SecurityException, NoSuchFieldException
	{
		Method method = null;
		
		// A dotted path walks nested beans. "user.city" reads user, then city on the result, and a
		// null link returns null.
		int dotIndex = property.indexOf('.');
		if(dotIndex == -1)
			if((method = getGetMethod(bean, property)) != null)
				return method.invoke(bean);
			else
				return null;
		else
		{
			method = getGetMethod(bean, property.substring(0, dotIndex));
			if((bean = method.invoke(bean)) != null)
				return getValue(bean, property.substring(dotIndex + 1));
			else
				return null;
		}
	}
	
	private static Method getGetMethod(Object bean, String field) throws NoSuchMethodException, SecurityException, NoSuchFieldException 
	{
		Field aField = null;
		Class<?> aClass = bean.getClass();
		
		// A field with this name must exist in the class or a superclass, even when the getter
		// exists; otherwise NoSuchFieldException is thrown.
		if((aField = getDeclaredField(aClass, field)) != null)
		{
			Class<?> type = aField.getType();
			// Only a primitive boolean field switches to isX. A Boolean field still uses getX.
			if(type.isPrimitive() && type.equals(boolean.class))
				return aClass.getMethod(getGetBeanMethodFromProperty(field, true));
		}
		
		return bean.getClass().getMethod(getGetBeanMethodFromProperty(field, false));
	}
	
	/**
	 * <p>Método que permite obtener un atributo declarado en una clase o en alguna de sus superclases</p>
	 * @param aClass Clase en la que se empieza a buscar el atributo
	 * @param field Nombre del atributo
	 * @return Field del atributo
	 * @throws NoSuchFieldException Si ni la clase ni sus superclases declaran el atributo
	 */
	private static Field getDeclaredField(Class<?> aClass, String field) throws NoSuchFieldException
	{
		try
		{
			// getDeclaredField finds private fields but only in one class. So the search climbs to
			// Object, whose superclass is null, and rethrows there.
			return aClass.getDeclaredField(field);
		}
		catch (NoSuchFieldException e)
		{
			if(aClass.getSuperclass() == null)
				throw e;
			return getDeclaredField(aClass.getSuperclass(), field);
		}
	}
	
	private static String getGetBeanMethodFromProperty(String property, boolean isBoolean)
	{
		// Example: ("active", true) gives "isActive", and ("name", false) gives "getName".
		char[] characters = property.toCharArray();
		characters[0] = Character.toUpperCase(characters[0]);
		if(isBoolean)	
			return METHOD_TYPE.is.toString() + String.valueOf(characters);
		else
			return METHOD_TYPE.get.toString() + String.valueOf(characters);
	}

	
	public static boolean hasAncestor(Exception exception, String mappedException)
	{
		boolean hasAncestors = false;
		Class<?> mappedType;
		try 
		{
			// Class.forName uses this class's loader. asSubclass throws unless the exception's
			// class is mappedType or a subtype, so the same class counts as an ancestor. An
			// unknown name gives false.
			mappedType = Class.forName(mappedException);
			exception.getClass().asSubclass(mappedType);
			hasAncestors = true;
		} 
		catch (ClassNotFoundException e) {log.warn(e);} 
		catch(ClassCastException e) {log.warn(e);}
		
		return hasAncestors;
	}
}
