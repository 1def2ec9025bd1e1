// Stand-in for the logging facade's config type.
package unnamed;

public interface Config {
}
