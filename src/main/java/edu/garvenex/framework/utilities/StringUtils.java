package edu.garvenex.framework.utilities;

/**
 * <p>Utilidades sobre cadenas que utiliza el framework.</p>
 */
public class StringUtils 
{
	/**
	 * <p>Indica si una cadena es nula, vacia o solo contiene espacios.</p>
	 * @param value Cadena a comprobar.
	 * @return true si la cadena esta en blanco.
	 */
	public static boolean isBlank(String value)
	{
		return value == null || value.trim().isEmpty();
	}
	
	/**
	 * <p>Sustituye en un patron los marcadores {0}, {1}... por los valores indicados.</p>
	 * @param pattern Texto con los marcadores.
	 * @param values Valores a colocar en cada marcador, en orden.
	 * @return El texto con los valores colocados.
	 */
	public static String format(String pattern, Object... values)
	{
		String result = pattern;
		
		if(result != null && values != null)
		{
			for(int index = 0; index < values.length; index++)
				result = result.replace("{" + index + "}", String.valueOf(values[index]));
		}
		return result;
	}
}
