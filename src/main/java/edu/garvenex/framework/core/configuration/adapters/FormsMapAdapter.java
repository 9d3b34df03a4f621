/*
 * Converts the JAXB Forms list into a map keyed by form name, so each configured form can be found
 * with a single lookup.
 */
package edu.garvenex.framework.core.configuration.adapters;

import edu.garvenex.framework.core.configuration.Form;
import edu.garvenex.framework.core.configuration.Forms;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.xml.bind.annotation.adapters.XmlAdapter;

public class FormsMapAdapter extends XmlAdapter<Forms, Map<String, Form>> 
{

	@Override
	public Forms marshal(Map<String, Form> v) throws Exception 
	{
		return null;
	}

	@Override
	public Map<String, Form> unmarshal(Forms forms) throws Exception 
	{
		Map<String, Form> formularios = new HashMap<String, Form>();
		Form currentForm = null;
		Iterator<Form> iterator = forms.getForm().iterator();
		
		while(iterator.hasNext())
		{
			currentForm = iterator.next();
			// Two forms with the same name collide here, and the one later in the list overwrites
			// the earlier.
			formularios.put(currentForm.getName(), currentForm);
		}
		return formularios;
	}

}
