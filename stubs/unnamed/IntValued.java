// Stand-in for the firebase-encoders interface of an enum written as its number.
package unnamed;

public interface IntValued {

    int getCode();
}
