/*
 * Mutable box for one FutureTaskHolder, null until assigned.
 */
package app.database;

public final class ValueHolder
{
	public FutureTaskHolder value = null;
}
