/*
 * Strategy that turns one Fueling record into a numeric cost.
 */
package app.expenses;

public interface CostCalculator {
    double calculate(Fueling fueling);
}
