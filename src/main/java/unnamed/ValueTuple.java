/*
 * Holds six untyped values fixed once at construction; the producer, such as UrlValidator, gives
 * each position its meaning, and readers must cast to the type it stored.
 */
package unnamed;

/**
 * Six values in one result.
 */
public final class ValueTuple {

    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;

    public ValueTuple(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }
}
