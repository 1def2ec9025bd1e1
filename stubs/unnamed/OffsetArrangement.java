// Stand-in for a Compose foundation arrangement step: where content goes within the given sizes.
package unnamed;

public interface OffsetArrangement {

    float arrange(float size, float page, float right);
}
