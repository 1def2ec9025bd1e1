// Stand-in for the Compose runtime's Composer.Empty marker type under another name.
package unnamed;

public interface EmptyMarker extends ComposerEmptyMarker {
}
