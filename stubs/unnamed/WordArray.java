// Stand-in for the library word array BitmapIndexUtils scans.
package unnamed;

public interface WordArray {

    int getValue(int index);
}
