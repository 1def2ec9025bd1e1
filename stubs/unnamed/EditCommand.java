// Stand-in for Compose text's EditCommand; nothing applies one.
package unnamed;

public interface EditCommand {
}
