// Stand-in for the Compose runtime's Composer under another name: Composer itself implements it.
package unnamed;

public interface ComposerHost {

    boolean shouldExecute(int forced, boolean changed);

    void skipToGroupEnd();
}
