/*
 * Bundles three untyped values in public mutable fields, with no checks.
 */
package app.expenses;

public class Triple {
	public Object first;
	public Object second;
	public Object third;
}
