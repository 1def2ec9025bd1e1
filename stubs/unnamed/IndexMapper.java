// Stand-in for the index mapping of Guava's reversed list (reversePosition).
package unnamed;

public interface IndexMapper {

    int mapIndex(int index);
}
