/*
 * Mutable container for a report: untyped vectors of expenses and categories plus a running total.
 */
package app.expenses;

import java.util.Vector;

public class Report {
    public Vector expenses;
    public Vector categories;
    public double total;

    public Report()
    {
        expenses = new Vector();
        categories = new Vector();
        total = 0;
    }
}
