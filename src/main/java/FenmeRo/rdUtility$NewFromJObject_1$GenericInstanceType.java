/*
 * Subclasses GenericInstanceType, marked Cloneable, with only a no-argument constructor delegating
 * to super.
 */
package FenmeRo;

import system.GenericInstanceType;

public class rdUtility$NewFromJObject_1$GenericInstanceType extends GenericInstanceType implements Cloneable
{

	public rdUtility$NewFromJObject_1$GenericInstanceType ()
	{
		super ();
	}
	
}
