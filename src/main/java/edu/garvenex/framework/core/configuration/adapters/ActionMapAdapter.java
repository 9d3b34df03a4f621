/*
 * Builds a map from each configured action's name to the action itself out of the Actions list
 * that JAXB reads from XML.
 */
package edu.garvenex.framework.core.configuration.adapters;

import edu.garvenex.framework.core.configuration.Action;
import edu.garvenex.framework.core.configuration.Actions;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.xml.bind.annotation.adapters.XmlAdapter;

public class ActionMapAdapter extends XmlAdapter<Actions, Map<String, Action>> 
{
	@Override
	public Actions marshal(Map<String, Action> v) throws Exception 
	{
		return null;
	}

	@Override
	public Map<String, Action> unmarshal(Actions actions) throws Exception 
	{
		Map<String, Action> actionsMap = new HashMap<String, Action>();
		Action currentAction = null;
		Iterator<Action> iterator = actions.getAction().iterator();
		
		while(iterator.hasNext())
		{
			currentAction = iterator.next();
			// Keys come from getName, so a later action with the same name replaces an earlier one
			// and the last duplicate in list order wins.
			actionsMap.put(currentAction.getName(), currentAction);
		}
		return actionsMap;
	}
}
