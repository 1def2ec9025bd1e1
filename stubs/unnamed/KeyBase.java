// Stand-in for Compose UI's ModifierNodeElement under another name: a NodeElement.
package unnamed;

public abstract class KeyBase extends NodeElement {
}
