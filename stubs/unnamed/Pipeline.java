// Stand-in for Compose UI's platform text-input session pipeline.
package unnamed;

public class Pipeline {
}
