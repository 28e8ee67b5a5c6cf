package app.expenses;

/**
 * One choice of a vehicle option list, shown by its name.
 */
public class Option {
    public Integer id;
    public String name;

    public Option(Integer id, String name) {
        this.id = id;
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
